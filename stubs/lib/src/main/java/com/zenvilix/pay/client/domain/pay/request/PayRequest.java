/*
 * Stand-in for the payment service's client API (another team's service), which cannot be had.
 */
package com.zenvilix.pay.client.domain.pay.request;

import com.zenvilix.pay.client.enums.PaymentChannelEnum;
import com.zenvilix.pay.client.enums.PaymentSysEnum;

import java.io.Serializable;

/**
 * A payment to take from a user's card: the amount (yuan, decimal string), what it is for, and where the client
 * returns and the result is sent.
 */
public class PayRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    private PaymentChannelEnum paymentChannelEnum;
    private PaymentSysEnum paymentSysEnum;
    private String userCode;
    private String amount;
    private String goodsName;
    private String cardNo;
    private String cardMobile;
    private String returnUrl;
    private String notifyUrl;

    public PaymentChannelEnum getPaymentChannelEnum() {
        return paymentChannelEnum;
    }

    public void setPaymentChannelEnum(PaymentChannelEnum paymentChannelEnum) {
        this.paymentChannelEnum = paymentChannelEnum;
    }

    public PaymentSysEnum getPaymentSysEnum() {
        return paymentSysEnum;
    }

    public void setPaymentSysEnum(PaymentSysEnum paymentSysEnum) {
        this.paymentSysEnum = paymentSysEnum;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getCardMobile() {
        return cardMobile;
    }

    public void setCardMobile(String cardMobile) {
        this.cardMobile = cardMobile;
    }

    public String getReturnUrl() {
        return returnUrl;
    }

    public void setReturnUrl(String returnUrl) {
        this.returnUrl = returnUrl;
    }

    public String getNotifyUrl() {
        return notifyUrl;
    }

    public void setNotifyUrl(String notifyUrl) {
        this.notifyUrl = notifyUrl;
    }
}
