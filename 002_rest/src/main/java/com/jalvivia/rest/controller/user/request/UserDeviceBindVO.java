/*
 * Request body for binding a device with a phone number and a verification code. All checks come
 * from field annotations: NotBlank on both fields, plus a BeanFieldValidator of type MOBILE on the
 * phone number. The setters return this, so a request can be built by chaining calls.
 */
package com.jalvivia.rest.controller.user.request;

import com.jalvivia.common.api.ParamsObject;
import com.jalvivia.common.api.annotations.BeanFieldValidator;
import com.jalvivia.common.api.enums.ValidateFieldEnum;

import org.hibernate.validator.constraints.NotBlank;

/**
 * validate does nothing here, so whatever enforces the annotations is the only place these fields
 * are checked.
 */
public class UserDeviceBindVO extends ParamsObject {
    //手机号码
    @NotBlank(message = "用户名不能为空")
    @BeanFieldValidator(type = ValidateFieldEnum.MOBILE, message = "请输入正确手机号")
    private String username;


    //验证码
    @NotBlank(message = "验证码不能为空")
    private String verifycode;


    public String getUsername() {
        return username;
    }

    public UserDeviceBindVO setUsername(String username) {
        this.username = username;
        return this;
    }

    public String getVerifycode() {
        return verifycode;
    }

    public UserDeviceBindVO setVerifycode(String verifycode) {
        this.verifycode = verifycode;
        return this;
    }

    @Override
    public void validate() {
    }
}
