/*
 * Holds the five strings of a card-signing answer as plain serializable fields. Each setter
 * returns this, so the object can be filled in one chained expression, e.g. new
 * ConfirmLLCardInfoVO().setRetCode(c).setRetMsg(m).
 */
package com.jalvivia.application.vo.userProfile;

import java.io.Serializable;

/**
 * LianLian's answer to a card signing, as the client passes it on.
 */
public class ConfirmLLCardInfoVO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Stored as received; nothing here checks the sign against the other fields.
     */
    private String resultSign;

    private String retCode;

    private String retMsg;

    private String noAgree;

    private String signNotify;

    public String getResultSign() {
        return resultSign;
    }

    public ConfirmLLCardInfoVO setResultSign(String resultSign) {
        this.resultSign = resultSign;
        return this;
    }

    public String getRetCode() {
        return retCode;
    }

    public ConfirmLLCardInfoVO setRetCode(String retCode) {
        this.retCode = retCode;
        return this;
    }

    public String getRetMsg() {
        return retMsg;
    }

    public ConfirmLLCardInfoVO setRetMsg(String retMsg) {
        this.retMsg = retMsg;
        return this;
    }

    public String getNoAgree() {
        return noAgree;
    }

    public ConfirmLLCardInfoVO setNoAgree(String noAgree) {
        this.noAgree = noAgree;
        return this;
    }

    public String getSignNotify() {
        return signNotify;
    }

    public ConfirmLLCardInfoVO setSignNotify(String signNotify) {
        this.signNotify = signNotify;
        return this;
    }
}
