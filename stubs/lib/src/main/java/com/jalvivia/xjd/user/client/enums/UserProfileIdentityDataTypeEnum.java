/*
 * Stand-in for the user service's client API (another team's service), which cannot be had.
 */
package com.jalvivia.xjd.user.client.enums;

import java.util.ArrayList;
import java.util.List;

/**
 * The kind of identity data a client has checked, by the description the client sends: the ID card's front,
 * its back, or the face.
 */
public enum UserProfileIdentityDataTypeEnum {
    IDCARD_FRONT("front"),
    IDCARD_BACK("back"),
    FACE("face");

    private final String desc;

    UserProfileIdentityDataTypeEnum(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }

    /** The kind of that description, or null. */
    public static UserProfileIdentityDataTypeEnum getEnumByDesc(String desc) {
        for (UserProfileIdentityDataTypeEnum value : values()) {
            if (value.desc.equals(desc)) {
                return value;
            }
        }
        return null;
    }

    /** The descriptions in declaration order. */
    public static List<String> getDescList() {
        List<String> descs = new ArrayList<>();
        for (UserProfileIdentityDataTypeEnum value : values()) {
            descs.add(value.desc);
        }
        return descs;
    }
}
