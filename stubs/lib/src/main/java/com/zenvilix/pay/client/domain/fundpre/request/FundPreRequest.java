/*
 * Stand-in for the payment service's client API (another team's service), which cannot be had.
 */
package com.zenvilix.pay.client.domain.fundpre.request;

import com.zenvilix.pay.client.enums.PaymentSysEnum;

import java.io.Serializable;

/**
 * A loan payout to pre-check: borrower, card, amounts (yuan, as decimal strings) and term.
 */
public class FundPreRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    private PaymentSysEnum paymentSysEnum;
    private String acctName;
    private String userCode;
    private String cardNo;
    private String idNo;
    private String mobile;
    /** Days of one period. */
    private Integer loanDays;
    /** The amount paid out to the card. */
    private String arrivalAmount;
    /** The amount of the contract. */
    private String contractAmount;
    /** Number of periods. */
    private Integer duration;

    public PaymentSysEnum getPaymentSysEnum() {
        return paymentSysEnum;
    }

    public void setPaymentSysEnum(PaymentSysEnum paymentSysEnum) {
        this.paymentSysEnum = paymentSysEnum;
    }

    public String getAcctName() {
        return acctName;
    }

    public void setAcctName(String acctName) {
        this.acctName = acctName;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getIdNo() {
        return idNo;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public Integer getLoanDays() {
        return loanDays;
    }

    public void setLoanDays(Integer loanDays) {
        this.loanDays = loanDays;
    }

    public String getArrivalAmount() {
        return arrivalAmount;
    }

    public void setArrivalAmount(String arrivalAmount) {
        this.arrivalAmount = arrivalAmount;
    }

    public String getContractAmount() {
        return contractAmount;
    }

    public void setContractAmount(String contractAmount) {
        this.contractAmount = contractAmount;
    }

    public Integer getDuration() {
        return duration;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }
}
