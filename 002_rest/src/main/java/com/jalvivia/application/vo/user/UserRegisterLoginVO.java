package com.jalvivia.application.vo.user;

/**
 * The result of a login or registration: the session's token, and whether the account still has
 * no password. bcId and bcPassword are not issued by any service here and stay null.
 */
public class UserRegisterLoginVO {

    private String bcId;

    private String bcPassword;

    private Boolean needPassword = false;

    private String token;

    public String getBcId() {
        return bcId;
    }

    public String getBcPassword() {
        return bcPassword;
    }

    public Boolean getNeedPassword() {
        return needPassword;
    }

    public void setNeedPassword(Boolean needPassword) {
        this.needPassword = needPassword;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
