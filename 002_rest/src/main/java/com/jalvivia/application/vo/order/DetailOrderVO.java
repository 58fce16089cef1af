/*
 * Carries one bill as a row of RepaymentDetailVO's detailOrders, beside the trade's
 * RepaymentRecordVO. Every field but overdue is a String, so dates, amounts, days and the coupon
 * id reach the client already formatted. Each field is a plain get-set pair with no checks, and
 * any field left unset is null.
 */
package com.jalvivia.application.vo.order;

/**
 * One bill of a repayment detail, as text.
 */
public class DetailOrderVO {

    private String orderBillNo;

    private String repaymentDate;

    /**
     * The date the bill was actually repaid, kept separate from the due repaymentDate and held as
     * text like the other dates.
     */
    private String actualRepaymentDate;

    private String repaymentAmount;

    /**
     * This flag is kept apart from overdueDays, and nothing in this class keeps the two
     * consistent, so whoever fills the row must set both.
     */
    private Boolean overdue;

    private String overdueDays;

    private String realCapital;

    /**
     * The coupon id is held as text here, whereas OrderBillApplicationVO keeps it as a Long, so
     * moving an id between the two views means converting it.
     */
    private String userCouponId;

    /**
     * The deducted amount is text and pairs with userCouponId for the coupon that made the
     * deduction.
     */
    private String deductAmount;

    private String repaymentChannel;

    public String getOrderBillNo() {
        return orderBillNo;
    }

    public void setOrderBillNo(String orderBillNo) {
        this.orderBillNo = orderBillNo;
    }

    public String getRepaymentDate() {
        return repaymentDate;
    }

    public void setRepaymentDate(String repaymentDate) {
        this.repaymentDate = repaymentDate;
    }

    public String getActualRepaymentDate() {
        return actualRepaymentDate;
    }

    public void setActualRepaymentDate(String actualRepaymentDate) {
        this.actualRepaymentDate = actualRepaymentDate;
    }

    public String getRepaymentAmount() {
        return repaymentAmount;
    }

    public void setRepaymentAmount(String repaymentAmount) {
        this.repaymentAmount = repaymentAmount;
    }

    public Boolean getOverdue() {
        return overdue;
    }

    public void setOverdue(Boolean overdue) {
        this.overdue = overdue;
    }

    public String getOverdueDays() {
        return overdueDays;
    }

    public void setOverdueDays(String overdueDays) {
        this.overdueDays = overdueDays;
    }

    public String getRealCapital() {
        return realCapital;
    }

    public void setRealCapital(String realCapital) {
        this.realCapital = realCapital;
    }

    public String getUserCouponId() {
        return userCouponId;
    }

    public void setUserCouponId(String userCouponId) {
        this.userCouponId = userCouponId;
    }

    public String getDeductAmount() {
        return deductAmount;
    }

    public void setDeductAmount(String deductAmount) {
        this.deductAmount = deductAmount;
    }

    public String getRepaymentChannel() {
        return repaymentChannel;
    }

    public void setRepaymentChannel(String repaymentChannel) {
        this.repaymentChannel = repaymentChannel;
    }
}
