/*
 * Stand-in for the user service's client API (another team's service), which cannot be had.
 */
package com.jalvivia.xjd.user.client;

import com.jalvivia.common.api.Response;
import com.jalvivia.xjd.user.client.response.UserQuotaResponse;

/**
 * Users' credit quotas per product category.
 */
public interface UserQuotaService {

    /**
     * The user's quota state for a product category; never null on success, with a null outcome and quota when
     * the user has not been evaluated for it.
     */
    Response<UserQuotaResponse> getQuota(String userCode, String categoryCode);

    /**
     * Evaluates the user's quota for a product category now; the outcome is kept and given back.
     */
    Response<UserQuotaResponse> evaluateQuota(String userCode, String categoryCode);
}
