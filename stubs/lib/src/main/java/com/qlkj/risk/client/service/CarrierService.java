/*
 * Stand-in for the risk-data service's client API (another team's service), which cannot be had.
 */
package com.qlkj.risk.client.service;

import com.jalvivia.common.api.Response;
import com.qlkj.risk.domain.carrier.api.output.CarrierQueryStatusOutput;

/**
 * The crawl of a user's mobile-carrier account: log in with the service password, hand in the code the carrier
 * sends, follow the crawl's state. A refused step is an error carrying the reason.
 */
public interface CarrierService {

    /** Logs in to the carrier account and starts a new crawl for the user; the answer is its state. */
    Response<CarrierQueryStatusOutput> login(String userCode, String account, String password);

    /** Hands in the SMS code or captcha the user's crawl waits for; the answer is its new state. */
    Response<CarrierQueryStatusOutput> submitVerifyCode(String userCode, String sms, String captcha);

    /** The state of the user's last crawl; success with null data when there is none. */
    Response<CarrierQueryStatusOutput> queryStatus(String userCode);
}
