/*
 * Stand-in for the trade service's client API (another team's service), which cannot be had.
 */
package com.jalvivia.xjd.trade.common.enums;

/**
 * What a loan is for, as the user picks it on the order page (in this order).
 */
public enum UsageOfLoanEnum {
    CONSUMPTION("1", "日常消费"),
    DECORATION("2", "装修"),
    TRAVEL("3", "旅游"),
    EDUCATION("4", "教育"),
    MEDICAL("5", "医疗"),
    OTHER("6", "其他");

    private final String code;
    private final String desc;

    UsageOfLoanEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /** The usage of that code, or null. */
    public static UsageOfLoanEnum getByCode(String code) {
        for (UsageOfLoanEnum value : values()) {
            if (value.code.equals(code)) {
                return value;
            }
        }
        return null;
    }
}
