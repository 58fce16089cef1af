/*
 * Holds money totals for one paid channel: amount booked in, service fees, amount paid out, and a
 * breakdown of paid amounts into advance, current and overdue. All amounts are BigDecimal, so they
 * keep exact decimal values, and any of them can be null when unset. Nothing here checks that the
 * three breakdown totals add up to totalPaidMoney or to any other total.
 */
package com.jalvivia.xjd.cms.domain;

import java.math.BigDecimal;

public class TIntoAccountCountVo {
    /**
     * 放款渠道名称
     * */
    private String paidChannelName;
    /**
     * 总入账金额
     * */
    private BigDecimal totalIntoMoney;
    /**
     * 总服务费金额
     * */
    private BigDecimal totalServiceMoney;
    /**
     * 总放款金额
     * */
    private BigDecimal totalPaidMoney;

    /*
    * 总gmv详情
    * */
    private BigDecimal totalAdvancePaidMoney;
    /**
     * Current part of the breakdown begun by totalAdvancePaidMoney; it is set on its own with no
     * link to totalPaidMoney.
     */
    private BigDecimal totalCurrentPaidMoney;
    /**
     * Overdue part of the same breakdown, also set independently.
     */
    private BigDecimal totalOverduePaidMoney;

    public BigDecimal getTotalAdvancePaidMoney() {
        return totalAdvancePaidMoney;
    }

    public void setTotalAdvancePaidMoney(BigDecimal totalAdvancePaidMoney) {
        this.totalAdvancePaidMoney = totalAdvancePaidMoney;
    }

    public BigDecimal getTotalCurrentPaidMoney() {
        return totalCurrentPaidMoney;
    }

    public void setTotalCurrentPaidMoney(BigDecimal totalCurrentPaidMoney) {
        this.totalCurrentPaidMoney = totalCurrentPaidMoney;
    }

    public BigDecimal getTotalOverduePaidMoney() {
        return totalOverduePaidMoney;
    }

    public void setTotalOverduePaidMoney(BigDecimal totalOverduePaidMoney) {
        this.totalOverduePaidMoney = totalOverduePaidMoney;
    }

    public String getPaidChannelName() {
        return paidChannelName;
    }

    public void setPaidChannelName(String paidChannelName) {
        this.paidChannelName = paidChannelName;
    }

    public BigDecimal getTotalIntoMoney() {
        return totalIntoMoney;
    }

    public void setTotalIntoMoney(BigDecimal totalIntoMoney) {
        this.totalIntoMoney = totalIntoMoney;
    }

    public BigDecimal getTotalServiceMoney() {
        return totalServiceMoney;
    }

    public void setTotalServiceMoney(BigDecimal totalServiceMoney) {
        this.totalServiceMoney = totalServiceMoney;
    }

    public BigDecimal getTotalPaidMoney() {
        return totalPaidMoney;
    }

    public void setTotalPaidMoney(BigDecimal totalPaidMoney) {
        this.totalPaidMoney = totalPaidMoney;
    }
}
