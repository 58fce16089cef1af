/*
 * Drives the /order endpoints with MockMvc for a borrower built fresh before each test. call sends
 * a signed POST carrying android client info, the qsyqall category and the borrower's token.
 * notify posts LianLian's plain-text callback without any of these. trade creates a QSYQALL_6M
 * trade through TradeApplicationService and ties the coupon to it. read pulls trade and order
 * numbers out of replies for later calls, and results are checked in the JSON and through
 * TradeQueryService and UserStore.
 */
package com.jalvivia.rest.order;

import static com.jalvivia.rest.config.AppRequests.basicInfo;
import static com.jalvivia.rest.config.AppRequests.freshMobile;
import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.alibaba.fastjson.JSON;
import com.jalnoza.logincenter.client.common.RequestBasicInfo;
import com.jalvivia.rest.RestApplication;
import com.jalvivia.rest.config.AppRequests;
import com.jalvivia.xjd.trade.client.trade.TradeApplicationService;
import com.jalvivia.xjd.trade.client.trade.TradeQueryService;
import com.jalvivia.xjd.trade.client.trade.request.CreateTradeRequest;
import com.jalvivia.xjd.user.client.enums.AppCodeEnum;
import com.jalvivia.xjd.user.client.enums.UserQuotaEnum;
import com.jalvivia.xjd.user.client.response.User;
import com.jalvivia.xjd.user.client.response.UserBankInfo;
import com.jalvivia.xjd.user.client.response.UserCoupon;
import com.jalvivia.xjd.user.client.stub.UserStore;

import java.util.Collections;

import org.hamcrest.Matchers;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockMvcRequestBuilders;

/**
 * /order: placing a loan, its agreements, its bills and records, paying them and LianLian's notify. Each test has a
 * borrower of the qsyqall category with a bound card, a passed quota and a 20-yuan coupon.
 */
@SpringBootTest(classes = RestApplication.class)
@AutoConfigureMockMvc
class OrderControllerTest {

    @Autowired
    private MockMvc mockMvc;

    @Autowired
    private UserStore userStore;

    @Autowired
    private TradeApplicationService tradeApplicationService;

    @Autowired
    private TradeQueryService tradeQueryService;

    /**
     * These are set again by borrower before each test and shared by call, trade and the
     * assertions.
     */
    private User user;
    private String token;
    private Long couponId;

    @BeforeEach
    void borrower() {
        user = userStore.register(freshMobile(), AppCodeEnum.QSYQ, null);
        token = userStore.login(user.getUserCode()).getToken();
        UserBankInfo card = new UserBankInfo();
        card.setUserCode(user.getUserCode());
        card.setName("招商银行");
        card.setCardNo("6225880112345678");
        card.setMobile(user.getMobile());
        userStore.saveBankCard(card);
        // The passed quota of 5000.0 under qsyqall is what the law terms later report as
        // borrowAmount 5000.00.
        userStore.saveQuota(user.getUserCode(), "qsyqall", UserQuotaEnum.PASS, 5000.0);
        UserCoupon coupon = new UserCoupon();
        coupon.setUserCode(user.getUserCode());
        coupon.setCouponValue("20.00");
        coupon.setUseCondition("还款抵扣");
        couponId = userStore.addCoupon(coupon);
    }

    @Test
    void submitPlacesOneLoanAtATimeAndVerifyChecksTheTrade() throws Exception {
        // The card name and last four digits of the card number make up "招商银行(5678)".
        call("/order/submit/get", "{}")
                .andExpect(jsonPath("$.data.bankCard").value("招商银行(5678)"))
                .andExpect(jsonPath("$.data.borrowCashList[0].borrowCashPeriod[0].productCode").value("QSYQALL_3M"))
                .andExpect(jsonPath("$.data.orderFieldDetails[5].detail[0].url").value(Matchers.containsString("token=" + token)));
        // Usage 9 is refused with 34003. This refusal must create no trade, or the later accepted
        // submit would hit the one-loan rule.
        call("/order/submit/post", "{\"productCode\":\"QSYQALL_3M\",\"usageOfLoan\":\"9\"}")
                .andExpect(jsonPath("$.code").value(34003));
        // The body names the coupon and the current wifi. An accepted submit is expected to attach
        // the coupon to the trade and store the wifi.
        String body = "{\"productCode\":\"QSYQALL_6M\",\"usageOfLoan\":\"1\",\"userCouponIds\":\"" + couponId
                + "\",\"currentWifi\":{\"ssid\":\"home\",\"bssid\":\"b1\"}}";
        String tradeNo = read(call("/order/submit/post", body), "$.data.tradeNo");
        assertThat(userStore.getCoupons(user.getUserCode()).get(0).getTradeNo()).isEqualTo(tradeNo);
        assertThat(userStore.getWifiList(user.getUserCode())).extracting("ssid").containsExactly("home");
        // A second submit while the first trade stands is refused with 34007, even for a different
        // product.
        call("/order/submit/post", body.replace("6M", "3M")).andExpect(jsonPath("$.code").value(34007));

        // An unknown trade gives 34001, and a known trade checked against the wrong product gives
        // 34002.
        call("/order/verify/get", "{\"tradeNo\":\"none\",\"productCode\":\"QSYQALL_6M\"}").andExpect(jsonPath("$.code").value(34001));
        call("/order/verify/get", "{\"tradeNo\":\"" + tradeNo + "\",\"productCode\":\"QSYQALL_3M\"}").andExpect(jsonPath("$.code").value(34002));
        // The second verify entry shows the 250.00 service fee as still due, the same amount
        // servicefee/get reports.
        call("/order/verify/get", "{\"tradeNo\":\"" + tradeNo + "\",\"productCode\":\"QSYQALL_6M\"}")
                .andExpect(jsonPath("$.data.verifyInfoVOs[1].content").value("250.00元，待缴纳"));
    }

