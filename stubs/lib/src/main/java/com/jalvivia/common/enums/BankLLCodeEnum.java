/*
 * Stand-in for the maker's shared library (com.jalvivia.common), which cannot be had.
 */
package com.jalvivia.common.enums;

/**
 * The banks of the LL (LianLian) card-binding channel, by that channel's eight-digit bank codes.
 */
public enum BankLLCodeEnum implements BankCodeEnum {
    ICBC("01020000", "中国工商银行"),
    ABC("01030000", "中国农业银行"),
    BOC("01040000", "中国银行"),
    CCB("01050000", "中国建设银行"),
    COMM("03010000", "交通银行"),
    CMB("03080000", "招商银行"),
    CITIC("03020000", "中信银行"),
    CIB("03090000", "兴业银行"),
    PSBC("01000000", "中国邮政储蓄银行");

    private final String code;
    private final String name;

    BankLLCodeEnum(String code, String name) {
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
    public static BankLLCodeEnum getEnumByCode(String code) {
        for (BankLLCodeEnum value : values()) {
            if (value.code.equals(code)) {
                return value;
            }
        }
        return null;
    }
}
