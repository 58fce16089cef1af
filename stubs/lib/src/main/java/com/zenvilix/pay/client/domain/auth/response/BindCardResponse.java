/*
 * Stand-in for the payment service's client API (another team's service), which cannot be had.
 */
package com.zenvilix.pay.client.domain.auth.response;

import java.io.Serializable;

/**
 * The answer to a card-binding request on a payment channel: the data the client needs to finish the binding.
 */
public class BindCardResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    private Object bindData;

    public Object getBindData() {
        return bindData;
    }

    public void setBindData(Object bindData) {
        this.bindData = bindData;
    }
}
