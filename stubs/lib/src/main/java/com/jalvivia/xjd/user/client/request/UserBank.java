/*
 * Stand-in for the user service's client API (another team's service), which cannot be had.
 */
package com.jalvivia.xjd.user.client.request;

import com.jalvivia.xjd.user.client.enums.UserBindCardTypeEnum;

import java.io.Serializable;

/**
 * A bank card to bind for a user: bank code and name, card number, reserved mobile and binding provider.
 */
public class UserBank implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String userCode;
    private final String bankCode;
    private final String bankName;
    private final String cardNo;
    private final Mobile mobile;
    private final UserBindCardTypeEnum type;

    public UserBank(String userCode, String bankCode, String bankName, String cardNo, Mobile mobile,
            UserBindCardTypeEnum type) {
        this.userCode = userCode;
        this.bankCode = bankCode;
        this.bankName = bankName;
        this.cardNo = cardNo;
        this.mobile = mobile;
        this.type = type;
    }

    public String getUserCode() {
        return userCode;
    }

    public String getBankCode() {
        return bankCode;
    }

    public String getBankName() {
        return bankName;
    }

    public String getCardNo() {
        return cardNo;
    }

    public Mobile getMobile() {
        return mobile;
    }

    public UserBindCardTypeEnum getType() {
        return type;
    }
}
