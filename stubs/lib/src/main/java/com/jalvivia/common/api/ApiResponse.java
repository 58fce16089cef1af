/*
 * Stand-in for the maker's shared library (com.jalvivia.common), which cannot be had.
 */
package com.jalvivia.common.api;

/**
 * The HTTP body of every REST call: a code, a message and the data. The default code means success.
 */
public class ApiResponse<T> {

    public static final Integer SUCCESS_CODE = 200;

    private Integer code = SUCCESS_CODE;
    private String msg;
    private T data;

    public ApiResponse() {
    }

    public ApiResponse(T data) {
        this.data = data;
    }

    public ApiResponse(String msg) {
        this.msg = msg;
    }

    public ApiResponse(Integer code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public Integer getCode() {
        return code;
    }

    public ApiResponse<T> setCode(Integer code) {
        this.code = code;
        return this;
    }

    public String getMsg() {
        return msg;
    }

    public ApiResponse<T> setMsg(String msg) {
        this.msg = msg;
        return this;
    }

    public T getData() {
        return data;
    }

    public ApiResponse<T> setData(T data) {
        this.data = data;
        return this;
    }
}
