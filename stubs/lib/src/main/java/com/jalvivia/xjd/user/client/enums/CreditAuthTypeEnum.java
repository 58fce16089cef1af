/*
 * Stand-in for the user service's client API (another team's service), which cannot be had.
 */
package com.jalvivia.xjd.user.client.enums;

/**
 * The provider of a credit or face authentication, by type code.
 */
public enum CreditAuthTypeEnum {
    ZM(1);

    private final Integer type;

    CreditAuthTypeEnum(Integer type) {
        this.type = type;
    }

    public Integer getType() {
        return type;
    }
}
