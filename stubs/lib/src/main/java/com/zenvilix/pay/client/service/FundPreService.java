/*
 * Stand-in for the payment service's client API (another team's service), which cannot be had.
 */
package com.zenvilix.pay.client.service;

import com.jalvivia.common.api.Response;
import com.zenvilix.pay.client.domain.fundpre.request.FundPreRequest;
import com.zenvilix.pay.client.domain.fundpre.response.FundPreResponse;

/**
 * Pre-submission of a loan payout: the payment service checks the borrower, card and amounts before funds are sent.
 */
public interface FundPreService {

    /** Pre-checks one payout; it never pays anything out. */
    Response<FundPreResponse> fundPre(FundPreRequest request);
}
