/*
 * Carries one day's row of loan payout and repayment figures: a count date, an order count, five
 * money sums and six rates, with plain getters and setters and no logic. Every field is a wrapper
 * type, so any figure the query leaves out stays null.
 */
package com.jalvivia.xjd.cms.biEntity;

import java.math.BigDecimal;

/**
 * One day of loans paid out and their repayment (出款统计).
 */
public class TLoanCountEntity {

    /**
     * Held as a String, so sorting or comparing it is text comparison, which follows date order
     * only while every value keeps the same fixed-width form.
     */
    private String countDate;

    /**
     * An Integer, so unboxing it into an int when no value was set throws NullPointerException.
     */
    private Integer totalLoanOrderNum;

    private BigDecimal totalLoanCapital;

    private BigDecimal totalDueCapital;

    private BigDecimal totalSettleUpMoney;

    /**
     * Read and written as totalPaidMoeny; bean mappers and JSON writers take that spelling from
     * the accessors as the property name.
     */
    private BigDecimal totalPaidMoeny;

    private BigDecimal totalPaidCapital;

    /**
     * The five dayNRate fields and overDueingRate are stored as given; the class neither computes
     * them nor sets their scale, so their form is whatever the query produces.
     */
    private BigDecimal dayZeroRate;

    private BigDecimal dayThreeRate;

    private BigDecimal daySevenRate;

    private BigDecimal dayFifteenRate;

    private BigDecimal dayThirtyRate;

    private BigDecimal overDueingRate;

    public String getCountDate() {
        return countDate;
    }

    public void setCountDate(String countDate) {
        this.countDate = countDate;
    }

    public Integer getTotalLoanOrderNum() {
        return totalLoanOrderNum;
    }

    public void setTotalLoanOrderNum(Integer totalLoanOrderNum) {
        this.totalLoanOrderNum = totalLoanOrderNum;
    }

    public BigDecimal getTotalLoanCapital() {
        return totalLoanCapital;
    }

    public void setTotalLoanCapital(BigDecimal totalLoanCapital) {
        this.totalLoanCapital = totalLoanCapital;
    }

    public BigDecimal getTotalDueCapital() {
        return totalDueCapital;
    }

    public void setTotalDueCapital(BigDecimal totalDueCapital) {
        this.totalDueCapital = totalDueCapital;
    }

    public BigDecimal getTotalSettleUpMoney() {
        return totalSettleUpMoney;
    }

    public void setTotalSettleUpMoney(BigDecimal totalSettleUpMoney) {
        this.totalSettleUpMoney = totalSettleUpMoney;
    }

    public BigDecimal getTotalPaidMoeny() {
        return totalPaidMoeny;
    }

    public void setTotalPaidMoeny(BigDecimal totalPaidMoeny) {
        this.totalPaidMoeny = totalPaidMoeny;
    }

    public BigDecimal getTotalPaidCapital() {
        return totalPaidCapital;
    }

    public void setTotalPaidCapital(BigDecimal totalPaidCapital) {
        this.totalPaidCapital = totalPaidCapital;
    }

    public BigDecimal getDayZeroRate() {
        return dayZeroRate;
    }

    public void setDayZeroRate(BigDecimal dayZeroRate) {
        this.dayZeroRate = dayZeroRate;
    }

    public BigDecimal getDayThreeRate() {
        return dayThreeRate;
    }

    public void setDayThreeRate(BigDecimal dayThreeRate) {
        this.dayThreeRate = dayThreeRate;
    }

    public BigDecimal getDaySevenRate() {
        return daySevenRate;
    }

    public void setDaySevenRate(BigDecimal daySevenRate) {
        this.daySevenRate = daySevenRate;
    }

    public BigDecimal getDayFifteenRate() {
        return dayFifteenRate;
    }

    public void setDayFifteenRate(BigDecimal dayFifteenRate) {
        this.dayFifteenRate = dayFifteenRate;
    }

    public BigDecimal getDayThirtyRate() {
        return dayThirtyRate;
    }

    public void setDayThirtyRate(BigDecimal dayThirtyRate) {
        this.dayThirtyRate = dayThirtyRate;
    }

    public BigDecimal getOverDueingRate() {
        return overDueingRate;
    }

    public void setOverDueingRate(BigDecimal overDueingRate) {
        this.overDueingRate = overDueingRate;
    }
}
