package com.jalvivia.application.enums;

/**
 * Bank card types by the payment channel's card-type code.
 */
public enum BankTypeEnum {
    DEBIT("2", "储蓄卡"),
    CREDIT("3", "信用卡");

    private final String code;
    private final String desc;

    BankTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * The name of the card type of that code, or null.
     */
    public static String getByCode(String code) {
        for (BankTypeEnum value : values()) {
            if (value.code.equals(code)) {
                return value.desc;
            }
        }
        return null;
    }
}
