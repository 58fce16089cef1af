/*
 * Stand-in for the maker's shared library (com.jalvivia.common), which cannot be had.
 */
package com.jalvivia.common.api;

import com.jalvivia.common.api.enums.MsgCodeEnum;

import java.io.Serializable;

/**
 * The result of a call to another service: success or an error code with its message, and the data.
 */
public class Response<T> implements Serializable {

    private static final long serialVersionUID = 1L;

    private boolean success;
    private Integer code;
    private String msg;
    private T data;

    public static <T> Response<T> ok() {
        Response<T> response = new Response<>();
        response.success = true;
        return response;
    }

    public static <T> Response<T> error(MsgCodeEnum codeEnum, String msg) {
        Response<T> response = new Response<>();
        response.code = codeEnum.getCode();
        response.msg = msg;
        return response;
    }

    @SuppressWarnings("unchecked")
    public <E> Response<E> putData(E data) {
        Response<E> response = (Response<E>) this;
        response.data = data;
        return response;
    }

    public boolean isSuccess() {
        return success;
    }

    public Integer getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
