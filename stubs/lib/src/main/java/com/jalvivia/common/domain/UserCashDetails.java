/*
 * Stand-in for the maker's shared library (com.jalvivia.common), which cannot be had.
 */
package com.jalvivia.common.domain;

/**
 * The details printed on a deduction-authorisation agreement (see PDFUtil.getDeductionProtocol).
 */
public class UserCashDetails {

    /** The authoriser's name as signed. */
    private String xRealName;
    /** The authoriser's name in the details. */
    private String yRealName;
    /** The authoriser's identity number. */
    private String yIdentityNo;
    private String mobile;
    /** The card holder's name. */
    private String bankCardFullName;
    private String bankName;
    /** The card number debited. */
    private String creditCardNo;
    /** The borrower's name. */
    private String borrowName;
    /** The signing year, as DateUtil.getYear() gives it. */
    private String xBorrowYear;
    /** The signing month, as DateUtil.getMonth() gives it. */
    private String xBorrowMonth;
    /** The signing day, as DateUtil.getDay() gives it. */
    private String xBorrowDay;
    /** The user code. */
    private String userId;

    public String getxRealName() {
        return xRealName;
    }

    public void setxRealName(String xRealName) {
        this.xRealName = xRealName;
    }

    public String getyRealName() {
        return yRealName;
    }

    public void setyRealName(String yRealName) {
        this.yRealName = yRealName;
    }

    public String getyIdentityNo() {
        return yIdentityNo;
    }

    public void setyIdentityNo(String yIdentityNo) {
        this.yIdentityNo = yIdentityNo;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getBankCardFullName() {
        return bankCardFullName;
    }

    public void setBankCardFullName(String bankCardFullName) {
        this.bankCardFullName = bankCardFullName;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getCreditCardNo() {
        return creditCardNo;
    }

    public void setCreditCardNo(String creditCardNo) {
        this.creditCardNo = creditCardNo;
    }

    public String getBorrowName() {
        return borrowName;
    }

    public void setBorrowName(String borrowName) {
        this.borrowName = borrowName;
    }

    public String getxBorrowYear() {
        return xBorrowYear;
    }

    public void setxBorrowYear(String xBorrowYear) {
        this.xBorrowYear = xBorrowYear;
    }

    public String getxBorrowMonth() {
        return xBorrowMonth;
    }

    public void setxBorrowMonth(String xBorrowMonth) {
        this.xBorrowMonth = xBorrowMonth;
    }

    public String getxBorrowDay() {
        return xBorrowDay;
    }

    public void setxBorrowDay(String xBorrowDay) {
        this.xBorrowDay = xBorrowDay;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
