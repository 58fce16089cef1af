/*
 * Stand-in for the payment service's client API (another team's service), which cannot be had.
 */
package com.zenvilix.pay.client.enums;

/**
 * The business system (product line) a payment call is made for.
 */
public enum PaymentSysEnum {
    QSYQ,
    SDZZ
}
