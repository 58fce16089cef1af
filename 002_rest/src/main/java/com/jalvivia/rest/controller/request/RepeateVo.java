/*
 * Request wrapping a single trade number; its @NotNull constraint rejects only a missing value, so
 * an empty string still passes.
 */
package com.jalvivia.rest.controller.request;

import com.jalvivia.common.api.ParamsObject;

import javax.validation.constraints.NotNull;

public class RepeateVo extends ParamsObject {

    @NotNull(message = "交易号不能为空")
    private String tradeNo;

    public String getTradeNo() {
        return tradeNo;
    }

    public RepeateVo setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;return this;
    }

    @Override
    public void validate() {

    }
}
