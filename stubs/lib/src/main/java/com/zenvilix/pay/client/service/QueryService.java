/*
 * Stand-in for the payment service's client API (another team's service), which cannot be had.
 */
package com.zenvilix.pay.client.service;

import com.jalvivia.common.api.Response;
import com.zenvilix.pay.client.domain.query.request.BankCardQueryRequest;
import com.zenvilix.pay.client.domain.query.response.BankCardResponse;

/**
 * Look-ups on a payment channel.
 */
public interface QueryService {

    /** The card type (debit or credit) of a card number on one channel; a failure carries the reason. */
    Response<BankCardResponse> bankCardQuery(BankCardQueryRequest request);
}
