/*
 * Stand-in for the user service's client API (another team's service), which cannot be had.
 */
package com.jalvivia.xjd.user.client.request;

import com.jalvivia.xjd.user.client.enums.UserBindCardTypeEnum;

import java.io.Serializable;

/**
 * The card holder's data a bank-card binding is authenticated with: ID-card number, reserved mobile,
 * holder name, bank name and code, card number, the binding provider and the channel it came from.
 */
public class BankAuth implements Serializable {

    private static final long serialVersionUID = 1L;

    private String userCode;
    private String identityCardId;
    private Mobile mobile;
    private String username;
    private String name;
    private String code;
    private String number;
    private UserBindCardTypeEnum bankProviderEnum;
    private String flagChannel;

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getIdentityCardId() {
        return identityCardId;
    }

    public void setIdentityCardId(String identityCardId) {
        this.identityCardId = identityCardId;
    }

    public Mobile getMobile() {
        return mobile;
    }

    public void setMobile(Mobile mobile) {
        this.mobile = mobile;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public UserBindCardTypeEnum getBankProviderEnum() {
        return bankProviderEnum;
    }

    public void setBankProviderEnum(UserBindCardTypeEnum bankProviderEnum) {
        this.bankProviderEnum = bankProviderEnum;
    }

    public String getFlagChannel() {
        return flagChannel;
    }

    public void setFlagChannel(String flagChannel) {
        this.flagChannel = flagChannel;
    }
}
