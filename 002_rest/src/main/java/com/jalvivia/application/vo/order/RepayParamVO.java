/*
 * Carries a repayment request from the client: the bill numbers to repay, the card by number and
 * reserved mobile, the amount, the channel and pay type codes, a return address, and a
 * verification code with an accept number. Every field is a plain get-set pair with no checks, so
 * a missing value arrives as null and must be handled by whoever reads it.
 */
package com.jalvivia.application.vo.order;

import java.util.List;

/**
 * A repayment of bills from a card, as the client asks it.
 */
public class RepayParamVO {

    /**
     * This is a list, so one request can cover several bills. It may also be empty or null, since
     * nothing here checks it.
     */
    private List<String> billNos;

    private String cardMobile;

    private String cardNum;

    /**
     * The amount is a Double here, while PayChannelVO shows its amount as text.
     */
    private Double payAmount;

    private String returnUrl;

    /**
     * An Integer code kept apart from payChannel; the class does not relate the two.
     */
    private Integer payType;

    private String verifyCode;

    private String acceptNo;

    /**
     * An Integer code of the same type as PayChannelVO's channel.
     */
    private Integer payChannel;

    public List<String> getBillNos() {
        return billNos;
    }

    public void setBillNos(List<String> billNos) {
        this.billNos = billNos;
    }

    public String getCardMobile() {
        return cardMobile;
    }

    public void setCardMobile(String cardMobile) {
        this.cardMobile = cardMobile;
    }

    public String getCardNum() {
        return cardNum;
    }

    public void setCardNum(String cardNum) {
        this.cardNum = cardNum;
    }

    public Double getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(Double payAmount) {
        this.payAmount = payAmount;
    }

    public String getReturnUrl() {
        return returnUrl;
    }

    public void setReturnUrl(String returnUrl) {
        this.returnUrl = returnUrl;
    }

    public Integer getPayType() {
        return payType;
    }

    public void setPayType(Integer payType) {
        this.payType = payType;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    public String getAcceptNo() {
        return acceptNo;
    }

    public void setAcceptNo(String acceptNo) {
        this.acceptNo = acceptNo;
    }

    public Integer getPayChannel() {
        return payChannel;
    }

    public void setPayChannel(Integer payChannel) {
        this.payChannel = payChannel;
    }
}
