/*
 * Stand-in for the user service's client API (another team's service), which cannot be had.
 */
package com.jalvivia.xjd.user.client.response;

import com.jalvivia.xjd.user.client.enums.AppCodeEnum;

import java.io.Serializable;
import java.util.Date;

/**
 * An account: registered with a mobile in one app, known by its user code; name and ID-card number once the
 * user has given them.
 */
public class User implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;
    private String userCode;
    private String mobile;
    private AppCodeEnum appCode;
    private String name;
    private String identityNo;
    private String avatar;
    private Date createdTime;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public AppCodeEnum getAppCode() {
        return appCode;
    }

    public void setAppCode(AppCodeEnum appCode) {
        this.appCode = appCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdentityNo() {
        return identityNo;
    }

    public void setIdentityNo(String identityNo) {
        this.identityNo = identityNo;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public Date getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(Date createdTime) {
        this.createdTime = createdTime;
    }
}