    @Test
    void termsAnswerJsonpWithTheUserAndLoan() throws Exception {
        String tradeNo = trade();
        // This GET takes the token as a query parameter and answers JSONP wrapped in
        // termJsonpCallback. It does so even with an empty productCode.
        mockMvc.perform(get("/order/term/get").param("token", token).param("productCode", ""))
                .andExpect(content().string(Matchers.allOf(Matchers.startsWith("termJsonpCallback({"),
                        Matchers.containsString("\"bankName\":\"招商银行\""))));
        mockMvc.perform(get("/order/law/term/get").param("token", token).param("productCode", "QSYQALL_6M"))
                .andExpect(content().string(Matchers.allOf(Matchers.containsString("\"borrowAmount\":\"5000.00\""),
                        Matchers.containsString("\"tradeNo\":\"" + tradeNo + "\""))));
    }

    @Test
    void billsAndRecordsTakeTheCouponOffTheFirstBill() throws Exception {
        String tradeNo = trade();
        // Worked numbers: the first bill of 882.33 less the 20.00 coupon gives 862.33. Only the
        // first bill carries the deduction.
        call("/order/repay/get", "{\"type\":\"all\"}")
                .andExpect(jsonPath("$.data.orderBillList[0].deductAmount").value(20.0))
                .andExpect(jsonPath("$.data.orderBillList[0].repaymentAmount").value(862.33))
                .andExpect(jsonPath("$.data.remainPaymentAmount").value("5274.00"));
        call("/order/payment/get", "{\"pageNo\":1}").andExpect(jsonPath("$.data.orderList[0].orderNo").value(tradeNo));
        // The borrower has one order, so page 2 reports a total of 1 and an empty list.
        call("/order/payment/get", "{\"pageNo\":2}").andExpect(jsonPath("$.data.totality").value(1))
                .andExpect(jsonPath("$.data.orderList.length()").value(0));
        call("/order/repayment/get", "{\"tradeNo\":\"" + tradeNo + "\"}").andExpect(jsonPath("$.data.detailOrders[0].userCouponId").value(couponId.toString()));
        // Bill numbers are the trade number plus a two-digit index. 862.33 for bill 01 plus 882.33
        // for bill 02 gives 1744.66.
        call("/order/repaychannel/get", "{\"channel\":1,\"pendingBillNos\":[\"" + tradeNo + "01\",\"" + tradeNo + "02\"]}")
                .andExpect(jsonPath("$.data.amount").value("1744.66"));
        call("/order/servicefee/get", "{\"tradeNo\":\"" + tradeNo + "\",\"channel\":1}").andExpect(jsonPath("$.data.serviceFee").value("250.00"));
        // The card number 6225880112345678 is shown with its first six and last four digits kept:
        // 622588******5678.
        call("/order/pay/route/get", "{\"billNos\":[\"" + tradeNo + "01\"],\"type\":1}").andExpect(jsonPath("$.data.routes[0].cardNo").value("622588******5678"));
        // A six-bill trade has no bill 09, so the route request is refused with 34009.
        call("/order/pay/route/get", "{\"billNos\":[\"" + tradeNo + "09\"]}").andExpect(jsonPath("$.code").value(34009));
    }

