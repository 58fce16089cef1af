/*
 * Error codes 32001 to 32004 for the account, such as a password outside the 6-16 letter-and-digit
 * rule or a user who may not borrow. getMsg returns the same desc as getDesc.
 */
package com.jalvivia.application.enums.error;

import com.jalvivia.common.api.enums.ErrorCodeEnum;

/**
 * Errors of the user's account.
 */
public enum UserErrorCodeEnum implements ErrorCodeEnum {
    PASSWORD_NOT_VALIDATE(32001, "密码需为6-16位字母和数字组合"),
    AVATAR_URL_NOT_CORRECT(32002, "头像地址不正确"),
    USER_FROZEN(32003, "您暂时不能借款"),
    NOTE_NOT_EXIST(32004, "笔记不存在");

    private final Integer code;
    private final String desc;

    UserErrorCodeEnum(Integer code, String desc) {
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
