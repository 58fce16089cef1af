/*
 * Tests the /product endpoints through MockMvc. The home page is checked for a visitor identified
 * only by basic info, and for a signed-in user before and after a trade exists. The preview is
 * checked for its formatted fees, and apply/again for the value it leaves in Redis.
 * TradeApplicationService creates the trade directly so the test can see the home page pick it up,
 * and RedisClient both reads the stored value and removes it afterwards.
 */
package com.jalvivia.rest.product;

import static com.jalvivia.rest.config.AppRequests.basicInfo;
import static com.jalvivia.rest.config.AppRequests.freshMobile;
import static com.jalvivia.rest.config.AppRequests.post;
import static com.jalvivia.rest.config.AppRequests.signedPost;
import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.jalnoza.logincenter.client.common.RequestBasicInfo;
import com.jalvivia.base.services.redis.RedisClient;
import com.jalvivia.rest.RestApplication;
import com.jalvivia.xjd.trade.client.trade.TradeApplicationService;
import com.jalvivia.xjd.trade.client.trade.request.CreateTradeRequest;
import com.jalvivia.xjd.user.client.enums.AppCodeEnum;
import com.jalvivia.xjd.user.client.response.User;
import com.jalvivia.xjd.user.client.stub.UserStore;

import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.web.servlet.MockMvc;

/**
 * /product: the home page, the loan preview and asking again.
 */
@SpringBootTest(classes = RestApplication.class)
@AutoConfigureMockMvc
class ProductControllerTest {

    @Autowired
    private MockMvc mockMvc;

    @Autowired
    private UserStore userStore;

    @Autowired
    private TradeApplicationService tradeApplicationService;

    @Autowired
    private RedisClient redisClient;

    @Test
    void homeOffersTheCategoryToVisitorsAndShowsAUsersUnpaidLoan() throws Exception {
        // A visitor sends no token, so the category code on the basic info alone decides the
        // centre card; for sdzzall it shows the short-term title with amount 1000.
        RequestBasicInfo visitor = basicInfo("android", 320, "official");
        visitor.setCategoryCode("sdzzall");
        // Unlike signedPost, this post sends the basic info exactly as built here.
        mockMvc.perform(post("/product/home", visitor, "{}"))
                .andExpect(jsonPath("$.data.centerVO.title").value("短期周转"))
                .andExpect(jsonPath("$.data.centerVO.amount").value("1000"));

        User user = userStore.register(freshMobile(), AppCodeEnum.QSYQ, null);
        String token = userStore.login(user.getUserCode()).getToken();
        // A fresh user with no trade gets the instalment card and no trade number.
        mockMvc.perform(signedPost("/product/home", "{}", token))
                .andExpect(jsonPath("$.data.centerVO.title").value("分期借款"))
                .andExpect(jsonPath("$.data.centerVO.tradeNo").doesNotExist());
        // Creating a QSYQALL_3M trade for this user switches the centre card to the under-review
        // title and exposes that trade's number.
        String tradeNo = tradeApplicationService.createTrade(new CreateTradeRequest().setUserCode(user.getUserCode())
                .setProductCode("QSYQALL_3M")).getData().getTradeNo();
        mockMvc.perform(signedPost("/product/home", "{}", token))
                .andExpect(jsonPath("$.data.centerVO.title").value("审核中"))
                .andExpect(jsonPath("$.data.centerVO.tradeNo").value(tradeNo));
    }

    @Test
    void previewGivesTheFeesAndTermAndApplyAgainKeepsTheTrade() throws Exception {
        // The preview needs no token (null). It answers display strings with their units, such as
        // 107元 fee, 503.50元 payment and 7天 term for SDZZALL_2X7D, and it answers the
        // product-missing message for an unknown code.
        mockMvc.perform(signedPost("/product/preview", "{\"productCode\":\"SDZZALL_2X7D\"}", null))
                .andExpect(jsonPath("$.data.serviceFee").value("107元"))
                .andExpect(jsonPath("$.data.monthlyPayment").value("503.50元"))
                .andExpect(jsonPath("$.data.period").value("7天"));
        mockMvc.perform(signedPost("/product/preview", "{\"productCode\":\"NONE\"}", null))
                .andExpect(jsonPath("$.msg").value("产品不存在"));

        // No trade holds this random number, yet the call still answers 200 and stores the request
        // body under the trade number with SERVICE_NOT_PAY appended.
        String tradeNo = UUID.randomUUID().toString();
        mockMvc.perform(signedPost("/product/apply/again", "{\"tradeNo\":\"" + tradeNo + "\"}", null))
                .andExpect(jsonPath("$.code").value(200));
        assertThat(redisClient.get(tradeNo + "SERVICE_NOT_PAY")).isEqualTo("{\"tradeNo\":\"" + tradeNo + "\"}");
        // The key is deleted so later runs start without it.
        redisClient.del(tradeNo + "SERVICE_NOT_PAY");
    }
}
