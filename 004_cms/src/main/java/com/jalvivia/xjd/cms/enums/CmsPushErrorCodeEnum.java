/*
 * Defines the message-push error codes, each pairing a numeric code with a message and the HTTP
 * status to answer with, and exposes them through the ErrorCodeEnum contract.
 */
package com.jalvivia.xjd.cms.enums;

import com.jalvivia.common.api.enums.ErrorCodeEnum;

import org.springframework.http.HttpStatus;

public enum  CmsPushErrorCodeEnum  implements ErrorCodeEnum {
    /**
     * Codes run from 60001 to 60012 in declaration order; all but two map to BAD_REQUEST, with
     * PUSH_SUCCESS giving OK and FILE_NOT_EXIST_ERROR giving NOT_FOUND.
     */
    PHONE_NUMBER_EXIST(60001, "手机号码已存在", HttpStatus.BAD_REQUEST),
    MESSAGE_NOT_EXIST(60002, "消息不存在", HttpStatus.BAD_REQUEST),
    PUSH_FAILED(60003, "消息推送失败", HttpStatus.BAD_REQUEST),
    PUSH_SUCCESS(60004, "消息推送成功", HttpStatus.OK),
    ADD_FAILED(60005, "添加消息失败", HttpStatus.BAD_REQUEST),
    BATCH_ADD_FAILED(60006, "批量添加消息失败", HttpStatus.BAD_REQUEST),
    DELETE_FAILED(60007, "删除消息失败", HttpStatus.BAD_REQUEST),
    UPDATE_FAILED(60008, "更新消息失败", HttpStatus.BAD_REQUEST),
    QUERY_FAILED(60009, "查询消息失败", HttpStatus.BAD_REQUEST),
    FILE_NOT_EXIST_ERROR(60010, "文件不存在或不合法", HttpStatus.NOT_FOUND),
    ALL_PUSH_FAILED(60011, "全部发送消息失败", HttpStatus.BAD_REQUEST),
    BATCH_PUSH_FAILED(60012, "批量发送消息失败", HttpStatus.BAD_REQUEST)
    ;

    private Integer code;
    private String msg;
    private HttpStatus httpStatus;

    CmsPushErrorCodeEnum(Integer code, String msg, HttpStatus httpStatus) {
        this.code = code;
        this.msg = msg;
        this.httpStatus = httpStatus;
    }

    @Override
    public Integer getCode() {
        return this.code;
    }

    /**
     * Each constant is a single shared instance, so a setter here changes the code for every later
     * caller.
     */
    public void setCode(Integer code) {
        this.code = code;
    }

    @Override
    public String getMsg() {
        return this.msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public HttpStatus getHttpStatus() {
        return this.httpStatus;
    }

    public void setHttpStatus(HttpStatus httpStatus) {
        this.httpStatus = httpStatus;
    }
}
