/*
 * Stand-in for the user service's client API (another team's service), which cannot be had.
 */
package com.jalvivia.xjd.user.client.enums;

import java.util.ArrayList;
import java.util.List;

/**
 * A user's monthly income band, by type code and by the description shown as an option.
 */
public enum UserSalaryEnum {
    BELOW_2000(1, "2000元以下"),
    FROM_2000_TO_3000(2, "2000-3000元"),
    FROM_3000_TO_5000(3, "3000-5000元"),
    FROM_5000_TO_8000(4, "5000-8000元"),
    ABOVE_8000(5, "8000元以上");

    private final Integer type;
    private final String desc;

    UserSalaryEnum(Integer type, String desc) {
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
    public static UserSalaryEnum getEnumByType(Integer type) {
        for (UserSalaryEnum value : values()) {
            if (value.type.equals(type)) {
                return value;
            }
        }
        return null;
    }

    /** The constant of that description, or null. */
    public static UserSalaryEnum getEnumByDesc(String desc) {
        for (UserSalaryEnum value : values()) {
            if (value.desc.equals(desc)) {
                return value;
            }
        }
        return null;
    }

    /** The descriptions in declaration order, as the options are shown. */
    public static List<String> getDescList() {
        List<String> descs = new ArrayList<>();
        for (UserSalaryEnum value : values()) {
            descs.add(value.desc);
        }
        return descs;
    }
}
