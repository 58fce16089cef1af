/*
 * Stand-in for the trade service's client API (another team's service), which cannot be had.
 */
package com.jalvivia.xjd.trade.client.vo;

import java.io.Serializable;
import java.util.Date;

/**
 * One period's bill of a trade: what it repays (capital plus interest, yuan, decimal string) and when.
 */
public class BillVO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String billNo;
    private String tradeNo;
    /** Period number, from 1. */
    private Integer period;
    private String repaymentCapital;
    /** The day this bill falls due. */
    private Date repaymentDate;
    /** The day the loan reached the borrower's card; null until it has. */
    private Date receivedDate;
    /** The day the bill was repaid; null until it is. */
    private Date paidDate;
    /** The payment channel it was repaid through; null until it is. */
    private String repaymentChannel;

    public String getBillNo() {
        return billNo;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public Integer getPeriod() {
        return period;
    }

    public void setPeriod(Integer period) {
        this.period = period;
    }

    public String getRepaymentCapital() {
        return repaymentCapital;
    }

    public void setRepaymentCapital(String repaymentCapital) {
        this.repaymentCapital = repaymentCapital;
    }

    public Date getRepaymentDate() {
        return repaymentDate;
    }

    public void setRepaymentDate(Date repaymentDate) {
        this.repaymentDate = repaymentDate;
    }

    public Date getReceivedDate() {
        return receivedDate;
    }

    public void setReceivedDate(Date receivedDate) {
        this.receivedDate = receivedDate;
    }

    public Date getPaidDate() {
        return paidDate;
    }

    public void setPaidDate(Date paidDate) {
        this.paidDate = paidDate;
    }

    public String getRepaymentChannel() {
        return repaymentChannel;
    }

    public void setRepaymentChannel(String repaymentChannel) {
        this.repaymentChannel = repaymentChannel;
    }
}
