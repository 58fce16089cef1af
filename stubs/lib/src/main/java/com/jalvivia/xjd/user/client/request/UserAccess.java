/*
 * Stand-in for the user service's client API (another team's service), which cannot be had.
 */
package com.jalvivia.xjd.user.client.request;

import java.io.Serializable;

/**
 * The account a login, registration or password change is for: the username (the mobile), the
 * password when one is given, and the user code once known.
 */
public class UserAccess implements Serializable {

    private static final long serialVersionUID = 1L;

    private String username;
    private Password password;
    private String userCode;

    public UserAccess() {
    }

    public UserAccess(String username) {
        this.username = username;
    }

    public UserAccess(String username, String password) {
        this.username = username;
        this.password = password == null ? null : new Password(password);
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public Password getPassword() {
        return password;
    }

    public void setPassword(Password password) {
        this.password = password;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }
}
