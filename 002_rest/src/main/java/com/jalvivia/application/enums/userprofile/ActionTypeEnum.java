package com.jalvivia.application.enums.userprofile;

/**
 * The groups of the certification list, by code.
 */
public enum ActionTypeEnum {
    BASIC(1, "基础认证"),
    OPTIONAL(2, "选填认证"),
    IDENTITY(3, "身份认证");

    private final Integer code;
    private final String desc;

    ActionTypeEnum(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public Integer getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * The group of that code, or null.
     */
    public static ActionTypeEnum getByCode(Integer code) {
        for (ActionTypeEnum value : values()) {
            if (value.code.equals(code)) {
                return value;
            }
        }
        return null;
    }
}
