/*
 * Stand-in for the user service's client API (another team's service), which cannot be had.
 */
package com.jalvivia.xjd.user.client.enums;

import java.util.ArrayList;
import java.util.List;

/**
 * How a colleague or friend emergency contact is related to the user. The descriptions differ from the
 * family relations, so a relation text names one kind only.
 */
public enum UserContactFriendTypeEnum {
    COLLEAGUE(5, "同事"),
    FRIEND(6, "朋友"),
    CLASSMATE(7, "同学");

    private final Integer type;
    private final String desc;

    UserContactFriendTypeEnum(Integer type, String desc) {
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
    public static UserContactFriendTypeEnum getEnumByType(Integer type) {
        for (UserContactFriendTypeEnum value : values()) {
            if (value.type.equals(type)) {
                return value;
            }
        }
        return null;
    }

    /** The constant of that description, or null. */
    public static UserContactFriendTypeEnum getEnumByDesc(String desc) {
        for (UserContactFriendTypeEnum value : values()) {
            if (value.desc.equals(desc)) {
                return value;
            }
        }
        return null;
    }

    /** The descriptions in declaration order, as the options are shown. */
    public static List<String> getDescList() {
        List<String> descs = new ArrayList<>();
        for (UserContactFriendTypeEnum value : values()) {
            descs.add(value.desc);
        }
        return descs;
    }
}
