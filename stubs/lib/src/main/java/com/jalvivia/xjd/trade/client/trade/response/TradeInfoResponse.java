/*
 * Stand-in for the trade service's client API (another team's service), which cannot be had.
 */
package com.jalvivia.xjd.trade.client.trade.response;

import com.jalvivia.xjd.trade.common.enums.TradeStatusEnum;
import com.jalvivia.xjd.trade.common.enums.UsageOfLoanEnum;

import java.io.Serializable;
import java.util.Date;

/**
 * A trade (loan order): its product and category, its amounts (yuan, decimal strings), usage and state.
 */
public class TradeInfoResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    private String tradeNo;
    private String productCode;
    /** The product category code. */
    private String productCategory;
    private String borrowTotalCapital;
    private String receivedTotalCapital;
    private UsageOfLoanEnum usageOfLoan;
    private TradeStatusEnum orderStatus;
    private Date createdTime;
    /** Whether the platform service fee has been paid. */
    private boolean serviceFeePaid;

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getProductCategory() {
        return productCategory;
    }

    public void setProductCategory(String productCategory) {
        this.productCategory = productCategory;
    }

    public String getBorrowTotalCapital() {
        return borrowTotalCapital;
    }

    public void setBorrowTotalCapital(String borrowTotalCapital) {
        this.borrowTotalCapital = borrowTotalCapital;
    }

    public String getReceivedTotalCapital() {
        return receivedTotalCapital;
    }

    public void setReceivedTotalCapital(String receivedTotalCapital) {
        this.receivedTotalCapital = receivedTotalCapital;
    }

    public UsageOfLoanEnum getUsageOfLoan() {
        return usageOfLoan;
    }

    public void setUsageOfLoan(UsageOfLoanEnum usageOfLoan) {
        this.usageOfLoan = usageOfLoan;
    }

    public TradeStatusEnum getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(TradeStatusEnum orderStatus) {
        this.orderStatus = orderStatus;
    }

    public Date getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(Date createdTime) {
        this.createdTime = createdTime;
    }

    public boolean isServiceFeePaid() {
        return serviceFeePaid;
    }

    public void setServiceFeePaid(boolean serviceFeePaid) {
        this.serviceFeePaid = serviceFeePaid;
    }
}
