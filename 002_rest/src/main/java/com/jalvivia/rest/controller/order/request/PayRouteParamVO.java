/*
 * Request for the repayment accounts: the bills to repay, an optional card number and a channel
 * type. No field is validated, so a request with all three fields null is accepted.
 */
package com.jalvivia.rest.controller.order.request;

import com.jalvivia.common.api.ParamsObject;

import java.util.List;

/**
 * 获取还款账户列表
 */
public class PayRouteParamVO extends ParamsObject {

    private static final long serialVersionUID = 1L;

    /**
     * May be null or empty, because nothing here checks it.
     */
    private List<String> billNos;

    /**
     * Optional and unchecked.
     */
    private String cardNum;

    /**
     * 支付渠道，为空时列出全部
     */
    private Integer type;

    public List<String> getBillNos() {
        return billNos;
    }

    public void setBillNos(List<String> billNos) {
        this.billNos = billNos;
    }

    public String getCardNum() {
        return cardNum;
    }

    public void setCardNum(String cardNum) {
        this.cardNum = cardNum;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    @Override
    public void validate() {

    }
}
