/*
 * Request body for changing a password with a verification code. Both fields must be non-blank by
 * annotation. validate runs the same PasswordUtil check as the add-password request and fails with
 * PASSWORD_NOT_VALIDATE. The verification code gets no check beyond non-blank here.
 */
package com.jalvivia.rest.controller.user.request;

import com.jalvivia.application.enums.error.UserErrorCodeEnum;
import com.jalvivia.common.api.ParamsObject;
import com.jalvivia.common.api.exception.ApiIllegalArgumentException;
import com.jalvivia.common.utils.PasswordUtil;

import org.hibernate.validator.constraints.NotBlank;

public class UserPasswordUpdateActionVO extends ParamsObject {

    //密码
    @NotBlank(message = "密码不能为空")
    private String password;
    //验证码
    @NotBlank(message = "验证码不能为空")
    private String verifycode;

    public String getPassword() {
        return password;
    }

    public UserPasswordUpdateActionVO setPassword(String password) {
        this.password = password;
        return this;
    }

    public String getVerifycode() {
        return verifycode;
    }

    public UserPasswordUpdateActionVO setVerifycode(String verifycode) {
        this.verifycode = verifycode;
        return this;
    }

    /**
     * Only the password is checked here; verifycode relies on its NotBlank annotation alone.
     */
    @Override
    public void validate() {
        if (!PasswordUtil.isPasswordValidate(password)) {
            throw new ApiIllegalArgumentException(UserErrorCodeEnum.PASSWORD_NOT_VALIDATE);
        }
    }
}
