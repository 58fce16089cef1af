/*
 * Holds one dated row of loan statistics: order count, amounts lent, due, refunded on settlement,
 * received and repaid, and repayment rates at 0, 3, 7, 15 and 30 days overdue plus an overall
 * overdue rate. The date is kept as a String, so its format is whatever the producer writes and no
 * date checks apply. Rates are BigDecimal and are stored, not computed; nothing here divides
 * repaid by due, so a rate can disagree with the amounts beside it. Every field is a wrapper type
 * and reads null until set.
 */
package com.jalvivia.xjd.cms.domain;

import java.math.BigDecimal;

public class TLoanCountVo {
    /**
     * 创建日期
     * */
    private String countDate;
    /**
     * 当日借款订单数
     * */
    private Integer totalLoanOrderNum;
    /**
     * 放款金额
     * */
    private BigDecimal totalLoanCapital;
    /**
     * 代还金额
     * */
    private BigDecimal totalDueCapital;
    /**
     * 结算退款金额
     * */
    private BigDecimal totalSettleUpMoney;
    /**
     * 到账金额
     * */
    private BigDecimal totalPaidMoeny;
    /**
     * 已还款金额
     * */
    private BigDecimal totalPaidCapital;
    /**
     * 放款正常还款率
     * */
    private BigDecimal dayZeroRate;
    /**
     * 逾期3天还款率
     * */
    private BigDecimal dayThreeRate;
    /**
     * 逾期7天还款率
     * */
    private BigDecimal daySevenRate;
    /**
     * 逾期15天还款率
     * */
    private BigDecimal dayFifteenRate;
    /**
     * 逾期30天还款率
     * */
    private BigDecimal dayThirtyRate;
    /**
     * 放款未还总逾期率
     * */
    private BigDecimal overDueingRate;

    public String getCountDate() {
        return countDate;
    }

    public void setCountDate(String countDate) {
        this.countDate = countDate;
    }

    /**
     * Integer, not int, so a day with no data can be null rather than 0.
     */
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

    /**
     * The accessors use the spelling totalPaidMoeny exactly as the field does; mappers that derive
     * the property name from getter and setter expect that spelling, so renaming only one of them
     * breaks the pairing.
     */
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

    /**
     * The rate is a BigDecimal with no fixed scale here; whether 0.95 or 95 stands for ninety-five
     * percent is up to whoever sets it.
     */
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
