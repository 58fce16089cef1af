/*
 * Request body for binding a carrier account and entering its codes. username and password must be
 * non-blank (null, empty and whitespace-only all fail), while sms and captcha are optional and
 * unchecked.
 */
package com.jalvivia.rest.controller.carrier.request;

import com.jalvivia.common.api.ParamsObject;

import org.hibernate.validator.constraints.NotBlank;

/**
 * 运营商账号绑定和验证码录入
 */
public class CarrierBindAccountVO extends ParamsObject {

    private static final long serialVersionUID = 1L;

    @NotBlank(message = "账号不能为空")
    private String username;

    @NotBlank(message = "服务密码不能为空")
    private String password;

    private String sms;

    private String captcha;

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

    public String getSms() {
        return sms;
    }

    public void setSms(String sms) {
        this.sms = sms;
    }

    public String getCaptcha() {
        return captcha;
    }

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }

    /**
     * Left empty: ParamsValidateAspect still calls it, but it accepts every state, so the
     * annotations are the only rules applied.
     */
    @Override
    public void validate() {
    }
}
