package com.jalvivia.youqian.message.enums;

import com.jalvivia.common.api.enums.ErrorCodeEnum;

/**
 * Results of SMS sending and failures of the SMS records. SEND_SUCCESS is the only good one.
 */
public enum MessageSendErrorCodeEnum implements ErrorCodeEnum {
    SEND_SUCCESS(70000, "短信发送成功"),
    SEND_FAILED(70001, "短信发送失败"),
    /** More than the daily cap of verify codes to one mobile. */
    SEND_OVER_MAX(70002, "今日短信发送次数已达上限"),
    UPDATE_FAILED(70003, "更新短信记录失败"),
    DELETE_FAILED(70004, "删除短信记录失败"),
    NULL_PHONE_NUMBER(70005, "手机号码为空"),
    BLACK_PHONE_NUMBER(70006, "手机号码在黑名单中");

    private final Integer code;
    private final String desc;

    MessageSendErrorCodeEnum(Integer code, String desc) {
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
