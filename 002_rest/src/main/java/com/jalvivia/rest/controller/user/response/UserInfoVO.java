/*
 * Response payload describing the current user: phone number, avatar, real name, a password-change
 * tip and an about-page URL. The setters return this for chaining.
 */
package com.jalvivia.rest.controller.user.response;

import com.jalvivia.common.api.ResponseData;

public class UserInfoVO implements ResponseData {

    private String mobile;
    private String avatar;
    private String realName;
    private String modifyPasswordTip;
    private String aboutUrl;

    /**
     * Leaves every field null, for callers that fill the object through setters.
     */
    public UserInfoVO() {

    }

    /**
     * Sets four of the five fields; aboutUrl stays null until setAboutUrl is called, e.g. new
     * UserInfoVO(m, a, n, t).setAboutUrl(u).
     */
    public UserInfoVO(String mobile, String avatar, String realName, String modifyPasswordTip) {
        this.mobile = mobile;
        this.avatar = avatar;
        this.realName = realName;
        this.modifyPasswordTip = modifyPasswordTip;
    }

    public String getMobile() {
        return mobile;
    }

    public UserInfoVO setMobile(String mobile) {
        this.mobile = mobile;
        return this;
    }

    public String getAvatar() {
        return avatar;
    }

    public UserInfoVO setAvatar(String avatar) {
        this.avatar = avatar;
        return this;
    }

    public String getRealName() {
        return realName;
    }

    public UserInfoVO setRealName(String realName) {
        this.realName = realName;
        return this;
    }

    public String getModifyPasswordTip() {
        return modifyPasswordTip;
    }

    public UserInfoVO setModifyPasswordTip(String modifyPasswordTip) {
        this.modifyPasswordTip = modifyPasswordTip;
        return this;
    }

    public String getAboutUrl() {
        return aboutUrl;
    }

    /**
     * Returns this so it can be chained directly onto the four-argument constructor.
     */
    public UserInfoVO setAboutUrl(String aboutUrl) {
        this.aboutUrl = aboutUrl;
        return this;
    }
}
