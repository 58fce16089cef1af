/*
 * Stand-in for the trade service's client API (another team's service), which cannot be had.
 */
package com.jalvivia.xjd.trade.client.trade.request;

import java.io.Serializable;

/**
 * The card a trade's payout goes to, replacing the card of a payout that failed; setters chain.
 */
public class RepayTradeRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    private String tradeNo;
    private String userCode;
    private String userName;
    private String identityNo;
    private String cardNo;
    private String bankName;
    private String bankType;
    private String bindType;
    private String signMobile;

    public String getTradeNo() {
        return tradeNo;
    }

    public RepayTradeRequest setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
        return this;
    }

    public String getUserCode() {
        return userCode;
    }

    public RepayTradeRequest setUserCode(String userCode) {
        this.userCode = userCode;
        return this;
    }

    public String getUserName() {
        return userName;
    }

    public RepayTradeRequest setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    public String getIdentityNo() {
        return identityNo;
    }

    public RepayTradeRequest setIdentityNo(String identityNo) {
        this.identityNo = identityNo;
        return this;
    }

    public String getCardNo() {
        return cardNo;
    }

    public RepayTradeRequest setCardNo(String cardNo) {
        this.cardNo = cardNo;
        return this;
    }

    public String getBankName() {
        return bankName;
    }

    public RepayTradeRequest setBankName(String bankName) {
        this.bankName = bankName;
        return this;
    }

    public String getBankType() {
        return bankType;
    }

    public RepayTradeRequest setBankType(String bankType) {
        this.bankType = bankType;
        return this;
    }

    public String getBindType() {
        return bindType;
    }

    public RepayTradeRequest setBindType(String bindType) {
        this.bindType = bindType;
        return this;
    }

    public String getSignMobile() {
        return signMobile;
    }

    public RepayTradeRequest setSignMobile(String signMobile) {
        this.signMobile = signMobile;
        return this;
    }
}
