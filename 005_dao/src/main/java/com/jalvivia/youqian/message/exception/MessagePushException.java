package com.jalvivia.youqian.message.exception;

import com.jalvivia.common.api.exception.ApplicationException;
import com.jalvivia.youqian.message.enums.MessagePushErrorCodeEnum;

/**
 * A push or a push record that failed; it reaches the caller with the error's code and text.
 */
public class MessagePushException extends ApplicationException {

    private static final long serialVersionUID = 1L;

    public MessagePushException(MessagePushErrorCodeEnum errorCodeEnum) {
        super(errorCodeEnum);
    }
}
