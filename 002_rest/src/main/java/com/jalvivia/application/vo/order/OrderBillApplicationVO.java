/*
 * Carries one bill as a row of RepayApplicationVO's orderBillList. Unlike DetailOrderVO, it keeps
 * amounts as Double, the coupon id as Long and overdue days as Integer, so the client gets
 * numbers, while dates stay text. The class only holds values: every field is a plain get-set
 * pair, and nothing here computes one field from another or checks them against each other.
 */
package com.jalvivia.application.vo.order;

/**
 * One bill on the repayment page, after coupon deduction. Amounts in yuan.
 */
public class OrderBillApplicationVO {

    private String billNo;

    private String repaymentDate;

    private String billStatusText;

    /**
     * 本期本息
     */
    private Double monthlyPayment;

    /**
     * The bill's principal, kept apart from monthlyPayment, which carries principal and interest
     * together.
     */
    private Double realCapital;

    /**
     * 抵扣后应还
     */
    private Double repaymentAmount;

    /**
     * The amount taken off by the coupon whose id is userCouponId. The class does no subtraction,
     * so whoever fills the bill must also set repaymentAmount to match.
     */
    private Double deductAmount;

    private Long userCouponId;

    /**
     * This flag sits beside overdueDays, but the two are set independently and nothing here keeps
     * them in step.
     */
    private Boolean overdue;

    private Integer overdueDays;

    /**
     * 不为空
     */
    private Boolean paid;

    /**
     * A text date of the actual repayment, set apart from the due repaymentDate. Like any unset
     * String, it is null until a setter is called.
     */
    private String actualRepaymentDate;

    /**
     * The channel the bill was repaid through, held as text, whereas PayChannelVO and RepayParamVO
     * carry a channel as an Integer code.
     */
    private String repaymentChannel;

    public String getBillNo() {
        return billNo;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    public String getRepaymentDate() {
        return repaymentDate;
    }

    public void setRepaymentDate(String repaymentDate) {
        this.repaymentDate = repaymentDate;
    }

    public String getBillStatusText() {
        return billStatusText;
    }

    public void setBillStatusText(String billStatusText) {
        this.billStatusText = billStatusText;
    }

    public Double getMonthlyPayment() {
        return monthlyPayment;
    }

    public void setMonthlyPayment(Double monthlyPayment) {
        this.monthlyPayment = monthlyPayment;
    }

    public Double getRealCapital() {
        return realCapital;
    }

    public void setRealCapital(Double realCapital) {
        this.realCapital = realCapital;
    }

    public Double getRepaymentAmount() {
        return repaymentAmount;
    }

    public void setRepaymentAmount(Double repaymentAmount) {
        this.repaymentAmount = repaymentAmount;
    }

    public Double getDeductAmount() {
        return deductAmount;
    }

    public void setDeductAmount(Double deductAmount) {
        this.deductAmount = deductAmount;
    }

    public Long getUserCouponId() {
        return userCouponId;
    }

    public void setUserCouponId(Long userCouponId) {
        this.userCouponId = userCouponId;
    }

    public Boolean getOverdue() {
        return overdue;
    }

    public void setOverdue(Boolean overdue) {
        this.overdue = overdue;
    }

    public Integer getOverdueDays() {
        return overdueDays;
    }

    public void setOverdueDays(Integer overdueDays) {
        this.overdueDays = overdueDays;
    }

    public Boolean getPaid() {
        return paid;
    }

    public void setPaid(Boolean paid) {
        this.paid = paid;
    }

    public String getActualRepaymentDate() {
        return actualRepaymentDate;
    }

    public void setActualRepaymentDate(String actualRepaymentDate) {
        this.actualRepaymentDate = actualRepaymentDate;
    }

    public String getRepaymentChannel() {
        return repaymentChannel;
    }

    public void setRepaymentChannel(String repaymentChannel) {
        this.repaymentChannel = repaymentChannel;
    }
}
