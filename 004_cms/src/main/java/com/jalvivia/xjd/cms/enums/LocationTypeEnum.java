package com.jalvivia.xjd.cms.enums;

/**
 * Where a banner is shown in the app, stored as the banner's location code.
 */
public enum LocationTypeEnum {

    HOME_PAGE(1, "首页"), PERSONAL_CENTER(2, "个人中心");

    private Integer type;

    private String desc;

    LocationTypeEnum(Integer type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public Integer getType() {
        return this.type;
    }

    public String getDesc() {
        return desc;
    }
}
