/*
 * Error codes 34001 to 34014 for ordering, repaying and paying, each with a Chinese message. As in
 * the other error enums, getMsg returns the desc, so ErrorCodeEnum callers see that same text.
 */
package com.jalvivia.application.enums.error;

import com.jalvivia.common.api.enums.ErrorCodeEnum;

/**
 * Errors of the orders, repayments and payments.
 */
public enum OrderRestErrorEnum implements ErrorCodeEnum {
    /**
     * The codes run one by one with no gaps, so a new error takes 34015. Reusing a number would
     * give two errors the same code.
     */
    ORDER_NOT_EXSIT(34001, "订单不存在"),
    ORDER_NOT_MATCH(34002, "订单与产品不匹配"),
    USAGE_OF_LOAN_NOT_EXIST(34003, "借款用途不正确"),
    CATEGORY_NOT_MATCH(34004, "产品不属于该产品类别"),
    QUOTA_NOT_ENOUGH(34005, "额度不足"),
    BANK_CARD_NOT_BIND(34006, "请先绑定银行卡"),
    ORDER_NOT_FINISHED(34007, "您有未结清的借款"),
    PAY_CHANNEL_NOT_EXIST(34008, "支付渠道不存在"),
    BILL_NOT_PAYABLE(34009, "账单不存在或已还款"),
    PAY_AMOUNT_NOT_MATCH(34010, "支付金额不正确"),
    SERVICE_FEE_PAID(34011, "服务费已缴纳"),
    PAY_ORDER_NOT_EXIST(34012, "支付订单不存在"),
    PAY_NOT_SUCCESS(34013, "支付未成功"),
    COUPON_NOT_AVAILABLE(34014, "优惠券不可用");

    private final Integer code;
    private final String desc;

    OrderRestErrorEnum(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    @Override
    public Integer getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    @Override
    public String getMsg() {
        return desc;
    }
}
