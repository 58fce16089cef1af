/*
 * Stand-in for the trade service's client API (another team's service), which cannot be had.
 */
package com.jalvivia.xjd.trade.client.trade.request;

import java.io.Serializable;

/**
 * A loan a user takes on a product's offer, with what it is for (a UsageOfLoanEnum code, may be null); setters chain.
 */
public class CreateTradeRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    private String userCode;
    private String productCode;
    private String usageOfLoan;

    public String getUserCode() {
        return userCode;
    }

    public CreateTradeRequest setUserCode(String userCode) {
        this.userCode = userCode;
        return this;
    }

    public String getProductCode() {
        return productCode;
    }

    public CreateTradeRequest setProductCode(String productCode) {
        this.productCode = productCode;
        return this;
    }

    public String getUsageOfLoan() {
        return usageOfLoan;
    }

    public CreateTradeRequest setUsageOfLoan(String usageOfLoan) {
        this.usageOfLoan = usageOfLoan;
        return this;
    }
}
