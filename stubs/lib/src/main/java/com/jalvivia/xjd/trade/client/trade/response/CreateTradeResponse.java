/*
 * Stand-in for the trade service's client API (another team's service), which cannot be had.
 */
package com.jalvivia.xjd.trade.client.trade.response;

import java.io.Serializable;

/**
 * The trade a create call made.
 */
public class CreateTradeResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    private String tradeNo;

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }
}
