package com.jalvivia.application.vo.user;

/**
 * What the profile tells of a user: the real name, once given.
 */
public class UserProfile {

    private String userName;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
