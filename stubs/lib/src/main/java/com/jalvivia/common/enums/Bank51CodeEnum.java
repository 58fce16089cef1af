/*
 * Stand-in for the maker's shared library (com.jalvivia.common), which cannot be had.
 */
package com.jalvivia.common.enums;

/**
 * The banks of the 51 card-binding channel, by that channel's letter codes.
 */
public enum Bank51CodeEnum implements BankCodeEnum {
    ICBC("ICBC", "中国工商银行"),
    ABC("ABC", "中国农业银行"),
    BOC("BOC", "中国银行"),
    CCB("CCB", "中国建设银行"),
    COMM("COMM", "交通银行"),
    CMB("CMB", "招商银行"),
    CITIC("CITIC", "中信银行"),
    CIB("CIB", "兴业银行"),
    PSBC("PSBC", "中国邮政储蓄银行");

    private final String code;
    private final String name;

    Bank51CodeEnum(String code, String name) {
        this.code = code;
        this.name = name;
    }

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public String getName() {
        return name;
    }

    /** The bank of that code, or null. */
    public static Bank51CodeEnum getEnumByCode(String code) {
        for (Bank51CodeEnum value : values()) {
            if (value.code.equals(code)) {
                return value;
            }
        }
        return null;
    }
}
