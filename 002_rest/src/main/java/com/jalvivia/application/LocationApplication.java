package com.jalvivia.application;

import com.jalvivia.youqian.cms.domain.City;
import com.jalvivia.youqian.cms.domain.Province;
import com.jalvivia.youqian.cms.domain.ProvinceCity;
import com.jalvivia.youqian.cms.service.UserLocationService;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Provinces and cities of the CMS, for the address choices of the profile form.
 */
@Service
public class LocationApplication {

    @Autowired
    private UserLocationService userLocationService;

    /**
     * All provinces.
     */
    public List<Province> provinces() {
        return userLocationService.getProvinceList();
    }

    /**
     * The province's cities; none when the province id is null.
     */
    public List<City> cities(Integer provinceId) {
        if (provinceId == null) {
            return new ArrayList<>();
        }
        return userLocationService.getCityListByProvincePage(provinceId.longValue(), null);
    }

    /**
     * Every province with its cities.
     */
    public List<ProvinceCity> province2provinceCity() {
        List<ProvinceCity> provinceCities = new ArrayList<>();
        for (Province province : provinces()) {
            ProvinceCity provinceCity = new ProvinceCity();
            provinceCity.setProvinceId(province.getId());
            provinceCity.setProvinceName(province.getName());
            provinceCity.setCityList(cities(province.getId().intValue()));
            provinceCities.add(provinceCity);
        }
        return provinceCities;
    }
}
