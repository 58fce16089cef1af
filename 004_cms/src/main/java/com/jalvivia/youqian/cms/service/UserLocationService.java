package com.jalvivia.youqian.cms.service;

import com.jalvivia.common.api.Page;
import com.jalvivia.youqian.cms.domain.City;
import com.jalvivia.youqian.cms.domain.Province;

import java.util.List;

/**
 * Provinces and cities.
 */
public interface UserLocationService {

    /**
     * The province of that id, or null.
     */
    Province getProvinceById(Long id);

    /**
     * All provinces in id order.
     */
    List<Province> getProvinceList();

    /**
     * The city of that id, or null.
     */
    City getCityById(Long id);

    /**
     * The province's cities in id order: all of them when page is null, else that page, whose
     * total count is set.
     */
    List<City> getCityListByProvincePage(Long provinceId, Page page);
}
