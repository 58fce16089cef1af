/*
 * Stand-in for the user service's client API (another team's service), which cannot be had.
 */
package com.jalvivia.xjd.user.client.enums;

import java.util.ArrayList;
import java.util.List;

/**
 * How long a user has lived at the resident address, by type code and by the description shown as an option.
 */
public enum UserLiveDurationEnum {
    LESS_THAN_HALF_YEAR(1, "半年以内"),
    HALF_TO_ONE_YEAR(2, "半年至一年"),
    ONE_TO_THREE_YEARS(3, "一年至三年"),
    MORE_THAN_THREE_YEARS(4, "三年以上");

    private final Integer type;
    private final String desc;

    UserLiveDurationEnum(Integer type, String desc) {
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
    public static UserLiveDurationEnum getEnumByType(Integer type) {
        for (UserLiveDurationEnum value : values()) {
            if (value.type.equals(type)) {
                return value;
            }
        }
        return null;
    }

    /** The constant of that description, or null. */
    public static UserLiveDurationEnum getEnumByDesc(String desc) {
        for (UserLiveDurationEnum value : values()) {
            if (value.desc.equals(desc)) {
                return value;
            }
        }
        return null;
    }

    /** The descriptions in declaration order, as the options are shown. */
    public static List<String> getDescList() {
        List<String> descs = new ArrayList<>();
        for (UserLiveDurationEnum value : values()) {
            descs.add(value.desc);
        }
        return descs;
    }
}
