/*
 * Holds the inputs for setting a password for the user named by userCode, together with the
 * business type, app and platform enums. Unlike UpdatePassWordRequest it carries no mobile number
 * or verification code. Setters return this for chaining.
 */
package com.jalnoza.logincenter.client.request;

import com.jalvivia.xjd.user.client.enums.AppCodeEnum;
import com.jalvivia.xjd.user.client.enums.PlatformEnum;
import com.jalnoza.common.enums.BusinessTypeENUM;

import java.io.Serializable;

public class SetPassWordRequest implements Serializable {

    /**
     * Fixed so that serialized instances stay readable on both sides; changing it breaks
     * compatibility.
     */
    private static final long serialVersionUID = -149081970408239669L;

    private String userCode;

    /**
     * Stored and serialized exactly as passed; nothing in this class hashes or checks it.
     */
    private String password;

    private BusinessTypeENUM businessTypeENUM;

    private AppCodeEnum appCodeEnum;

    private PlatformEnum platformEnum;

    public PlatformEnum getPlatformEnum() {
        return platformEnum;
    }

    public SetPassWordRequest setPlatformEnum(PlatformEnum platformEnum) {
        this.platformEnum = platformEnum;
        return this;
    }

    public BusinessTypeENUM getBusinessTypeENUM() {
        return businessTypeENUM;
    }

    public SetPassWordRequest setBusinessTypeENUM(BusinessTypeENUM businessTypeENUM) {
        this.businessTypeENUM = businessTypeENUM;
        return this;
    }

    public String getUserCode() {
        return userCode;
    }

    public SetPassWordRequest setUserCode(String userCode) {
        this.userCode = userCode;
        return this;
    }

    public String getPassword() {
        return password;
    }

    public SetPassWordRequest setPassword(String password) {
        this.password = password;
        return this;
    }

    public AppCodeEnum getAppCodeEnum() {
        return appCodeEnum;
    }

    public SetPassWordRequest setAppCodeEnum(AppCodeEnum appCodeEnum) {
        this.appCodeEnum = appCodeEnum;
        return this;
    }
}
