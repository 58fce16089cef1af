/*
 * Carries one trade as a repayment record: its number, status text, apply date, principal,
 * duration and settled date as text, plus whether it is settled. OrderPayApplicationVO extends it
 * to form the rows of OrderApplicationVO, and RepaymentDetailVO holds one as its profileOrder.
 */
package com.jalvivia.application.vo.order;

/**
 * One trade as a repayment record. Dates are yyyy-MM-dd, amounts yuan.
 */
public class RepaymentRecordVO {

    private String orderNo;

    private String orderStatusText;

    private String applyDate;

    private String realCapital;

    /**
     * The duration is text, with no unit fixed by this class.
     */
    private String duration;

    /**
     * 结清日期，未结清时为空
     */
    private String paidDate;

    /**
     * A primitive boolean, unlike the Boolean flags of the other views, so it defaults to false
     * and is never null. This class does not tie it to paidDate.
     */
    private boolean paid;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrderStatusText() {
        return orderStatusText;
    }

    public void setOrderStatusText(String orderStatusText) {
        this.orderStatusText = orderStatusText;
    }

    public String getApplyDate() {
        return applyDate;
    }

    public void setApplyDate(String applyDate) {
        this.applyDate = applyDate;
    }

    public String getRealCapital() {
        return realCapital;
    }

    public void setRealCapital(String realCapital) {
        this.realCapital = realCapital;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getPaidDate() {
        return paidDate;
    }

    public void setPaidDate(String paidDate) {
        this.paidDate = paidDate;
    }

    /**
     * Named isPaid, the JavaBeans getter form for a primitive boolean.
     */
    public boolean isPaid() {
        return paid;
    }

    public void setPaid(boolean paid) {
        this.paid = paid;
    }
}
