package com.jalvivia.application.vo;

/**
 * LianLian's result of a card binding (the result parameter of its return): the user it bound the card for
 * (user_id) and the agreement number (agreeno).
 */
public class BindCardResultReq {

    private String userId;

    private String agreeNo;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAgreeNo() {
        return agreeNo;
    }

    public void setAgreeNo(String agreeNo) {
        this.agreeNo = agreeNo;
    }
}
