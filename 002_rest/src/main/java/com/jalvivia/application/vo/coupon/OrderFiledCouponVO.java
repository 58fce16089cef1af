package com.jalvivia.application.vo.coupon;

/**
 * The fee deduction of the coupons chosen for an order.
 */
public class OrderFiledCouponVO {

    /**
     * 使用条件
     */
    private String condition;

    /**
     * 抵扣金额，元
     */
    private String deductAmount;

    public String getCondition() {
        return condition;
    }

    public void setCondition(String condition) {
        this.condition = condition;
    }

    public String getDeductAmount() {
        return deductAmount;
    }

    public void setDeductAmount(String deductAmount) {
        this.deductAmount = deductAmount;
    }
}
