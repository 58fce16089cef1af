/*
 * Stand-in for the payment service's client API (another team's service), which cannot be had.
 */
package com.zenvilix.pay.client.enums;

/**
 * The payment channel (provider) a payment call goes through.
 */
public enum PaymentChannelEnum {
    LIANLIAN_PAY
}
