/*
 * Stand-in for the user service's client API (another team's service), which cannot be had.
 */
package com.jalvivia.xjd.user.client.enums;

import java.util.ArrayList;
import java.util.List;

/**
 * How an immediate-family emergency contact is related to the user. The descriptions differ from the
 * friend relations, so a relation text names one kind only.
 */
public enum UserContactFamilyTypeEnum {
    PARENT(1, "父母"),
    SPOUSE(2, "配偶"),
    CHILD(3, "子女"),
    SIBLING(4, "兄弟姐妹");

    private final Integer type;
    private final String desc;

    UserContactFamilyTypeEnum(Integer type, String desc) {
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
    public static UserContactFamilyTypeEnum getEnumByType(Integer type) {
        for (UserContactFamilyTypeEnum value : values()) {
            if (value.type.equals(type)) {
                return value;
            }
        }
        return null;
    }

    /** The constant of that description, or null. */
    public static UserContactFamilyTypeEnum getEnumByDesc(String desc) {
        for (UserContactFamilyTypeEnum value : values()) {
            if (value.desc.equals(desc)) {
                return value;
            }
        }
        return null;
    }

    /** The descriptions in declaration order, as the options are shown. */
    public static List<String> getDescList() {
        List<String> descs = new ArrayList<>();
        for (UserContactFamilyTypeEnum value : values()) {
            descs.add(value.desc);
        }
        return descs;
    }
}
