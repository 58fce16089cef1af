/*
 * Registration request: the login's username and password plus a not-blank verifycode, with a
 * password rule added to the login checks.
 */
package com.jalvivia.rest.controller.user.request;

import com.jalvivia.application.enums.error.UserErrorCodeEnum;
import com.jalvivia.common.api.exception.ApiIllegalArgumentException;
import com.jalvivia.common.utils.PasswordUtil;

import org.hibernate.validator.constraints.NotBlank;

/**
 * A mobile, the password to set for it and the mobile's verify code.
 */
public class UserRegisterVO extends UserPasswordLoginVO {

    //验证码
    @NotBlank(message = "验证码不能为空")
    private String verifycode;

    public String getVerifycode() {
        return verifycode;
    }

    public void setVerifycode(String verifycode) {
        this.verifycode = verifycode;
    }

    @Override
    public void validate() {
        // The mobile check runs first, so a bad mobile reports its own message before any password
        // error is raised with PASSWORD_NOT_VALIDATE.
        super.validate();
        if (!PasswordUtil.isPasswordValidate(getPassword())) {
            throw new ApiIllegalArgumentException(UserErrorCodeEnum.PASSWORD_NOT_VALIDATE);
        }
    }
}
