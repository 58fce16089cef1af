/*
 * Describes a card the user has already bound. The only constructor sets the bank name and card
 * tail number, and card type, the authorize-button flag, bank icon URL, credit card number, real
 * name and protocol URL are filled later through setters. Only the bank name and tail number
 * setters return this for chaining; the rest return void.
 */
package com.jalvivia.rest.controller.user.profile.response;

import com.jalvivia.common.api.ResponseData;

public class UserProfileBindedCardInfoVO implements ResponseData {
    /** 银行名字 */
    private String bankName;

    /** 银行卡尾号*/
    private String endNumber;

    /**卡类型*/
    private String cardType;
    /**
     * 展示授权按钮
     */
    private Boolean isShowAuthorized;
    /**
     * 银行列表图标地址
     */
    private String bankIconUrl;

    private String creditCardNo;
    /**
     * 真实姓名
     */
    private String realName;

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    /**
     * The field is named isShowAuthorized, but its accessors are getShowAuthorized and
     * setShowAuthorized, so getter-based bean mapping sees the property as showAuthorized. Being a
     * Boolean, it reads null until set.
     */
    public Boolean getShowAuthorized() {
        return isShowAuthorized;
    }

    public void setShowAuthorized(Boolean showAuthorized) {
        isShowAuthorized = showAuthorized;
    }

    public String getBankIconUrl() {
        return bankIconUrl;
    }

    public void setBankIconUrl(String bankIconUrl) {
        this.bankIconUrl = bankIconUrl;
    }

    public String getCreditCardNo() {
        return creditCardNo;
    }

    public void setCreditCardNo(String creditCardNo) {
        this.creditCardNo = creditCardNo;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public UserProfileBindedCardInfoVO(String bankName, String endNumber) {
        this.bankName = bankName;
        this.endNumber = endNumber;
    }

    public String getBankName() {
        return bankName;
    }

    public UserProfileBindedCardInfoVO setBankName(String bankName) {
        this.bankName = bankName;
        return this;
    }

    public String getEndNumber() {
        return endNumber;
    }

    public UserProfileBindedCardInfoVO setEndNumber(String endNumber) {
        this.endNumber = endNumber;
        return this;
    }

    /**
     * This field is declared after the methods but is still an ordinary instance field, and it
     * stays null unless setBankAuthProtocolUrl is called.
     */
    private String bankAuthProtocolUrl;

    public String getBankAuthProtocolUrl() {
        return bankAuthProtocolUrl;
    }

    public void setBankAuthProtocolUrl(String bankAuthProtocolUrl) {
        this.bankAuthProtocolUrl = bankAuthProtocolUrl;
    }
}
