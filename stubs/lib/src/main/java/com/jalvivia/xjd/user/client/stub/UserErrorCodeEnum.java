/*
 * Stand-in for the user service (another team's service): an in-process implementation kept in memory.
 */
package com.jalvivia.xjd.user.client.stub;

import com.jalvivia.common.api.enums.ErrorCodeEnum;

/**
 * The errors the user service answers with.
 */
public enum UserErrorCodeEnum implements ErrorCodeEnum {
    USER_NOT_EXIST(20001, "用户不存在"),
    USER_EXIST(20002, "该手机号已注册"),
    PASSWORD_NOT_CORRECT(20003, "用户名或密码错误");

    private final Integer code;
    private final String msg;

    UserErrorCodeEnum(Integer code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    @Override
    public Integer getCode() {
        return code;
    }

    @Override
    public String getMsg() {
        return msg;
    }
}
