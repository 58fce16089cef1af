/*
 * Holds the inputs for changing a password: a user code, a mobile number, the new password and a
 * verification code, along with the business type, app and platform enums. It has the fields of
 * SetPassWordRequest plus mobile and verifycode. Setters return this for chaining, and no field is
 * validated here.
 */
package com.jalnoza.logincenter.client.request;

import com.jalvivia.xjd.user.client.enums.AppCodeEnum;
import com.jalvivia.xjd.user.client.enums.PlatformEnum;
import com.jalnoza.common.enums.BusinessTypeENUM;

import java.io.Serializable;

public class UpdatePassWordRequest implements Serializable {

    /**
     * Fixed so that serialized instances stay readable on both sides; changing it breaks
     * compatibility with data already written.
     */
    private static final long serialVersionUID = 449796886960601016L;

    private String userCode;

    /**
     * mobile and userCode are independent fields; nothing here requires them to belong to the same
     * user.
     */
    private String mobile;

    private String password;

    /**
     * Serialized under this field name, so renaming it changes the serialized form.
     */
    private String verifycode;

    private BusinessTypeENUM businessTypeENUM;

    private AppCodeEnum appCodeEnum;

    private PlatformEnum  platformEnum;

    public PlatformEnum getPlatformEnum() {
        return platformEnum;
    }

    public UpdatePassWordRequest setPlatformEnum(PlatformEnum platformEnum) {
        this.platformEnum = platformEnum;
        return this;
    }

    public BusinessTypeENUM getBusinessTypeENUM() {
        return businessTypeENUM;
    }

    public UpdatePassWordRequest setBusinessTypeENUM(BusinessTypeENUM businessTypeENUM) {
        this.businessTypeENUM = businessTypeENUM;
        return this;
    }

    public String getUserCode() {
        return userCode;
    }

    public UpdatePassWordRequest setUserCode(String userCode) {
        this.userCode = userCode;
        return this;
    }

    public String getMobile() {
        return mobile;
    }

    public UpdatePassWordRequest setMobile(String mobile) {
        this.mobile = mobile;
        return this;
    }

    public String getPassword() {
        return password;
    }

    public UpdatePassWordRequest setPassword(String password) {
        this.password = password;
        return this;
    }

    public AppCodeEnum getAppCodeEnum() {
        return appCodeEnum;
    }

    public UpdatePassWordRequest setAppCodeEnum(AppCodeEnum appCodeEnum) {
        this.appCodeEnum = appCodeEnum;
        return this;
    }

    public String getVerifycode() {
        return verifycode;
    }

    public UpdatePassWordRequest setVerifycode(String verifycode) {
        this.verifycode = verifycode;
        return this;
    }
}
