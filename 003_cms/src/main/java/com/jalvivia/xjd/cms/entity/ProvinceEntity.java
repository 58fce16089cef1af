package com.jalvivia.xjd.cms.entity;

import com.jalvivia.common.entity.BaseEntity;

/**
 * A province; its id is the one users' profiles keep.
 */
public class ProvinceEntity extends BaseEntity {

    private String name;

    public String getName() {
        return name;
    }

    public ProvinceEntity setName(String name) {
        this.name = name;
        return this;
    }
}
