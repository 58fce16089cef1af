/*
 * Stand-in for the payment service's client API (another team's service), which cannot be had.
 */
package com.zenvilix.pay.client.domain.fundpre.response;

import java.io.Serializable;

/**
 * The answer to a payout pre-check: the payout is accepted for checking, nothing is paid yet.
 */
public class FundPreResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    /** Status of a pre-check that was taken in; the payout itself is reported later through the notify endpoint. */
    public static final String STATUS_ACCEPTED = "ACCEPTED";

    private String userCode;
    private String contractAmount;
    private String arrivalAmount;
    private String status;

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getContractAmount() {
        return contractAmount;
    }

    public void setContractAmount(String contractAmount) {
        this.contractAmount = contractAmount;
    }

    public String getArrivalAmount() {
        return arrivalAmount;
    }

    public void setArrivalAmount(String arrivalAmount) {
        this.arrivalAmount = arrivalAmount;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
