package com.jalvivia.youqian.message.client.response;

import java.io.Serializable;

/**
 * The result of an SMS sending: a MessageSendErrorCodeEnum code and text, and data (none so far).
 */
public class MessageSendResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    private final Integer code;

    private final String desc;

    private final Object data;

    public MessageSendResponse(Integer code, String desc, Object data) {
        this.code = code;
        this.desc = desc;
        this.data = data;
    }

    public Integer getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public Object getData() {
        return data;
    }
}
