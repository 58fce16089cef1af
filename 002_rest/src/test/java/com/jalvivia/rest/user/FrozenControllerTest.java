/*
 * Checks, through MockMvc against the full Spring Boot application, that a refused quota blocks
 * only the category it was saved under. The test registers a user in the store, saves a
 * CREDIT_SCORE_LACK quota for qsyqall and logs in. It then sends the same basic info twice,
 * changing only the category code between the calls.
 */
package com.jalvivia.rest.user;

import static com.jalvivia.rest.config.AppRequests.basicInfo;
import static com.jalvivia.rest.config.AppRequests.freshMobile;
import static com.jalvivia.rest.config.AppRequests.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.jalvivia.rest.RestApplication;
import com.jalvivia.xjd.user.client.enums.AppCodeEnum;
import com.jalvivia.xjd.user.client.enums.UserQuotaEnum;
import com.jalvivia.xjd.user.client.stub.UserStore;
import com.jalnoza.logincenter.client.common.RequestBasicInfo;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.web.servlet.MockMvc;

/**
 * /frozen/status/check: a user refused a quota in the request's category is frozen for 30 days.
 */
@SpringBootTest(classes = RestApplication.class)
@AutoConfigureMockMvc
class FrozenControllerTest {

    @Autowired
    private MockMvc mockMvc;

    @Autowired
    private UserStore userStore;

    @Test
    void refusedQuotaFreezesOnlyItsCategory() throws Exception {
        String userCode = userStore.register(freshMobile(), AppCodeEnum.QSYQ, null).getUserCode();
        // The quota is saved under qsyqall alone, so the category code on each request is what
        // decides the answer.
        userStore.saveQuota(userCode, "qsyqall", UserQuotaEnum.CREDIT_SCORE_LACK, null);
        RequestBasicInfo basicInfo = basicInfo("android", 320, "official");
        basicInfo.setToken(userStore.login(userCode).getToken());

        basicInfo.setCategoryCode("qsyqall");
        mockMvc.perform(post("/frozen/status/check", basicInfo, "{}")).andExpect(jsonPath("$.code").value(32003));
        // With the same user and token but another category, the check answers 200, so the refusal
        // does not carry over to other categories.
        basicInfo.setCategoryCode("sdzzall");
        mockMvc.perform(post("/frozen/status/check", basicInfo, "{}")).andExpect(jsonPath("$.code").value(200));
    }
}
