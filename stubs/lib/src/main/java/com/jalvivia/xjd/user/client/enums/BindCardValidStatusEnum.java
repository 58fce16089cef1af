/*
 * Stand-in for the user service's client API (another team's service), which cannot be had.
 */
package com.jalvivia.xjd.user.client.enums;

/**
 * The state of a user's bound bank card: bound successfully, or to be bound again.
 */
public enum BindCardValidStatusEnum {
    valid_suc(1),
    valid_rebind(2);

    private final Integer status;

    BindCardValidStatusEnum(Integer status) {
        this.status = status;
    }

    public Integer getStatus() {
        return status;
    }
}
