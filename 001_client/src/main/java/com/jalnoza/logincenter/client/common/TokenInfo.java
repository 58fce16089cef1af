/*
 * Serializable bean describing an access token: whose it is (mobile, user code or guest id), where
 * it came from (platform, business type, client app), the token string, its effective and expiry
 * times and a version string. Every setter returns this, so a caller can build an instance in one
 * chained expression. Nothing is checked or defaulted, so any field left unset reads as null.
 */
package com.jalnoza.logincenter.client.common;

import com.jalvivia.xjd.user.client.enums.AppCodeEnum;
import com.jalvivia.xjd.user.client.enums.PlatformEnum;
import com.jalnoza.common.enums.BusinessTypeENUM;

import java.io.Serializable;

public class TokenInfo implements Serializable {
    private static final long serialVersionUID = -2483743401750184805L;
    //用户手机
    private String mobile;
    //用户code 或用户userId
    private String userCode;
    //游客ID
    private String guestId;
    //来源标签
    private PlatformEnum platformEnum;
    //业务类型
    private BusinessTypeENUM businessTypeENUM;
    //客户端类型
    private AppCodeEnum appCodeEnum;
    //token
    private String accessToken;
    //生效时间
    private Long effectiveTime;
    //失效时间
    private Long expireTime;
    //token版本号
    private String tokenVersion;

    public BusinessTypeENUM getBusinessTypeENUM() {
        return businessTypeENUM;
    }

    /**
     * Like every setter here, it stores the argument as given and returns the same instance for
     * chaining.
     */
    public TokenInfo setBusinessTypeENUM(BusinessTypeENUM businessTypeENUM) {
        this.businessTypeENUM = businessTypeENUM;
        return this;
    }

    public String getMobile() {
        return mobile;
    }

    public TokenInfo setMobile(String mobile) {
        this.mobile = mobile;
        return this;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public TokenInfo setAccessToken(String accessToken) {
        this.accessToken = accessToken;
        return this;
    }

    public AppCodeEnum getAppCodeEnum() {
        return appCodeEnum;
    }

    public TokenInfo setAppCodeEnum(AppCodeEnum appCodeEnum) {
        this.appCodeEnum = appCodeEnum;
        return this;
    }

    public String getUserCode() {
        return userCode;
    }

    /**
     * One text field serves both for a user code and for a user id; nothing here records which of
     * the two it holds.
     */
    public TokenInfo setUserCode(String userCode) {
        this.userCode = userCode;
        return this;
    }

    public String getGuestId() {
        return guestId;
    }

    public TokenInfo setGuestId(String guestId) {
        this.guestId = guestId;
        return this;
    }

    public PlatformEnum getPlatformEnum() {
        return platformEnum;
    }

    public TokenInfo setPlatformEnum(PlatformEnum platformEnum) {
        this.platformEnum = platformEnum;
        return this;
    }

    public Long getEffectiveTime() {
        return effectiveTime;
    }

    /**
     * Kept as a boxed Long, so it may be null; nothing here converts units or compares it with
     * expireTime.
     */
    public TokenInfo setEffectiveTime(Long effectiveTime) {
        this.effectiveTime = effectiveTime;
        return this;
    }

    public Long getExpireTime() {
        return expireTime;
    }

    /**
     * Stored exactly as passed; any validity check against the current time has to be done by
     * whoever reads it.
     */
    public TokenInfo setExpireTime(Long expireTime) {
        this.expireTime = expireTime;
        return this;
    }

    public String getTokenVersion() {
        return tokenVersion;
    }

    /**
     * The version is free text; no format or ordering is enforced here.
     */
    public TokenInfo setTokenVersion(String tokenVersion) {
        this.tokenVersion = tokenVersion;
        return this;
    }
}
