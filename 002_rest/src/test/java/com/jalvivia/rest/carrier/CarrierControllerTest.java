/*
 * Drives the carrier endpoints through signed app requests for freshly registered users. One test
 * walks the crawl from start to binding to an SMS code, checking the status after each step. The
 * other opens a tripartite task, sends notifications to the unsigned notify endpoint, and checks
 * that only a success for a known task is taken, and only by the task's owner.
 */
package com.jalvivia.rest.carrier;

import static com.jalvivia.rest.config.AppRequests.freshMobile;
import static com.jalvivia.rest.config.AppRequests.signedPost;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.jayway.jsonpath.JsonPath;
import com.jalvivia.rest.RestApplication;
import com.jalvivia.xjd.user.client.enums.AppCodeEnum;
import com.jalvivia.xjd.user.client.response.User;
import com.jalvivia.xjd.user.client.stub.UserStore;

import org.hamcrest.Matchers;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;
import org.springframework.test.web.servlet.request.MockMvcRequestBuilders;

/**
 * /carriers: the carrier account crawled through the risk service, and the third party's task.
 */
@SpringBootTest(classes = RestApplication.class)
@AutoConfigureMockMvc
class CarrierControllerTest {

    @Autowired
    private MockMvc mockMvc;

    @Autowired
    private UserStore userStore;

    @Test
    void crawlLogsInThenTakesTheSmsCode() throws Exception {
        // The user's mobile is what /carriers/start must report back, and its token goes with
        // every later request.
        User user = userStore.register(freshMobile(), AppCodeEnum.QSYQ, null);
        String token = userStore.login(user.getUserCode()).getToken();

        mockMvc.perform(signedPost("/carriers/start", "{}", token))
                .andExpect(jsonPath("$.data.mobile").value(user.getMobile()))
                .andExpect(jsonPath("$.data.pnum").value(0));
        // Before any binding the status call fails with code 5001.
        mockMvc.perform(signedPost("/carriers/status", "{}", token)).andExpect(jsonPath("$.code").value(5001));
        // Password 12ab is refused with the wrong-account message; 123456 is accepted and moves
        // the crawl to need_sms.
        mockMvc.perform(signedPost("/carriers/bind", "{\"username\":\"" + user.getMobile() + "\",\"password\":\"12ab\"}", token))
                .andExpect(jsonPath("$.msg").value("账号或服务密码错误"));
        mockMvc.perform(signedPost("/carriers/bind", "{\"username\":\"" + user.getMobile() + "\",\"password\":\"123456\"}", token))
                .andExpect(jsonPath("$.code").value(200));
        mockMvc.perform(signedPost("/carriers/status", "{}", token)).andExpect(jsonPath("$.data.status").value("need_sms"));
        // A blank sms with an empty captcha is refused with code 30001; a real code then completes
        // the crawl.
        mockMvc.perform(signedPost("/carriers/verifycode/post", "{\"sms\":\" \",\"captcha\":\"\"}", token))
                .andExpect(jsonPath("$.code").value(30001));
        mockMvc.perform(signedPost("/carriers/verifycode/post", "{\"sms\":\"4321\"}", token))
                .andExpect(jsonPath("$.msg").value("验证码输入成功"));
        mockMvc.perform(signedPost("/carriers/status", "{}", token)).andExpect(jsonPath("$.data.status").value("success"));
    }

    @Test
    void tripartiteTaskTakesTheNotifiedResultForItsUserOnly() throws Exception {
        String token = userStore.login(userStore.register(freshMobile(), AppCodeEnum.QSYQ, null).getUserCode()).getToken();
        String other = userStore.login(userStore.register(freshMobile(), AppCodeEnum.QSYQ, null).getUserCode()).getToken();
        // The redirect must carry a notifyUrl, and its taskId is read from the answer for later
        // calls.
        String answer = mockMvc.perform(signedPost("/carriers/tripartite/url/get", "{}", token))
                .andExpect(jsonPath("$.data.redirectUrl").value(Matchers.containsString("notifyUrl=http")))
                .andReturn().getResponse().getContentAsString();
        // The body is left without its closing brace so a status field can be appended for
        // notifications, or just the brace for status queries.
        String taskBody = "{\"taskId\":\"" + JsonPath.read(answer, "$.data.taskId") + "\"";

        mockMvc.perform(signedPost("/carriers/tripartite/status/get", taskBody + "}", token))
                .andExpect(jsonPath("$.data.status").value("crawling"));
        // A notification other than success, or one naming an unknown task, is answered with code
        // 9999 and success false; a success for the known task gets code 0.
        mockMvc.perform(notify(taskBody + ",\"status\":\"need_sms\"}")).andExpect(content().string("{\"code\":\"9999\",\"success\":\"false\"}"));
        mockMvc.perform(notify("{\"taskId\":\"unknown\",\"status\":\"success\"}")).andExpect(content().string("{\"code\":\"9999\",\"success\":\"false\"}"));
        mockMvc.perform(notify(taskBody + ",\"status\":\"success\"}")).andExpect(content().string("{\"code\":\"0\",\"success\":\"true\"}"));
        mockMvc.perform(signedPost("/carriers/tripartite/status/get", taskBody + "}", token))
                .andExpect(jsonPath("$.data.status").value("success"));
        // The same task queried with another user's token fails with 5001, so results are bound to
        // the user who opened the task.
        mockMvc.perform(signedPost("/carriers/tripartite/status/get", taskBody + "}", other))
                .andExpect(jsonPath("$.code").value(5001));
    }

    /**
     * Notifications are posted as plain text with no signature or token, unlike the app requests.
     */
    private static MockHttpServletRequestBuilder notify(String body) {
        return MockMvcRequestBuilders.post("/carriers/tripartite/secret/notify").contentType(MediaType.TEXT_PLAIN).content(body);
    }
}
