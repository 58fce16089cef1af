/*
 * Holds one entry of a payment-history list: order number, status text, apply date, capital,
 * duration, paid date and a paid flag. It is filled only by its constructor from the
 * application-layer record, and each value is passed through unchanged.
 */
package com.jalvivia.rest.controller.order.response;

import com.jalvivia.application.vo.order.OrderPayApplicationVO;
import com.jalvivia.common.api.ResponseData;

public class OrderPaymentVO implements ResponseData{

    private String orderNo;

    private String orderStatusText;

    private String applyDate;

    private String realCapital;

    private String duration;

    private String paidDate;

    /**
     * This is a primitive, so it reads false until the constructor or setter assigns it.
     */
    private boolean paid;

    public boolean isPaid() {
        return paid;
    }

    public void setPaid(boolean paid) {
        this.paid = paid;
    }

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
     * Copies each of the seven fields from the application record with one getter call each; a
     * null record throws NullPointerException at the first getter.
     */
    public OrderPaymentVO(OrderPayApplicationVO orderPayApplicationVO){
        this.orderNo = orderPayApplicationVO.getOrderNo();
        this.orderStatusText = orderPayApplicationVO.getOrderStatusText();
        this.applyDate = orderPayApplicationVO.getApplyDate();
        this.realCapital = orderPayApplicationVO.getRealCapital();
        this.duration = orderPayApplicationVO.getDuration();
        this.paidDate = orderPayApplicationVO.getPaidDate();
        this.paid = orderPayApplicationVO.isPaid();
    }

}
