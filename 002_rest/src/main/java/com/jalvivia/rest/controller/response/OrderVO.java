/*
 * Response bean describing an order's repayment state: the current and total period, the repayment
 * date and amounts, a day count, an overdue flag and a schedule string. It has only getters and
 * void setters. Every field uses a boxed type, so a field that is never set stays null.
 */
package com.jalvivia.rest.controller.response;

public class OrderVO {

    private Integer currentPeriod;

    private Integer totalPeriod;

    /**
     * The date is kept as preformatted text, so whoever fills this bean chooses the format.
     */
    private String repaymentDate;

    /**
     * The amounts are Double values, so they hold binary floating point rather than the BigDecimal
     * used for the fee sums in ProductPreviewVO.
     */
    private Double repaymentAmount;

    private Double monthlyPayment;

    private Double orderAmount;

    private Integer repaymentDays;

    /**
     * This is the only field with a default, so a new OrderVO reports false for overdue instead of
     * null until setOverdue is called.
     */
    private Boolean overdue = false;

    private String repaySchedule;

    public String getRepaySchedule() {
        return repaySchedule;
    }

    public void setRepaySchedule(String repaySchedule) {
        this.repaySchedule = repaySchedule;
    }

    public Boolean getOverdue() {
        return overdue;
    }

    public void setOverdue(Boolean overdue) {
        this.overdue = overdue;
    }

    public Integer getCurrentPeriod() {
        return currentPeriod;
    }

    public void setCurrentPeriod(Integer currentPeriod) {
        this.currentPeriod = currentPeriod;
    }

    public Integer getTotalPeriod() {
        return totalPeriod;
    }

    public void setTotalPeriod(Integer totalPeriod) {
        this.totalPeriod = totalPeriod;
    }

    public String getRepaymentDate() {
        return repaymentDate;
    }

    public void setRepaymentDate(String repaymentDate) {
        this.repaymentDate = repaymentDate;
    }

    public Double getRepaymentAmount() {
        return repaymentAmount;
    }

    public Double getMonthlyPayment() {
        return monthlyPayment;
    }

    public void setMonthlyPayment(Double monthlyPayment) {
        this.monthlyPayment = monthlyPayment;
    }

    public void setRepaymentAmount(Double repaymentAmount) {
        this.repaymentAmount = repaymentAmount;
    }

    public Double getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(Double orderAmount) {
        this.orderAmount = orderAmount;
    }

    public Integer getRepaymentDays() {
        return repaymentDays;
    }

    public void setRepaymentDays(Integer repaymentDays) {
        this.repaymentDays = repaymentDays;
    }
}
