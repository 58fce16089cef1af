/*
 * Stand-in for the user service's client API (another team's service), which cannot be had.
 */
package com.jalvivia.xjd.user.client.enums;

import java.util.ArrayList;
import java.util.List;

/**
 * A user's education, by type code and by the description shown as an option.
 */
public enum UserEducationEnum {
    MASTER_OR_ABOVE(1, "硕士及以上"),
    BACHELOR(2, "本科"),
    COLLEGE(3, "大专"),
    HIGH_SCHOOL(4, "高中/中专"),
    JUNIOR_OR_BELOW(5, "初中及以下");

    private final Integer type;
    private final String desc;

    UserEducationEnum(Integer type, String desc) {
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
    public static UserEducationEnum getEnumByType(Integer type) {
        for (UserEducationEnum value : values()) {
            if (value.type.equals(type)) {
                return value;
            }
        }
        return null;
    }

    /** The constant of that description, or null. */
    public static UserEducationEnum getEnumByDesc(String desc) {
        for (UserEducationEnum value : values()) {
            if (value.desc.equals(desc)) {
                return value;
            }
        }
        return null;
    }

    /** The descriptions in declaration order, as the options are shown. */
    public static List<String> getDescList() {
        List<String> descs = new ArrayList<>();
        for (UserEducationEnum value : values()) {
            descs.add(value.desc);
        }
        return descs;
    }
}
