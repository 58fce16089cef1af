/*
 * Stand-in for the user service's client API (another team's service), which cannot be had.
 */
package com.jalvivia.xjd.user.client.enums;

/**
 * The outcome of a user's credit-quota evaluation, by type code.
 */
public enum UserQuotaEnum {
    PASS(1),
    EXCEPTION(2),
    CREDIT_SCORE_LACK(3),
    NEED_WAIT_MONTH(4);

    private final Integer type;

    UserQuotaEnum(Integer type) {
        this.type = type;
    }

    public Integer getType() {
        return type;
    }
}
