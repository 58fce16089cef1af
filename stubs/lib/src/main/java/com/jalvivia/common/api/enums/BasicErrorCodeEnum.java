/*
 * Stand-in for the maker's shared library (com.jalvivia.common), which cannot be had.
 */
package com.jalvivia.common.api.enums;

public enum BasicErrorCodeEnum implements ErrorCodeEnum {
    INTERNAL_SERVER_ERROR(500, "系统内部错误"),
    UNKNOW_ERROR(9999, "未知错误"),
    PARAM_RESOLVE_ERROR(10001, "参数解析错误");

    private final Integer code;
    private final String msg;

    BasicErrorCodeEnum(Integer code, String msg) {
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
