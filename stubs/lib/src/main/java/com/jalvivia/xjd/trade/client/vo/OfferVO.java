/*
 * Stand-in for the trade service's client API (another team's service), which cannot be had.
 */
package com.jalvivia.xjd.trade.client.vo;

import java.io.Serializable;

/**
 * One period of an offer: the capital, interest and share of the service fee it carries (yuan, decimal strings).
 */
public class OfferVO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String borrowCapital;
    private String interestFee;
    private String serviceFee;

    public String getBorrowCapital() {
        return borrowCapital;
    }

    public void setBorrowCapital(String borrowCapital) {
        this.borrowCapital = borrowCapital;
    }

    public String getInterestFee() {
        return interestFee;
    }

    public void setInterestFee(String interestFee) {
        this.interestFee = interestFee;
    }

    public String getServiceFee() {
        return serviceFee;
    }

    public void setServiceFee(String serviceFee) {
        this.serviceFee = serviceFee;
    }
}
