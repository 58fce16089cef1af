/*
 * Stand-in for the maker's shared library (com.jalvivia.common), which cannot be had.
 */
package com.jalvivia.common.api.exception;

import com.jalvivia.common.api.enums.ErrorCodeEnum;

/**
 * A failure answered to the caller with its code (null when only a message is given) and message.
 */
public class ApplicationException extends RuntimeException {

    private final Integer code;

    public ApplicationException(String message) {
        super(message);
        this.code = null;
    }

    public ApplicationException(ErrorCodeEnum errorCodeEnum) {
        super(errorCodeEnum.getMsg());
        this.code = errorCodeEnum.getCode();
    }

    public Integer getCode() {
        return code;
    }
}
