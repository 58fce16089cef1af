/*
 * Per-bill view used for order display. It holds amounts as Double, dates as strings, and links to
 * the two agreements with default display names. translateOrderBill builds one from a trade
 * BillVO: it copies the bill number and the repayment capital, derives the overdue flag and status
 * text from a late-fee value, and formats the repayment date. toString prints every field by
 * reflection, which is useful in logs.
 */
package com.jalvivia.rest.controller.order.response;

import com.jalvivia.common.utils.DateUtil;
import com.jalvivia.xjd.trade.client.vo.BillVO;

import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class OrderBillVO {

    private String billNo;//账单号

    private String repaymentDate;//还款日期

    private String billStatusText;//账单状态描述

    private Double monthlyPayment;//本期还款金额

    private Double realCapital;//实际本金

    private Double serviceFee;//服务费

    private Double repaymentAmount;//应还金额

    private Double overdueFee;//逾期利息

    private Double overdueServiceFee;//逾期服务费用

    /**
     * Defaults to false, matching DetailOrderResponseVO, so an object that was never marked still
     * reads as not overdue.
     */
    private Boolean overdue = false;//是否逾期

    private Integer overdueDays;//逾期天数

    /**
     * No default, so paid stays null until it is set explicitly.
     */
    private Boolean paid;//是否还款

    private Long userCouponId;//优惠券Id

    private Double deductAmount;//减免金额

    private String actualRepaymentDate;//实际还款日期

    private String repaymentChannel;//还款通道
    
    private String borrowPactUrl;//借款协议
    
    private String platformPactUrl;//服务协议

    /**
     * Default display names for the agreement links. The setters may replace them, and the URLs
     * start as null.
     */
    private String borrowPactName = "《借款协议》";

    private String platformPactName = "《服务协议》";

    public String getBorrowPactUrl() {
		return borrowPactUrl;
	}

	public void setBorrowPactUrl(String borrowPactUrl) {
		this.borrowPactUrl = borrowPactUrl;
	}

	public String getPlatformPactUrl() {
		return platformPactUrl;
	}

	public void setPlatformPactUrl(String platformPactUrl) {
		this.platformPactUrl = platformPactUrl;
	}

	public String getBorrowPactName() {
        return borrowPactName;
    }

    public void setBorrowPactName(String borrowPactName) {
        this.borrowPactName = borrowPactName;
    }

    public String getPlatformPactName() {
        return platformPactName;
    }

    public void setPlatformPactName(String platformPactName) {
        this.platformPactName = platformPactName;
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

    public Double getOverdueServiceFee() {
        return overdueServiceFee;
    }

    /**
     * Some setters return this so they can be chained after construction, while the others return
     * void. This matters when changing how the object is built.
     */
    public OrderBillVO setOverdueServiceFee(Double overdueServiceFee) {
        this.overdueServiceFee = overdueServiceFee;
        return this;
    }

    public Double getRealCapital() {
        return realCapital;
    }

    public OrderBillVO setRealCapital(Double realCapital) {
        this.realCapital = realCapital;
        return this;
    }

    public Double getServiceFee() {
        return serviceFee;
    }

    public OrderBillVO setServiceFee(Double serviceFee) {
        this.serviceFee = serviceFee;
        return this;
    }

    public Integer getOverdueDays() {
        return overdueDays;
    }

    public OrderBillVO setOverdueDays(Integer overdueDays) {
        this.overdueDays = overdueDays;
        return this;
    }

    public Boolean getPaid() {
        return paid;
    }

    public OrderBillVO setPaid(Boolean paid) {
        this.paid = paid;
        return this;
    }

    public Long getUserCouponId() {
        return userCouponId;
    }

    public void setUserCouponId(Long userCouponId) {
        this.userCouponId = userCouponId;
    }

    public Double getDeductAmount() {
        return deductAmount;
    }

    public void setDeductAmount(Double deductAmount) {
        this.deductAmount = deductAmount;
    }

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

    public Double getRepaymentAmount() {
        return repaymentAmount;
    }

    public void setRepaymentAmount(Double repaymentAmount) {
        this.repaymentAmount = repaymentAmount;
    }


    public Double getOverdueFee() {
        return overdueFee;
    }

    public void setOverdueFee(Double overdueFee) {
        this.overdueFee = overdueFee;
    }

    public Boolean getOverdue() {
        return overdue;
    }

    public void setOverdue(Boolean overdue) {
        this.overdue = overdue;
    }

    
    /**
     * 由BillVO转换
     */
    public static OrderBillVO translateOrderBill(BillVO billVO) {
        // Only billNo, monthlyPayment, overdue, billStatusText, overdueFee and repaymentDate are
        // set here. Every other field keeps its default, which is null, false, or the default
        // agreement names.
        OrderBillVO orderBillVO = new OrderBillVO();
        // The bill's repayment capital is stored as monthlyPayment after conversion with
        // Double.valueOf.
        orderBillVO.setMonthlyPayment(Double.valueOf(billVO.getRepaymentCapital()));
        orderBillVO.setBillNo(billVO.getBillNo());

        // The overdue flag comes from lateFee > 0, and the same lateFee is stored as overdueFee,
        // so the flag and the fee always agree. With 0 the flag is false and the fee is 0.0.
        double lateFee = 0;
        boolean overdue = lateFee > 0;
        orderBillVO.setOverdue(overdue);

        // Default status text, replaced only when the bill is overdue.
        String billStatusTxt = "待还款";
        if (overdue) {
            //逾期天数倒计算
            int repayDays = DateUtil.diffDate(billVO.getRepaymentDate(), new Date());
            billStatusTxt = "逾期" + (-repayDays) + "天";
        }

        orderBillVO.setBillStatusText(billStatusTxt);
        orderBillVO.setOverdueFee(lateFee);
        // The stored repayment date is the string that DateUtil.getDate produces, not the Date
        // object itself.
        orderBillVO.setRepaymentDate(DateUtil.getDate(billVO.getRepaymentDate()));
        return orderBillVO;
    }

    @Override
    public String toString() {
        // SIMPLE_STYLE prints only the field values, separated by commas, without class or field
        // names. Fields are read by reflection, so fields added later appear in the output
        // automatically.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SIMPLE_STYLE);
    }
}
