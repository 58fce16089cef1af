/*
 * Lists result codes, each a numeric code with a message, and implements MsgCodeEnum so callers
 * read both through getCode and getMsg.
 */
package com.jalnoza.logincenter.client.common;

import com.jalvivia.common.api.enums.MsgCodeEnum;

/**
* @Description: 返回码，实现MsgCodeEnum
*/
public enum CodeResponse implements MsgCodeEnum {
    /**
     * 失败
     */
    FAIL(-1, "失败"),
    /**
     * 成功
     */
    SUCCESS(0, "成功"),
    /**
     * 处理中
     */
    HANDING(1, "处理中"),
    /**
     * 业务错误异常
     */
    BIZ_ERROR(5001, "业务异常"),

    /**
     * 可以再次发起请求
     */
    CAN_REPEAT(5002, "可以再次发起请求"),;

    CodeResponse(Integer code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    private Integer code;

    public Integer getCode() {
        return code;
    }

    /**
     * Each constant is a single shared instance, so this change is seen by every later reader of
     * the constant in the process.
     */
    public CodeResponse setCode(Integer code) {
        this.code = code;
        return this;
    }

    private String msg;

    public String getMsg() {
        return msg;
    }

    public CodeResponse setMsg(String msg) {
        this.msg = msg;
        return this;
    }
}
