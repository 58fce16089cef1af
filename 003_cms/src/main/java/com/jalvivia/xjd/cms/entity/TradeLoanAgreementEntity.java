/*
 * Holds a loan agreement tied to a trade: trade number, card number, user code, paid channel,
 * creation date, a type code, the agreement text in loanAgreement and a deleted flag. All setters
 * except setCardNo return this so they chain.
 */
package com.jalvivia.xjd.cms.entity;

import com.jalvivia.common.entity.BaseEntity;

import java.util.Date;

public class TradeLoanAgreementEntity extends BaseEntity {

    private String tradeNo;

    private String cardNo;

    private String userCode;

    private Integer paidChannel;

    /**
     * setCreatedDt keeps the caller's Date object itself, so mutating that object after the call
     * also changes the value this entity reports.
     */
    private Date createdDt;

    private Integer type;

    private String loanAgreement;

    private Integer isDeleted;

    public String getTradeNo() {
        return tradeNo;
    }

    public TradeLoanAgreementEntity setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
        return this;
    }

    public String getUserCode() {
        return userCode;
    }

    public TradeLoanAgreementEntity setUserCode(String userCode) {
        this.userCode = userCode;
        return this;
    }

    public Integer getPaidChannel() {
        return paidChannel;
    }

    public TradeLoanAgreementEntity setPaidChannel(Integer paidChannel) {
        this.paidChannel = paidChannel;
        return this;
    }

    public Date getCreatedDt() {
        return createdDt;
    }

    public TradeLoanAgreementEntity setCreatedDt(Date createdDt) {
        this.createdDt = createdDt;
        return this;
    }

    public Integer getType() {
        return type;
    }

    public TradeLoanAgreementEntity setType(Integer type) {
        this.type = type;
        return this;
    }

    public String getCardNo() {
        return cardNo;
    }

    /**
     * Unlike every other setter in this class, setCardNo returns void, so it cannot sit inside a
     * chain and must be called as a separate statement.
     */
    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getLoanAgreement() {
        return loanAgreement;
    }

    public TradeLoanAgreementEntity setLoanAgreement(String loanAgreement) {
        this.loanAgreement = loanAgreement;
        return this;
    }

    public Integer getIsDeleted() {
        return isDeleted;
    }

    public TradeLoanAgreementEntity setIsDeleted(Integer isDeleted) {
        this.isDeleted = isDeleted;
        return this;
    }
}
