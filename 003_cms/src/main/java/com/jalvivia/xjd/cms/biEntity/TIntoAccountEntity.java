/*
 * Carries one row of per-channel intake totals: a channel name plus six BigDecimal sums, with
 * plain getters and setters and no logic. Each total is whatever the query filling the row sets,
 * and is null until then.
 */
package com.jalvivia.xjd.cms.biEntity;

import java.math.BigDecimal;

/**
 * Money taken in through one paid channel over the queried days (入账统计).
 */
public class TIntoAccountEntity {

    /**
     * A display name, unlike the Integer paidChannel that TBiRequestEntity filters on.
     */
    private String paidChannelName;

    /**
     * BigDecimal equals also compares scale, so 1.0 and 1.00 differ; compare these sums with
     * compareTo.
     */
    private BigDecimal totalIntoMoney;

    private BigDecimal totalServiceMoney;

    private BigDecimal totalPaidMoney;

    /**
     * Advance, current and overdue are three sums set independently of each other; nothing in the
     * class ties them to totalPaidMoney.
     */
    private BigDecimal totalAdvancePaidMoney;

    private BigDecimal totalCurrentPaidMoney;

    private BigDecimal totalOverduePaidMoney;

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
}
