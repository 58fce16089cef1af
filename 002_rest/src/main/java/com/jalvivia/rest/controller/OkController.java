/*
 * Serves three diagnostic HTTP endpoints, each marked to skip the signature check and to be
 * reachable without a token. The first returns a fixed text, the second looks up one user by a
 * fixed mobile number and prints that response and the config helper as JSON to standard output,
 * and the third sends a fixed fund pre-check request, but only when the config helper reports a
 * test server. The injected services are only read here.
 */
package com.jalvivia.rest.controller;

import com.alibaba.fastjson.JSON;
import com.zenvilix.pay.client.domain.fundpre.request.FundPreRequest;
import com.zenvilix.pay.client.domain.fundpre.response.FundPreResponse;
import com.zenvilix.pay.client.enums.PaymentSysEnum;
import com.zenvilix.pay.client.service.FundPreService;
import com.jalvivia.common.api.Response;
import com.jalvivia.common.api.annotations.SignIgnore;
import com.jalvivia.common.api.annotations.VisitorAccessible;
import com.jalvivia.config.ApolloConfigUtil;
import com.jalvivia.log.factory.LogFactory;
import com.jalvivia.log.interfaces.Log;
import com.jalvivia.xjd.user.client.UserService;
import com.jalvivia.xjd.user.client.enums.AppCodeEnum;
import com.jalvivia.xjd.user.client.response.User;
import com.jalnoza.logincenter.client.annotations.AccessibleWithoutToken;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class OkController {

    private static final Log LOGGER = LogFactory.getLog(OkController.class);

    @Autowired
    private UserService userService;

    @Autowired
    private ApolloConfigUtil apolloConfigUtil;

    @Autowired
    FundPreService fundPreService;

    @RequestMapping("/ok")
    @SignIgnore
    @AccessibleWithoutToken
    @VisitorAccessible
    public String ok() {
        // The response body is exactly this text because the class is a RestController, so a probe
        // can match it literally.
        return "xjd api service ok";
    }

    @RequestMapping("/config")
    @SignIgnore
    @AccessibleWithoutToken
    public String config(){
        // The lookup result is only printed and never inspected; an exception thrown by the
        // service reaches the caller instead of "ok".
        Response<User> userResponse = userService.getUserByMobile("13000000000",AppCodeEnum.QSYQ);
        System.out.println("---------------userResponse:"+ JSON.toJSONString(userResponse));

        // Fastjson serializes the whole config helper, so the output holds whatever its getters
        // expose.
        System.out.println("---------------config detail:"+ JSON.toJSONString(apolloConfigUtil));


        return "ok";
    }

    @RequestMapping("/ok/test")
    @VisitorAccessible
    @SignIgnore
    @AccessibleWithoutToken
    public void test() throws Exception {
        // a real payout pre-check: only in the test environment
        if (!apolloConfigUtil.isServerTest()) {
            // Any other environment gets an empty response and makes no remote call.
            return;
        }

        FundPreRequest fundPreRequest = new FundPreRequest();
        fundPreRequest.setPaymentSysEnum(PaymentSysEnum.SDZZ);
        fundPreRequest.setAcctName("李四");
        fundPreRequest.setUserCode("dddddddd");
        fundPreRequest.setCardNo("6200000000000000000");
        fundPreRequest.setIdNo("110101199001010000");
        fundPreRequest.setMobile("13000000001");
        fundPreRequest.setLoanDays(14);
        // Amounts are passed as decimal strings rather than numbers.
        fundPreRequest.setArrivalAmount("0.01");
        fundPreRequest.setContractAmount("1120.00");
        fundPreRequest.setDuration(1);


        // The response is not checked; success and failure are both only logged as JSON.
        Response<FundPreResponse> fundPre = fundPreService.fundPre(fundPreRequest);

        LOGGER.info(JSON.toJSONString(fundPre));

    }


}
