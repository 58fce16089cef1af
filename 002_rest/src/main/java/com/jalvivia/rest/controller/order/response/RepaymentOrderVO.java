/*
 * Holds one sub-order's number with its pending principal, service fee, late fee and deduction,
 * each stored as a string.
 */
package com.jalvivia.rest.controller.order.response;

import com.jalvivia.common.api.ResponseData;

public class RepaymentOrderVO implements ResponseData {
    /**
     * 子订单编号
     */
    private String tradeNo;
    /**
     * 待还本金
     */
    private String realCapital;
    /**
     * 待还服务费
     */
    private String serviceFee;
    /**
     * 待还滞纳金
     */
    private String lateFee;
    /**
     * 抵扣金额
     */
    private String deductAmount;
}
