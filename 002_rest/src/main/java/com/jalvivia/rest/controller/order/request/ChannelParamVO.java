/*
 * Request for the parameters of fund custody: a channel code and the numbers of the pending bills.
 * Neither field is checked, so both may arrive null, and validate is empty.
 */
package com.jalvivia.rest.controller.order.request;

import com.jalvivia.common.api.ParamsObject;

import java.util.List;

/**
 * 获取做资金托管需要的参数
 */
public class ChannelParamVO extends ParamsObject {

    private static final long serialVersionUID = 1L;

    private Integer channel;

    /**
     * May be null or empty.
     */
    private List<String> pendingBillNos;

    public Integer getChannel() {
        return channel;
    }

    public void setChannel(Integer channel) {
        this.channel = channel;
    }

    public List<String> getPendingBillNos() {
        return pendingBillNos;
    }

    public void setPendingBillNos(List<String> pendingBillNos) {
        this.pendingBillNos = pendingBillNos;
    }

    @Override
    public void validate() {

    }
}
