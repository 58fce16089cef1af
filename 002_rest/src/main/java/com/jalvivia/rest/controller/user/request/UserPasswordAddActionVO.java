/*
 * Request body for adding a password. The field must be non-blank by annotation, and validate also
 * requires PasswordUtil.isPasswordValidate to accept it. If it does not, validate throws
 * ApiIllegalArgumentException with PASSWORD_NOT_VALIDATE.
 */
package com.jalvivia.rest.controller.user.request;

import com.jalvivia.application.enums.error.UserErrorCodeEnum;
import com.jalvivia.common.api.ParamsObject;
import com.jalvivia.common.api.exception.ApiIllegalArgumentException;
import com.jalvivia.common.utils.PasswordUtil;

import org.hibernate.validator.constraints.NotBlank;

public class UserPasswordAddActionVO extends ParamsObject {

    //密码
    @NotBlank(message = "密码不能为空")
    private String password;

    public String getPassword() {
        return password;
    }

    public UserPasswordAddActionVO setPassword(String password) {
        this.password = password;
        return this;
    }

    /**
     * The annotation only rejects blank input; this adds the password rule from PasswordUtil.
     */
    @Override
    public void validate() {
        if (!PasswordUtil.isPasswordValidate(password)) {
            throw new ApiIllegalArgumentException(UserErrorCodeEnum.PASSWORD_NOT_VALIDATE);
        }
    }
}
