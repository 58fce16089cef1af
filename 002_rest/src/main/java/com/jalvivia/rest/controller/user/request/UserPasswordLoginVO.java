/*
 * Login by mobile and password: both must be non-blank by their annotations, and validate also
 * requires the username to be a mobile number.
 */
package com.jalvivia.rest.controller.user.request;

import com.jalvivia.common.api.ParamsObject;
import com.jalvivia.common.api.exception.ApplicationException;
import com.jalvivia.common.utils.MobileUtil;

import org.hibernate.validator.constraints.NotBlank;

public class UserPasswordLoginVO extends ParamsObject {

    //手机号码
    @NotBlank(message = "用户名不能为空")
    private String username;

    //密码
    @NotBlank(message = "密码不能为空")
    private String password;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * Only the username's format is checked here; UserRegisterVO and, through it,
     * UserPasswordResetVO call this first and then add their own checks.
     */
    @Override
    public void validate() {
        if (!MobileUtil.isMobile(username)) {
            throw new ApplicationException("请输入正确的手机号");
        }
    }
}
