/*
 * Stand-in for the user service's client API (another team's service), which cannot be had.
 */
package com.jalvivia.xjd.user.client.enums;

/**
 * The app a user belongs to: a code for keys and a description as the token's app claim carries it.
 */
public enum AppCodeEnum {
    QSYQ("QSYQ", "qsyq");

    private final String code;
    private final String desc;

    AppCodeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /** The app of that description, or null. */
    public static AppCodeEnum getEnumByDesc(String desc) {
        for (AppCodeEnum value : values()) {
            if (value.desc.equals(desc)) {
                return value;
            }
        }
        return null;
    }
}
