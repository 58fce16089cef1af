/*
 * Response payload for the details of one order bill, marked as ResponseData so it can be returned
 * in API responses. Every amount, date, day count and the coupon id is held as a preformatted
 * string, so whoever fills the object decides the number and date formats. Only overdue is typed,
 * as a Boolean that defaults to false. The class has no logic beyond plain getters and setters.
 */
package com.jalvivia.rest.controller.order.response;

import com.jalvivia.common.api.ResponseData;

public class DetailOrderResponseVO implements ResponseData {

    private String orderBillNo;//订单号

    /**
     * A string, so the date format is whatever the caller writes here. Nothing parses or checks it
     * in this class.
     */
    private String repaymentDate;//计划还款日期

    private String actualRepaymentDate;//实际还款日期

    /**
     * Amounts here are strings while OrderBillVO holds them as Double, so moving a value between
     * the two classes needs an explicit conversion.
     */
    private String repaymentAmount;//应还本息

    /**
     * Defaults to false, so a response built without calling setOverdue reports not overdue rather
     * than null.
     */
    private Boolean overdue = false;//是否逾期

    private String overdueFee;//逾期费用

    /**
     * Day count stored as a string, unlike the Integer overdueDays in OrderBillVO.
     */
    private String overdueDays;//逾期天数

    private String realCapital;//实际申请本金

    private String serviceFee;//服务费

    /**
     * Coupon id kept as a string, while OrderBillVO holds it as a Long.
     */
    private String userCouponId;//代金券

    private String deductAmount;//减免总金额

    private String repaymentChannel;//还款渠道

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

    public String getOverdueFee() {
        return overdueFee;
    }

    public void setOverdueFee(String overdueFee) {
        this.overdueFee = overdueFee;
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

    public String getServiceFee() {
        return serviceFee;
    }

    public void setServiceFee(String serviceFee) {
        this.serviceFee = serviceFee;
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
