package com.jalvivia.application.enums;

/**
 * The state of one action of the certification list, by code.
 */
public enum UserProfileActionStatusEnum {
    NOT_AUTHORIZED(0),
    AUTHORIZED(1),
    AUTHORIZATION_EXPIRED(2),
    FILLED(3),
    FREE_AUTHORIZED(4);

    private final Integer code;

    UserProfileActionStatusEnum(Integer code) {
        this.code = code;
    }

    public Integer getCode() {
        return code;
    }
}
