/*
 * Stand-in for the risk-data service's client API (another team's service), which cannot be had.
 */
package com.qlkj.risk.domain.platform.vo;

import com.qlkj.risk.domain.enums.triple.TripleServiceTypeEnum;

import java.io.Serializable;

/**
 * The outcome of one third-party check: whether it passed, and why not, and what it gave back.
 */
public class TripleServiceResult implements Serializable {

    private static final long serialVersionUID = 1L;

    private TripleServiceTypeEnum serviceType;
    private boolean success;
    private String message;
    private String data;

    public TripleServiceTypeEnum getServiceType() {
        return serviceType;
    }

    public void setServiceType(TripleServiceTypeEnum serviceType) {
        this.serviceType = serviceType;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
