/*
 * Error codes 30001 and 30002 for SMS verify codes. VerifycodeApplication.verifyVerifyCode throws
 * 30001 both when no code is kept for the type and mobile and when the code does not match.
 */
package com.jalvivia.application.enums.error;

import com.jalvivia.common.api.enums.ErrorCodeEnum;

/**
 * Errors of the SMS verify codes.
 */
public enum VerifycodeErrorCodeEnum implements ErrorCodeEnum {
    VERIFYCODE_NOT_CORRECT(30001, "验证码错误"),
    VERIFYCODE_TYPE_NOT_EXIST(30002, "验证码类型不存在");

    private final Integer code;
    private final String desc;

    VerifycodeErrorCodeEnum(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    @Override
    public Integer getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    @Override
    public String getMsg() {
        return desc;
    }
}
