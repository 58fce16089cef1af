/*
 * Lists REST error codes, each pairing a numeric code, a message and an HTTP status; all use 200
 * OK except CARRIER_CRAWL_ERROR, which uses 500. It implements both ErrorCodeEnum and MsgCodeEnum,
 * with getMsg and getDesc returning the same text, and the map methods turn a constant into a
 * code/desc map for a response body.
 */
package com.jalnoza.logincenter.client.enums;

import com.jalvivia.common.api.enums.ErrorCodeEnum;
import com.jalvivia.common.api.enums.MsgCodeEnum;

import java.util.HashMap;
import java.util.Map;

import org.springframework.http.HttpStatus;

public enum RestCodeEnum  implements ErrorCodeEnum , MsgCodeEnum {

    TOKEN_NOT_AVAILABLE(700, "Token失效", HttpStatus.OK),

    USER_NOT_EXIST_ERROR(10000, "用户名不存在", HttpStatus.OK),

    PARAMTER_SIGN_ERROR(11001, "签名错误", HttpStatus.OK),
    SYSTEM_PARAMTER_ERROR(11000, "系统参数校验失败", HttpStatus.OK),

    /**
     * 当前操作需要登录
     */
    NEED_TOKEN_ERROR(20001, "当前操作需要登录", HttpStatus.OK),
    /**
     * 爬虫异常
     */
    CARRIER_CRAWL_ERROR(40000, "认证失败,请稍后再试！", HttpStatus.INTERNAL_SERVER_ERROR),
    /**
     * 校验验证码失败
     */
    CARRIER_VAILD_VERIFY_CODE_ERROR(40001, "校验验证码失败,请稍后再试！", HttpStatus.OK),
    /**
     * 运营商（中间件）重复绑定
     */
    CARRIEE_REBIND(40002, "运营商授权异常，请重试", HttpStatus.OK),
    /**
     * channelcode为null
     */
    CHANNEL_EMPTY(40003, "channel渠道号不能为空", HttpStatus.OK),

    /**
     * appCode不合法
     */
    APPCLIENT_EMPTY(40004, "appClient不合法", HttpStatus.OK),


    USER_DEVICE_NOT_BINDED(50017,"新设备登录需短信验证",HttpStatus.OK)


    ;

    private Integer code;

    @Override
    public Integer getCode() {
        return code;
    }

    /**
     * Setters change the shared enum constant itself, so later reads anywhere in the process see
     * the new value.
     */
    public RestCodeEnum setCode(Integer code) {
        this.code = code;
        return this;
    }

    private String desc;

    /**
     * Builds a fresh HashMap on each call, so callers may change it without affecting the enum.
     */
    public Map<String, Object> map() {
        Map<String, Object> result = new HashMap<>();
        result.put("code", code);
        result.put("desc", desc);
        return result;
    }

    /**
     * When message is null the desc key is left out entirely; otherwise message is prefixed to the
     * stored text, e.g. "Login: " on TOKEN_NOT_AVAILABLE gives code 700 and desc "Login: Token失效".
     */
    public Map<String, Object> map(String message) {
        Map<String, Object> result = new HashMap<>();
        result.put("code", code);
        if (message != null) {
            result.put("desc", message + desc);
        }
        return result;
    }

    public String getDesc() {
        return desc;
    }
    public String getMsg() {
        return desc;
    }
    public RestCodeEnum setDesc(String desc) {
        this.desc = desc;
        return this;
    }

    private HttpStatus httpStatus;

    public HttpStatus getHttpStatus() {
        return httpStatus;
    }

    public RestCodeEnum setHttpStatus(HttpStatus httpStatus) {
        this.httpStatus = httpStatus;
        return this;
    }

    RestCodeEnum(Integer code, String desc, HttpStatus httpStatus) {
        this.code = code;
        this.desc = desc;
        this.httpStatus = httpStatus;
    }

    @Override
    public String toString() {
        return "RestCodeEnum{" +
                "code=" + code +
                ", desc='" + desc + '\'' +
                ", httpStatus=" + httpStatus +
                '}';
    }
}
