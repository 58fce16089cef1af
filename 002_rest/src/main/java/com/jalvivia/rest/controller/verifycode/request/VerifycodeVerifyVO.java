/*
 * Verify-code check request carrying mobile, type and verifycode; its fields bear no annotations,
 * so validate holds every rule, and type is carried but never checked.
 */
package com.jalvivia.rest.controller.verifycode.request;

import com.jalvivia.common.api.ParamsObject;
import com.jalvivia.common.api.exception.ApplicationException;
import com.jalvivia.common.utils.MobileUtil;

import org.apache.commons.lang3.StringUtils;

public class VerifycodeVerifyVO extends ParamsObject {

    private static final long serialVersionUID = 4093815316441958321L;

    private String mobile;

    private String type;

    private String verifycode;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getVerifycode() {
        return verifycode;
    }

    public void setVerifycode(String verifycode) {
        this.verifycode = verifycode;
    }

    @Override
    public void validate() {
        // Checks run in order and the first failure throws: a blank mobile, then a mobile of the
        // wrong format, then a blank verifycode; a null mobile counts as blank, so it never
        // reaches the format check.
        if (StringUtils.isBlank(mobile)) {
            throw new ApplicationException("手机号不能为空");
        } else if (!MobileUtil.isMobile(mobile)) {
            throw new ApplicationException("请输入正确手机号");
        } else if (StringUtils.isBlank(verifycode)) {
            throw new ApplicationException("验证码不能为空");
        }
    }
}
