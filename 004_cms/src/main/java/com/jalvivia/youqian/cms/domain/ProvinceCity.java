/*
 * Pairs a province's id and name with its City objects in one serializable object, so both levels
 * of the choice travel together.
 */
package com.jalvivia.youqian.cms.domain;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A province with its cities, for a two-level province and city choice; cityList is never null.
 */
public class ProvinceCity implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long provinceId;
    private String provinceName;
    /**
     * The list starts empty rather than null. setCityList stores whatever list it is given, so
     * callers keep the never-null rule by passing a list.
     */
    private List<City> cityList = new ArrayList<>();

    public Long getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(Long provinceId) {
        this.provinceId = provinceId;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public List<City> getCityList() {
        return cityList;
    }

    public void setCityList(List<City> cityList) {
        this.cityList = cityList;
    }
}
