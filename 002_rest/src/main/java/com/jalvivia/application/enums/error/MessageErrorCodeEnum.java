/*
 * Error code 31001 for paging through the user's messages. getMsg and getDesc return the same
 * text, so ErrorCodeEnum callers see the desc as the message.
 */
package com.jalvivia.application.enums.error;

import com.jalvivia.common.api.enums.ErrorCodeEnum;

/**
 * Errors of the user's messages.
 */
public enum MessageErrorCodeEnum implements ErrorCodeEnum {
    MESSAGE_ERROR_PAGE_NO(31001, "页码不能小于1");

    private final Integer code;
    private final String desc;

    MessageErrorCodeEnum(Integer code, String desc) {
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
