/*
 * Stand-in for the user service's client API (another team's service), which cannot be had.
 */
package com.jalvivia.xjd.user.client.response;

import java.io.Serializable;

/**
 * The signed-in user of a request: user code, token and mobile.
 */
public class UserAccessInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String userCode;
    private final String token;
    private final String mobile;

    public UserAccessInfo(String userCode, String token, String mobile) {
        this.userCode = userCode;
        this.token = token;
        this.mobile = mobile;
    }

    public String getUserCode() {
        return userCode;
    }

    public String getToken() {
        return token;
    }

    public String getMobile() {
        return mobile;
    }
}
