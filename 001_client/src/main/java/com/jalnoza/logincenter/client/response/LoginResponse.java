package com.jalnoza.logincenter.client.response;

import com.jalnoza.logincenter.client.common.BaseResponse;

/**
 * The result of a login: the user's code and the access token issued for the session.
 */
public class LoginResponse extends BaseResponse {

    private static final long serialVersionUID = 6318840452760926712L;

    private String userCode;

    private String accessToken;

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }
}
