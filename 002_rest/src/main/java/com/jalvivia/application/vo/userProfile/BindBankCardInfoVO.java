/*
 * Gathers into one serializable object the card fields, the identity fields and the list of banks
 * offered for binding, each filled separately through its setter. Nothing ties the fields
 * together: bankCode is not checked against bankCodeEnumValues, and cardNumber and mobile are
 * stored as given.
 */
package com.jalvivia.application.vo.userProfile;

import com.jalvivia.common.enums.BankCodeEnum;

import java.io.Serializable;
import java.util.List;

/**
 * The user's bound card (fields null when none), the holder's name and identity number, and the banks
 * of the card-binding channel.
 */
public class BindBankCardInfoVO implements Serializable {

    /**
     * An explicit serialVersionUID keeps the stored form's version fixed instead of letting Java
     * compute one from the class shape.
     */
    private static final long serialVersionUID = 1L;

    private String name;

    private String identityNo;

    private String bankCode;

    private String cardNumber;

    private String mobile;

    /**
     * The setter keeps the caller's list itself, so later changes to that list show through the
     * getter; null when never set.
     */
    private List<BankCodeEnum> bankCodeEnumValues;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdentityNo() {
        return identityNo;
    }

    public void setIdentityNo(String identityNo) {
        this.identityNo = identityNo;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public List<BankCodeEnum> getBankCodeEnumValues() {
        return bankCodeEnumValues;
    }

    public void setBankCodeEnumValues(List<BankCodeEnum> bankCodeEnumValues) {
        this.bankCodeEnumValues = bankCodeEnumValues;
    }
}