    @Test
    void payRequestsLeaveEverythingUnpaid() throws Exception {
        String tradeNo = trade();
        // 882.33 is the first bill before the coupon. The amount must equal the due 862.33, or the
        // request is refused with 34010.
        call("/order/repay/post", "{\"amount\":882.33,\"billNos\":[\"" + tradeNo + "01\"],\"payChannel\":1}").andExpect(jsonPath("$.code").value(34010));
        String payInfo = read(call("/order/repay/post", "{\"amount\":862.33,\"billNos\":[\"" + tradeNo + "01\"],\"payChannel\":1}"), "$.data.payInfo");
        // payInfo is a JSON string for LianLian. Its money_order echoes the amount, and its
        // no_order is the order number used by the result report and by notify.
        assertThat(JSON.parseObject(payInfo).getString("money_order")).isEqualTo("862.33");
        // The client's success report is only acknowledged. As the checks below show, it marks
        // nothing paid.
        call("/order/paid/result", "{\"retCode\":\"0000\",\"noOrder\":\"" + JSON.parseObject(payInfo).getString("no_order") + "\"}")
                .andExpect(jsonPath("$.msg").value("上报成功"));
        call("/order/servicefee/post", "{\"tradeNo\":\"" + tradeNo + "\",\"amount\":250,\"payChannel\":1}").andExpect(jsonPath("$.data.payInfo").exists());
        // 25 does not match the 250 service fee, so the test endpoint is refused with 34010.
        call("/order/servicefee/post/test", "{\"tradeNo\":\"" + tradeNo + "\",\"amount\":25}").andExpect(jsonPath("$.code").value(34010));
        // None of the requests above pay anything. Bills and the service fee stay unpaid until a
        // matching notify arrives.
        assertThat(tradeQueryService.queryBillsByTradeNo(tradeNo).getData()).allMatch(bill -> bill.getPaidDate() == null);
        assertThat(tradeQueryService.queryByTradeNo(tradeNo).getData().isServiceFeePaid()).isFalse();
    }

    @Test
    void notifyRecordsAReportedPaymentOnceAndRefusesOthers() throws Exception {
        String tradeNo = trade();
        String noOrder = JSON.parseObject(read(call("/order/repay/post",
                "{\"amount\":862.33,\"billNos\":[\"" + tradeNo + "01\"],\"payChannel\":1}"), "$.data.payInfo")).getString("no_order");
        // A failed result, a wrong amount and an unknown order each get ret_code 9999 and leave
        // the first bill unpaid.
        notify(noOrder, "862.33", "FAILURE").andExpect(content().json("{\"ret_code\":\"9999\",\"ret_msg\":\"交易失败\"}"));
        notify(noOrder, "1.00", "SUCCESS").andExpect(jsonPath("$.ret_code").value("9999"));
        notify("none", "862.33", "SUCCESS").andExpect(jsonPath("$.ret_code").value("9999"));
        assertThat(tradeQueryService.queryBillsByTradeNo(tradeNo).getData().get(0).getPaidDate()).isNull();

        notify(noOrder, "862.33", "SUCCESS").andExpect(content().json("{\"ret_code\":\"0000\",\"ret_msg\":\"交易成功\"}"));
        // A repeated success for the same order still answers 0000. The channel appears only on
        // the first bill, so the payment is recorded once.
        notify(noOrder, "862.33", "SUCCESS").andExpect(jsonPath("$.ret_code").value("0000"));
        assertThat(tradeQueryService.queryBillsByTradeNo(tradeNo).getData()).extracting("repaymentChannel")
                .containsExactly("连连支付", null, null, null, null, null);
        // One of the six bills is paid, which leaves five unpaid.
        call("/order/repay/get", "{\"type\":\"unpaid\"}").andExpect(jsonPath("$.data.orderBillList.length()").value(5));
    }

    /** A QSYQALL_6M trade of the borrower with the coupon on it. */
    private String trade() {
        String tradeNo = tradeApplicationService.createTrade(new CreateTradeRequest().setUserCode(user.getUserCode())
                .setProductCode("QSYQALL_6M")).getData().getTradeNo();
        userStore.useCoupons(user.getUserCode(), Collections.singletonList(couponId), tradeNo);
        return tradeNo;
    }

    private ResultActions call(String path, String body) throws Exception {
        RequestBasicInfo basicInfo = basicInfo("android", 320, "official");
        basicInfo.setCategoryCode("qsyqall");
        basicInfo.setToken(token);
        return mockMvc.perform(AppRequests.post(path, basicInfo, body));
    }

    private ResultActions notify(String noOrder, String money, String result) throws Exception {
        // LianLian's callback is sent as a plain-text body holding JSON, with no signature or
        // token.
        return mockMvc.perform(MockMvcRequestBuilders.post("/order/notify/lianlian").contentType(MediaType.TEXT_PLAIN)
                .content("{\"no_order\":\"" + noOrder + "\",\"money_order\":\"" + money + "\",\"result_pay\":\"" + result + "\"}"));
    }

    private static String read(ResultActions result, String path) throws Exception {
        // The JSON path must point at a string value, since the result is returned as String.
        return com.jayway.jsonpath.JsonPath.read(result.andReturn().getResponse().getContentAsString(), path);
    }
}
