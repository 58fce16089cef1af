/*
 * Stand-in for the user service's client API (another team's service), which cannot be had.
 */
package com.jalvivia.xjd.user.client.enums;

import java.util.ArrayList;
import java.util.List;

/**
 * A user's occupation, by type code and by the description shown as an option.
 */
public enum UserCareerEnum {
    EMPLOYEE(1, "企业职员"),
    CIVIL_SERVANT(2, "公务员/事业单位"),
    SELF_EMPLOYED(3, "个体经营"),
    BUSINESS_OWNER(4, "企业主"),
    FREELANCER(5, "自由职业"),
    STUDENT(6, "学生"),
    OTHER(7, "其他");

    private final Integer type;
    private final String desc;

    UserCareerEnum(Integer type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public Integer getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }

    /** The constant of that type code, or null. */
    public static UserCareerEnum getEnumByType(Integer type) {
        for (UserCareerEnum value : values()) {
            if (value.type.equals(type)) {
                return value;
            }
        }
        return null;
    }

    /** The constant of that description, or null. */
    public static UserCareerEnum getEnumByDesc(String desc) {
        for (UserCareerEnum value : values()) {
            if (value.desc.equals(desc)) {
                return value;
            }
        }
        return null;
    }

    /** The descriptions in declaration order, as the options are shown. */
    public static List<String> getDescList() {
        List<String> descs = new ArrayList<>();
        for (UserCareerEnum value : values()) {
            descs.add(value.desc);
        }
        return descs;
    }
}
