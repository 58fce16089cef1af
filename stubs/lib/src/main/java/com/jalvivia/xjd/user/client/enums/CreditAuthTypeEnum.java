/*
 * Stand-in for the user service's client API (another team's service), which cannot be had.
 */
package com.jalvivia.xjd.user.client.enums;

/**
 * The provider of a credit or face authentication, by type code.
 */
public enum CreditAuthTypeEnum {
    ZM(1, "芝麻信用");

    private final Integer type;
    private final String desc;

    CreditAuthTypeEnum(Integer type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public Integer getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }
}
