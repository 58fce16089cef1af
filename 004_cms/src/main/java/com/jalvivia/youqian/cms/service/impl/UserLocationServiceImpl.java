/*
 * Maps LocationMapper's province and city entities to the Province and City value objects through
 * toProvince and toCity, which copy id and name only. Single lookups give null when the mapper
 * finds no row. Lists are built in the mapper's order.
 */
package com.jalvivia.youqian.cms.service.impl;

import com.jalvivia.common.api.Page;
import com.jalvivia.xjd.cms.entity.CityEntity;
import com.jalvivia.xjd.cms.entity.ProvinceEntity;
import com.jalvivia.xjd.cms.mapper.LocationMapper;
import com.jalvivia.youqian.cms.domain.City;
import com.jalvivia.youqian.cms.domain.Province;
import com.jalvivia.youqian.cms.service.UserLocationService;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Provinces and cities of t_province and t_city.
 */
@Service
public class UserLocationServiceImpl implements UserLocationService {

    @Autowired
    private LocationMapper locationMapper;

    @Override
    public Province getProvinceById(Long id) {
        ProvinceEntity provinceEntity = locationMapper.selectProvinceById(id);
        // A missing row maps to null instead of an empty Province, so callers must check for null.
        return provinceEntity == null ? null : toProvince(provinceEntity);
    }

    @Override
    public List<Province> getProvinceList() {
        List<Province> provinces = new ArrayList<>();
        for (ProvinceEntity provinceEntity : locationMapper.selectProvinceList()) {
            provinces.add(toProvince(provinceEntity));
        }
        return provinces;
    }

    @Override
    public City getCityById(Long id) {
        CityEntity cityEntity = locationMapper.selectCityById(id);
        return cityEntity == null ? null : toCity(cityEntity);
    }

    @Override
    public List<City> getCityListByProvincePage(Long provinceId, Page page) {
        if (page != null) {
            // The count is set on the caller's Page before the rows are read, so the page holds
            // its total when the method returns; with no page no count query runs.
            page.setTotalCount(locationMapper.countCityByProvinceId(provinceId));
        }
        List<City> cities = new ArrayList<>();
        // The same Page, possibly null, goes to the mapper, which picks the window from it; the
        // interface promises all cities when it is null.
        for (CityEntity cityEntity : locationMapper.selectCityByProvinceId(provinceId, page)) {
            cities.add(toCity(cityEntity));
        }
        return cities;
    }

    /**
     * Only id and name are carried over; any other entity field is dropped.
     */
    private Province toProvince(ProvinceEntity provinceEntity) {
        Province province = new Province();
        province.setId(provinceEntity.getId());
        province.setName(provinceEntity.getName());
        return province;
    }

    private City toCity(CityEntity cityEntity) {
        City city = new City();
        city.setId(cityEntity.getId());
        city.setName(cityEntity.getName());
        return city;
    }
}
