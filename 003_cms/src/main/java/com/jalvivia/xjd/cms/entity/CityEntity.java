package com.jalvivia.xjd.cms.entity;

import com.jalvivia.common.entity.BaseEntity;

/**
 * A city of one province; its id is the one users' profiles keep.
 */
public class CityEntity extends BaseEntity {

    private Long provinceId;

    private String name;

    public Long getProvinceId() {
        return provinceId;
    }

    public CityEntity setProvinceId(Long provinceId) {
        this.provinceId = provinceId;
        return this;
    }

    public String getName() {
        return name;
    }

    public CityEntity setName(String name) {
        this.name = name;
        return this;
    }
}
