package com.jalvivia.application.vo.product;

/**
 * A trade asked to be applied for again while its service fee is unpaid.
 */
public class ApplyAgainResult {

    private String tradeNo;

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }
}
