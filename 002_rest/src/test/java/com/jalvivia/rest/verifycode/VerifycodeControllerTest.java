/*
 * Exercises /verifycode/send and /verifycode/verify for visitors without a token, plus the image
 * challenge. Codes for fresh mobiles are read from SmsGateway's record of messages sent, while the
 * fixed new-token mobile's code comes from the login centre stub's last message. codeIn pulls the
 * first six-digit run out of either source. send asserts the success message, and sendBody and
 * verifyBody build the JSON bodies by concatenation.
 */
package com.jalvivia.rest.verifycode;

import static com.jalvivia.rest.config.AppRequests.freshMobile;
import static com.jalvivia.rest.config.AppRequests.signedPost;
import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.alibaba.fastjson.JSON;
import com.jalvivia.base.services.sms.SmsGateway;
import com.jalvivia.rest.RestApplication;
import com.jalnoza.logincenter.stub.LogincenterVerifyCodeServiceImpl;

import java.util.Base64;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.web.servlet.MockMvc;

/**
 * /verifycode: SMS codes for visitors, kept here or at the login centre, and image challenges.
 */
@SpringBootTest(classes = RestApplication.class)
@AutoConfigureMockMvc
class VerifycodeControllerTest {

    /** On the new token in the shipped settings, so checked by the login centre. */
    private static final String NEW_TOKEN_MOBILE = "13800000010";

    private static final Pattern CODE = Pattern.compile("\\d{6}");

    @Autowired
    private MockMvc mockMvc;

    @Autowired
    private LogincenterVerifyCodeServiceImpl logincenterVerifyCodeService;

    @Test
    void sentCodeReachesTheMobileAndVerifies() throws Exception {
        String mobile = freshMobile();

        send(mobile, "register");

        List<SmsGateway.Sms> sent = SmsGateway.sentTo(mobile);
        // Exactly one message reached the fresh mobile, and its code verifies for the same type it
        // was sent for.
        assertThat(sent).hasSize(1);
        mockMvc.perform(signedPost("/verifycode/verify", verifyBody(mobile, "register", codeIn(sent.get(0).getContent())), null))
                .andExpect(jsonPath("$.code").value(200))
                .andExpect(jsonPath("$.msg").value("验证成功"));
    }

    @Test
    void wrongCodeOrTypeIsRefused() throws Exception {
        String mobile = freshMobile();
        send(mobile, "login");
        String code = codeIn(SmsGateway.sentTo(mobile).get(0).getContent());

        // A seven-digit code made by appending 1 fails, and the right code fails for another type;
        // both answers are 30001.
        mockMvc.perform(signedPost("/verifycode/verify", verifyBody(mobile, "login", code + "1"), null))
                .andExpect(jsonPath("$.code").value(30001));
        mockMvc.perform(signedPost("/verifycode/verify", verifyBody(mobile, "register", code), null))
                .andExpect(jsonPath("$.code").value(30001));
    }

    @Test
    void unknownTypeIsNotSent() throws Exception {
        String mobile = freshMobile();

        // An unknown type is refused with 30002, and no message goes out to the mobile.
        mockMvc.perform(signedPost("/verifycode/send", sendBody(mobile, "lottery"), null))
                .andExpect(jsonPath("$.code").value(30002));

        assertThat(SmsGateway.sentTo(mobile)).isEmpty();
    }

    @Test
    void newTokenMobileIsCheckedByTheLoginCentre() throws Exception {
        send(NEW_TOKEN_MOBILE, "login");
        // This mobile's code is not in SmsGateway but in the login centre stub, and the login
        // centre decides the verify: the right code gives 200 and the code with 1 appended gives
        // 30001.
        String code = codeIn(logincenterVerifyCodeService.getLastMessage(NEW_TOKEN_MOBILE));

        mockMvc.perform(signedPost("/verifycode/verify", verifyBody(NEW_TOKEN_MOBILE, "login", code), null))
                .andExpect(jsonPath("$.code").value(200));
        mockMvc.perform(signedPost("/verifycode/verify", verifyBody(NEW_TOKEN_MOBILE, "login", code + "1"), null))
                .andExpect(jsonPath("$.code").value(30001));
    }

    @Test
    void imageChallengeIsAPng() throws Exception {
        // The answer carries an image id and a Base64 image under imgBase64Encoder.
        String answer = mockMvc.perform(signedPost("/verifycode/imgVerifyCode", "{}", null))
                .andExpect(jsonPath("$.code").value(200))
                .andExpect(jsonPath("$.data.imgCodeId").isNotEmpty())
                .andReturn().getResponse().getContentAsString();

        byte[] png = Base64.getDecoder().decode(JSON.parseObject(answer).getJSONObject("data").getString("imgBase64Encoder"));
        // A PNG file starts with byte 0x89 and then the ASCII letters PNG, so bytes 1 to 3 are
        // compared with PNG.
        assertThat(new String(png, 1, 3, "US-ASCII")).isEqualTo("PNG");
    }

    private void send(String mobile, String type) throws Exception {
        mockMvc.perform(signedPost("/verifycode/send", sendBody(mobile, type), null))
                .andExpect(jsonPath("$.code").value(200))
                .andExpect(jsonPath("$.msg").value("验证码发送成功"));
    }

    private static String sendBody(String mobile, String type) {
        return "{\"mobile\":\"" + mobile + "\",\"type\":\"" + type + "\",\"voice\":false}";
    }

    private static String verifyBody(String mobile, String type, String verifycode) {
        return "{\"mobile\":\"" + mobile + "\",\"type\":\"" + type + "\",\"verifycode\":\"" + verifycode + "\"}";
    }

    /**
     * Asserting the match first makes a message with no six-digit run fail as a test failure, not
     * as the IllegalStateException that group() throws without a match.
     */
    private static String codeIn(String text) {
        Matcher matcher = CODE.matcher(text);
        assertThat(matcher.find()).isTrue();
        return matcher.group();
    }
}
