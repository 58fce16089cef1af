/*
 * Groups a trade's bills, each an OrderBillApplicationVO with Double amounts, with two totals kept
 * as text. The class does not add the bills up, so the totals are whatever the filler sets.
 */
package com.jalvivia.application.vo.order;

import java.util.List;

/**
 * A trade's bills after coupon deduction, with what they repay in all and what is still owed (yuan).
 */
public class RepayApplicationVO {

    private List<OrderBillApplicationVO> orderBillList;

    /**
     * The amount still owed, beside totalRepaymentAmount for all the bills. Both are Strings while
     * the bill amounts are Doubles.
     */
    private String remainPaymentAmount;

    private String totalRepaymentAmount;

    public List<OrderBillApplicationVO> getOrderBillList() {
        return orderBillList;
    }

    public void setOrderBillList(List<OrderBillApplicationVO> orderBillList) {
        this.orderBillList = orderBillList;
    }

    public String getRemainPaymentAmount() {
        return remainPaymentAmount;
    }

    public void setRemainPaymentAmount(String remainPaymentAmount) {
        this.remainPaymentAmount = remainPaymentAmount;
    }

    public String getTotalRepaymentAmount() {
        return totalRepaymentAmount;
    }

    public void setTotalRepaymentAmount(String totalRepaymentAmount) {
        this.totalRepaymentAmount = totalRepaymentAmount;
    }
}
