/*
 * The response payload describing one bank. It holds text fields (card, tips, protocol URL, auth
 * mark, bank name), a list of note strings, a list of LoginType entries, and nested BankUrl and
 * BankPhone objects. All fields are set through setters and stay null until set, and no field is
 * derived from another.
 */
package com.jalvivia.rest.controller.user.credit.response;

import com.jalvivia.common.api.ResponseData;

import java.util.ArrayList;

public class BankInfo implements  ResponseData {

    private String card;

    private String topTips;

    private String protocolUrl;

    private String authMark;

    private String bankName;

    /**
     * Both lists are stored and returned by reference, so changes to a returned list change this
     * object.
     */
    private ArrayList<String> noteTips;

    /**
     * The field holds a list even though its name is singular.
     */
    private ArrayList<LoginType> loginType;

    /**
     * These nested objects are kept as given, so their contents come from whoever builds this
     * response.
     */
    private BankUrl bankUrl;

    private BankPhone bankPhone;


    public ArrayList<LoginType> getLoginType() {
        return loginType;
    }

    public void setLoginType(ArrayList<LoginType> loginType) {
        this.loginType = loginType;
    }

    public BankUrl getBankUrl() {
        return bankUrl;
    }

    public void setBankUrl(BankUrl bankUrl) {
        this.bankUrl = bankUrl;
    }

    public BankPhone getBankPhone() {
        return bankPhone;
    }

    public void setBankPhone(BankPhone bankPhone) {
        this.bankPhone = bankPhone;
    }

    public ArrayList<String> getNoteTips() {
        return noteTips;
    }

    public void setNoteTips(ArrayList<String> noteTips) {
        this.noteTips = noteTips;
    }

    public String getCard() {
        return card;
    }

    public void setCard(String card) {
        this.card = card;
    }

    public String getTopTips() {
        return topTips;
    }

    public void setTopTips(String topTips) {
        this.topTips = topTips;
    }

    public String getProtocolUrl() {
        return protocolUrl;
    }

    public void setProtocolUrl(String protocolUrl) {
        this.protocolUrl = protocolUrl;
    }

    public String getAuthMark() {
        return authMark;
    }

    public void setAuthMark(String authMark) {
        this.authMark = authMark;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }
}
