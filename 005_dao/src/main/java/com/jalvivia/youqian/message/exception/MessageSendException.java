package com.jalvivia.youqian.message.exception;

import com.jalvivia.common.api.exception.ApplicationException;
import com.jalvivia.youqian.message.enums.MessageSendErrorCodeEnum;

/**
 * An SMS record that could not be written; it reaches the caller with the error's code and text.
 */
public class MessageSendException extends ApplicationException {

    private static final long serialVersionUID = 1L;

    public MessageSendException(MessageSendErrorCodeEnum errorCodeEnum) {
        super(errorCodeEnum);
    }
}
