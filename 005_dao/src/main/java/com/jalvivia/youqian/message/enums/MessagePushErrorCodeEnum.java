/*
 * Lists the push failures with a numeric code and a Chinese text each; getMsg and getDesc return
 * the same text, so ErrorCodeEnum callers and direct callers see one message.
 */
package com.jalvivia.youqian.message.enums;

import com.jalvivia.common.api.enums.ErrorCodeEnum;

/**
 * Push failures, with the codes of the CMS's CmsPushErrorCodeEnum.
 */
public enum MessagePushErrorCodeEnum implements ErrorCodeEnum {
    /**
     * The codes are not consecutive: 60003, 60005, 60007, 60008.
     */
    PUSH_FAILED(60003, "消息推送失败"),
    ADD_FAILED(60005, "添加消息失败"),
    DELETE_FAILED(60007, "删除消息失败"),
    UPDATE_FAILED(60008, "更新消息失败");

    private final Integer code;
    private final String desc;

    MessagePushErrorCodeEnum(Integer code, String desc) {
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
