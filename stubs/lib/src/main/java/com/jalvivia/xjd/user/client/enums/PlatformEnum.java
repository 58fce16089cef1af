/*
 * Stand-in for the user service's client API (another team's service), which cannot be had.
 */
package com.jalvivia.xjd.user.client.enums;

/**
 * The platform a client runs on, by its type number as the token's acl claim carries it.
 */
public enum PlatformEnum {
    ANDROID(1),
    IOS(2);

    private final Integer type;

    PlatformEnum(Integer type) {
        this.type = type;
    }

    public Integer getType() {
        return type;
    }

    /** The platform of that type number, or null. */
    public static PlatformEnum getEnumByType(Integer type) {
        for (PlatformEnum value : values()) {
            if (value.type.equals(type)) {
                return value;
            }
        }
        return null;
    }
}
