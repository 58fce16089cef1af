/*
 * Answers a trade's service fee with the trade number and fee as text, whether the fee is paid,
 * and the PayChannelVO to pay through.
 */
package com.jalvivia.application.vo.order;

import com.jalvivia.common.api.ResponseData;

/**
 * A trade's platform service fee and how it is paid.
 */
public class PayServiceFeeResponseVO implements ResponseData {

    private String tradeNo;

    private String serviceFee;

    /**
     * A boxed Boolean, so it reads null rather than false when it is never set.
     */
    private Boolean paid;

    /**
     * This is a single PayChannelVO, not a list as in PayRouteVO, so it carries exactly one route.
     */
    private PayChannelVO payChannel;

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public String getServiceFee() {
        return serviceFee;
    }

    public void setServiceFee(String serviceFee) {
        this.serviceFee = serviceFee;
    }

    public Boolean getPaid() {
        return paid;
    }

    public void setPaid(Boolean paid) {
        this.paid = paid;
    }

    public PayChannelVO getPayChannel() {
        return payChannel;
    }

    public void setPayChannel(PayChannelVO payChannel) {
        this.payChannel = payChannel;
    }
}
