/*
 * Holds two strings with plain getters and setters; either stays null until set, since no
 * constructor or default fills it.
 */
package com.jalvivia.application.vo.user;

/**
 * The account's mobile and avatar.
 */
public class UserBasicInfo {

    private String mobile;

    private String avatar;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
