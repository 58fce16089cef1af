/*
 * Stand-in for the payment service's client API (another team's service), which cannot be had.
 */
package com.zenvilix.pay.client.enums;

/**
 * The business system (product line) a payment call is made for.
 */
public enum PaymentSysEnum {
    QSYQ("QSYQ", "轻松有钱"),
    SDZZ("SDZZ", "闪电周转");

    private final String code;
    private final String desc;

    PaymentSysEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
