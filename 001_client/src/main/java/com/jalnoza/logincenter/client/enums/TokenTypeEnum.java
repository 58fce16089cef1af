package com.jalnoza.logincenter.client.enums;

/**
 * The kind of access token a request carries; its code is what ThreadLocalInfo keeps as the
 * current token type.
 */
public enum TokenTypeEnum {
    /**
     * A token issued by the login centre (a JWT that TokenHandler.parseToken accepts).
     */
    TOKEN_NEW("TOKEN_NEW");

    private final String code;

    TokenTypeEnum(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
