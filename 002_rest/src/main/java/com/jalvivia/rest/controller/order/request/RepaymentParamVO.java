/*
 * Request carrying the trade number of one repayment to look up. validate throws
 * ApplicationException when tradeNo is null, empty or whitespace only.
 */
package com.jalvivia.rest.controller.order.request;

import com.jalvivia.common.api.ParamsObject;
import com.jalvivia.common.api.exception.ApplicationException;

import org.apache.commons.lang3.StringUtils;

/**
 * 根据流水号，查询还款记录
 */
public class RepaymentParamVO extends ParamsObject {

    private static final long serialVersionUID = 1L;

    private String tradeNo;

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    @Override
    public void validate() {
        // The check uses isBlank, so " " is refused as well as null.
        if (StringUtils.isBlank(tradeNo)) {
            throw new ApplicationException("交易号不能为空");
        }
    }
}
