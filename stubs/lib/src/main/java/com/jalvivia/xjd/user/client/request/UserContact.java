/*
 * Stand-in for the user service's client API (another team's service), which cannot be had.
 */
package com.jalvivia.xjd.user.client.request;

import java.io.Serializable;

/**
 * A user's own contact details: the QQ number.
 */
public class UserContact implements Serializable {

    private static final long serialVersionUID = 1L;

    private String userCode;
    private String qq;

    public String getUserCode() {
        return userCode;
    }

    public UserContact setUserCode(String userCode) {
        this.userCode = userCode;
        return this;
    }

    public String getQq() {
        return qq;
    }

    public UserContact setQq(String qq) {
        this.qq = qq;
        return this;
    }
}
