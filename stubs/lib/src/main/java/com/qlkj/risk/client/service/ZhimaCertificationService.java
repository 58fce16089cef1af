/*
 * Stand-in for the risk-data service's client API (another team's service), which cannot be had.
 */
package com.qlkj.risk.client.service;

import com.jalvivia.common.api.Response;

/**
 * Zhima (Sesame Credit) face certification, run by the risk service.
 */
public interface ZhimaCertificationService {

    /**
     * Starts a certification of the person with that name and ID-card number; gives its biz number.
     */
    Response<String> initialize(String name, String identityNo);

    /**
     * The page the user certifies on. When done it sends the user to the return URL with biz_no added
     * as a query parameter.
     */
    String getCertifyUrl(String bizNo, String returnUrl);

    /**
     * Whether the certification of that biz number passed; a failure when there is no such certification.
     */
    Response<Boolean> query(String bizNo);
}
