package com.jalnoza.logincenter.client.enums;

/**
 * How a LoginRequest proves the user: by password or by SMS verify code.
 */
public enum LoginTypeEnum {
    /**
     * 密码登录
     */
    PASSWORD,
    /**
     * 短信验证码登录
     */
    VERIFYCODE
}
