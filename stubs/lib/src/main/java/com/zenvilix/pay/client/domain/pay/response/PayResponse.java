/*
 * Stand-in for the payment service's client API (another team's service), which cannot be had.
 */
package com.zenvilix.pay.client.domain.pay.response;

import java.io.Serializable;

/**
 * An opened payment order: its number and the parameters the client's payment SDK opens it with (JSON).
 */
public class PayResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    private String noOrder;
    private String payInfo;

    public String getNoOrder() {
        return noOrder;
    }

    public void setNoOrder(String noOrder) {
        this.noOrder = noOrder;
    }

    public String getPayInfo() {
        return payInfo;
    }

    public void setPayInfo(String payInfo) {
        this.payInfo = payInfo;
    }
}
