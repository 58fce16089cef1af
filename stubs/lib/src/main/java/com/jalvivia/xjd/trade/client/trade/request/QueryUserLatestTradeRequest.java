/*
 * Stand-in for the trade service's client API (another team's service), which cannot be had.
 */
package com.jalvivia.xjd.trade.client.trade.request;

import java.io.Serializable;

/**
 * Asks for a user's latest trade, in one product category or, with a null category, in any.
 */
public class QueryUserLatestTradeRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String userCode;
    private final String categoryCode;
    /** Callers always pass false; the in-process service does not read it. */
    private final boolean flag;

    public QueryUserLatestTradeRequest(String userCode, String categoryCode) {
        this(userCode, categoryCode, false);
    }

    public QueryUserLatestTradeRequest(String userCode, String categoryCode, boolean flag) {
        this.userCode = userCode;
        this.categoryCode = categoryCode;
        this.flag = flag;
    }

    public String getUserCode() {
        return userCode;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public boolean isFlag() {
        return flag;
    }
}
