/*
 * Stand-in for the trade service's client API (another team's service), which cannot be had.
 */
package com.jalvivia.xjd.trade.common.enums;

/**
 * The state of a trade (loan order) before its money is paid out.
 */
public enum TradeStatusEnum {
    /** Created and waiting for review. */
    AUDITING(1, "审核中"),
    /** The payout has been sent to the payment service. */
    LOANING(2, "放款中"),
    /** The payout failed; it is retried once the user binds another card. */
    PAY_RETRY(3, "放款失败");

    private final int status;
    private final String desc;

    TradeStatusEnum(int status, String desc) {
        this.status = status;
        this.desc = desc;
    }

    public int getStatus() {
        return status;
    }

    public String getDesc() {
        return desc;
    }
}
