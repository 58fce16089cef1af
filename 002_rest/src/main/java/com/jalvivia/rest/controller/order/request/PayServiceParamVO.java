/*
 * Request to pay the platform service fee, identified by trade number and channel. validate throws
 * ApplicationException unless tradeNo is non-blank. channel is unchecked and may be null.
 */
package com.jalvivia.rest.controller.order.request;

import com.jalvivia.common.api.ParamsObject;
import com.jalvivia.common.api.exception.ApplicationException;

import org.apache.commons.lang3.StringUtils;

/**
 * 缴纳平台服务费
 */
public class PayServiceParamVO extends ParamsObject {

    private static final long serialVersionUID = 1L;

    private String tradeNo;

    private Integer channel;

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public Integer getChannel() {
        return channel;
    }

    public void setChannel(Integer channel) {
        this.channel = channel;
    }

    @Override
    public void validate() {
        // null, "" and whitespace-only values all fail this test.
        if (StringUtils.isBlank(tradeNo)) {
            throw new ApplicationException("交易号不能为空");
        }
    }
}
