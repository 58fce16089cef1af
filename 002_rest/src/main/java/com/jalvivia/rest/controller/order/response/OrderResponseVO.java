/*
 * Pairs a repayment record with the main-order repayment view in one response; it only holds and
 * returns the two values.
 */
package com.jalvivia.rest.controller.order.response;

import com.jalvivia.application.vo.order.RepaymentRecordVO;
import com.jalvivia.common.api.ResponseData;

public class OrderResponseVO implements ResponseData {
    /**
     * 进行中的订单
     */
    private RepaymentRecordVO completeOrder;
    /**
     * 主订单
     */
    private RepaymentInfoVO repaymentInfoVO;

    public RepaymentRecordVO getCompleteOrder() {
        return completeOrder;
    }

    public void setCompleteOrder(RepaymentRecordVO completeOrder) {
        this.completeOrder = completeOrder;
    }

    public RepaymentInfoVO getRepaymentInfoVO() {
        return repaymentInfoVO;
    }

    public void setRepaymentInfoVO(RepaymentInfoVO repaymentInfoVO) {
        this.repaymentInfoVO = repaymentInfoVO;
    }
}
