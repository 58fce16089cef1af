/*
 * Maps the pay-channel code a client sends to a display name and to the payment client's own
 * channel enum, found by a linear search over the constants.
 */
package com.jalvivia.application.enums;

import com.zenvilix.pay.client.enums.PaymentChannelEnum;

/**
 * The channels a user pays through, by the code the client sends.
 */
public enum PayChannelEnum {
    /**
     * Code 1 is the only constant, so any other code sent by a client finds no channel.
     */
    LIANLIAN(1, "连连支付", PaymentChannelEnum.LIANLIAN_PAY);

    private final Integer code;
    private final String desc;
    private final PaymentChannelEnum paymentChannel;

    PayChannelEnum(Integer code, String desc, PaymentChannelEnum paymentChannel) {
        this.code = code;
        this.desc = desc;
        this.paymentChannel = paymentChannel;
    }

    public Integer getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public PaymentChannelEnum getPaymentChannel() {
        return paymentChannel;
    }

    /**
     * The channel of that code, or null.
     */
    public static PayChannelEnum getByCode(Integer code) {
        for (PayChannelEnum channel : values()) {
            // Calls equals on the constant's own code, so a null argument gives null instead of an
            // exception, and Integer values are compared by value.
            if (channel.code.equals(code)) {
                return channel;
            }
        }
        return null;
    }
}
