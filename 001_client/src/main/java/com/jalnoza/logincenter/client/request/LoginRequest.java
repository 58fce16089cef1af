/*
 * Carries the inputs for one login call as a serializable bean: the mobile number, the app,
 * business type, login type and platform enums, and the credentials, which are an SMS code, a
 * password, an image code with its id, and a guest id. Each setter stores its argument and returns
 * the same instance, so a request can be built in one chained expression. No field is checked or
 * defaulted here, so any of them may reach the service as null.
 */
package com.jalnoza.logincenter.client.request;

import com.jalvivia.xjd.user.client.enums.AppCodeEnum;
import com.jalvivia.xjd.user.client.enums.PlatformEnum;
import com.jalnoza.common.enums.BusinessTypeENUM;
import com.jalnoza.logincenter.client.enums.LoginTypeEnum;

import java.io.Serializable;

public class LoginRequest implements Serializable {
    /**
     * Fixed so that instances serialized by one side still deserialize on the other; changing it
     * breaks reading instances written under this value.
     */
    private static final long serialVersionUID = 7841458201085544071L;

    private String mobile;

    private AppCodeEnum appCodeEnum;

    private BusinessTypeENUM businessTypeENUM;

    /**
     * No rule here ties loginTypeEnum to the credential fields: a request may carry all of
     * verifycode, password and the image fields, or none of them.
     */
    private LoginTypeEnum loginTypeEnum;

    private PlatformEnum platformEnum;

    private String verifycode;

    private String password;

    private String imgVerifyCode;

    private String imgCodeId;

    /**
     * Held and serialized exactly as given, like every other field.
     */
    private String guestId;

    public BusinessTypeENUM getBusinessTypeENUM() {
        return businessTypeENUM;
    }

    public LoginRequest setBusinessTypeENUM(BusinessTypeENUM businessTypeENUM) {
        this.businessTypeENUM = businessTypeENUM;
        return this;
    }

    public String getGuestId() {
        return guestId;
    }

    public LoginRequest setGuestId(String guestId) {
        this.guestId = guestId;
        return this;
    }

    public PlatformEnum getPlatformEnum() {
        return platformEnum;
    }

    public LoginRequest setPlatformEnum(PlatformEnum platformEnum) {
        this.platformEnum = platformEnum;
        return this;
    }

    public String getImgVerifyCode() {
        return imgVerifyCode;
    }

    public LoginRequest setImgVerifyCode(String imgVerifyCode) {
        this.imgVerifyCode = imgVerifyCode;
        return this;
    }

    public String getImgCodeId() {
        return imgCodeId;
    }

    public LoginRequest setImgCodeId(String imgCodeId) {
        this.imgCodeId = imgCodeId;
        return this;
    }

    public String getMobile() {
        return mobile;
    }

    public LoginRequest setMobile(String mobile) {
        this.mobile = mobile;
        return this;
    }

    public AppCodeEnum getAppCodeEnum() {
        return appCodeEnum;
    }

    public LoginRequest setAppCodeEnum(AppCodeEnum appCodeEnum) {
        this.appCodeEnum = appCodeEnum;
        return this;
    }

    public LoginTypeEnum getLoginTypeEnum() {
        return loginTypeEnum;
    }

    public LoginRequest setLoginTypeEnum(LoginTypeEnum loginTypeEnum) {
        this.loginTypeEnum = loginTypeEnum;
        return this;
    }

    public String getVerifycode() {
        return verifycode;
    }

    public LoginRequest setVerifycode(String verifycode) {
        this.verifycode = verifycode;
        return this;
    }

    public String getPassword() {
        return password;
    }

    public LoginRequest setPassword(String password) {
        this.password = password;
        return this;
    }
}
