package com.jalvivia.rest.config;

import com.jalnoza.logincenter.client.common.CodeResponse;
import com.jalnoza.logincenter.client.enums.RestCodeEnum;
import com.jalvivia.common.api.ApiResponse;
import com.jalvivia.common.api.exception.ApiErrorException;
import com.jalvivia.common.api.exception.ApiIllegalArgumentException;
import com.jalvivia.common.api.exception.ApplicationException;

import org.springframework.validation.BindException;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.RestControllerAdvice;

/**
 * Turns the API's exceptions into the ApiResponse body: the exception's code (the business-error
 * code when it carries only a message) and its message. Validation failures answer the
 * parameter-error code with the failing field's message.
 */
@RestControllerAdvice
public class ApiExceptionHandler {

    @ExceptionHandler(ApplicationException.class)
    public ApiResponse<Object> handle(ApplicationException e) {
        return answer(e.getCode(), e.getMessage());
    }

    @ExceptionHandler(ApiErrorException.class)
    public ApiResponse<Object> handle(ApiErrorException e) {
        return answer(e.getCode(), e.getMessage());
    }

    @ExceptionHandler(ApiIllegalArgumentException.class)
    public ApiResponse<Object> handle(ApiIllegalArgumentException e) {
        return answer(e.getCode(), e.getMessage());
    }

    /** MethodArgumentNotValidException (a @Valid body) is a BindException too. */
    @ExceptionHandler(BindException.class)
    public ApiResponse<Object> handle(BindException e) {
        String message = e.getFieldError() != null ? e.getFieldError().getDefaultMessage() : RestCodeEnum.SYSTEM_PARAMTER_ERROR.getMsg();
        return answer(RestCodeEnum.SYSTEM_PARAMTER_ERROR.getCode(), message);
    }

    private ApiResponse<Object> answer(Integer code, String message) {
        return new ApiResponse<>(code != null ? code : CodeResponse.BIZ_ERROR.getCode(), message);
    }
}
