/*
 * Stand-in for the payment service's client API (another team's service), which cannot be had.
 */
package com.zenvilix.pay.client.service;

import com.jalvivia.common.api.Response;
import com.zenvilix.pay.client.domain.pay.request.PayRequest;
import com.zenvilix.pay.client.domain.pay.response.PayResponse;

/**
 * Payments from a user's card on a payment channel.
 */
public interface PayService {

    /**
     * Opens a payment order and gives what the client pays it with; a failure carries the reason. The result of the
     * payment is sent later to the request's notify URL.
     */
    Response<PayResponse> pay(PayRequest request);
}
