/*
 * Drives the user endpoints through MockMvc against the whole application. Users are either made
 * and logged in directly in UserStore, or made through the endpoints with codes that
 * /verifycode/send delivers. Most requests go through call, which signs a POST and adds an
 * optional token. access builds the JSON login body, tokenOf asserts a successful login and pulls
 * out its token, and sendCode requests a code and reads it back from the message that went out.
 * Each token obtained this way is then tried on other endpoints to show it is accepted.
 */
package com.jalvivia.rest.user;

import static com.jalvivia.rest.config.AppRequests.basicInfo;
import static com.jalvivia.rest.config.AppRequests.freshMobile;
import static com.jalvivia.rest.config.AppRequests.post;
import static com.jalvivia.rest.config.AppRequests.signedPost;
import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.alibaba.fastjson.JSON;
import com.jalvivia.base.services.sms.SmsGateway;
import com.jalvivia.rest.RestApplication;
import com.jalvivia.xjd.user.client.UserAuthService;
import com.jalvivia.xjd.user.client.enums.AppCodeEnum;
import com.jalvivia.xjd.user.client.enums.UserQuotaEnum;
import com.jalvivia.xjd.user.client.response.User;
import com.jalvivia.xjd.user.client.response.UserAuthFaceRecognition;
import com.jalvivia.xjd.user.client.stub.UserStore;
import com.jalnoza.logincenter.client.common.RequestBasicInfo;
import com.jalnoza.logincenter.stub.LogincenterVerifyCodeServiceImpl;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;

/**
 * /user: registration, logins and their tokens, passwords, the user's info, quota and records.
 */
@SpringBootTest(classes = RestApplication.class)
@AutoConfigureMockMvc
class UserControllerTest {

    /** On the new token in the shipped settings, so logged in by the login centre. */
    private static final String NEW_TOKEN_MOBILE = "13800000010";

    /**
     * Six digits in a row; the helpers take the first such run in a message as the code, so
     * another six-digit number placed ahead of the code would be taken instead.
     */
    private static final Pattern CODE = Pattern.compile("\\d{6}");

    @Autowired
    private MockMvc mockMvc;

    @Autowired
    private UserStore userStore;

    @Autowired
    private UserAuthService userAuthService;

    @Autowired
    private LogincenterVerifyCodeServiceImpl logincenterVerifyCodeService;

    @Autowired
    private JdbcTemplate jdbcTemplate;

    @Test
    void registeredUserLogsInWithPasswordAndItsTokensAreAccepted() throws Exception {
        String mobile = freshMobile();
        String code = sendCode(mobile, "register");
        // Appending 1 turns the six-digit code into a seven-digit one that cannot match, so
        // registration is refused with 30001 before the right code is tried.
        call("/user/register", access(mobile, "abc123", code + "1"), null).andExpect(jsonPath("$.code").value(30001));

        String token = tokenOf(call("/user/register", access(mobile, "abc123", code), null));
        call("/message/list/get", "{\"pageNo\":1}", token).andExpect(jsonPath("$.code").value(200));
        // A password one character off gets the wrong-username-or-password message, which does not
        // say which of the two was wrong.
        call("/user/login/password", access(mobile, "abc124", null), null).andExpect(jsonPath("$.msg").value("用户名或密码错误"));
        token = tokenOf(call("/user/login/password", access(mobile, "abc123", null), null)
                .andExpect(jsonPath("$.data.needPassword").value(false)));
        call("/config/share/get", "{}", token).andExpect(jsonPath("$.code").value(200));
    }

    @Test
    void verifycodeLoginRegistersANewMobileAndRefusesARepeatWithinASecond() throws Exception {
        String mobile = freshMobile();
        String code = sendCode(mobile, "login");

        // The fresh mobile is registered by this login, and the answer reports needPassword true,
        // whereas the password login above reported false.
        String token = tokenOf(call("/user/login/verifycode", access(mobile, null, code), null)
                .andExpect(jsonPath("$.data.needPassword").value(true)));
        // Sending the same code again at once is refused with the network-unstable message rather
        // than logging in a second time.
        call("/user/login/verifycode", access(mobile, null, code), null).andExpect(jsonPath("$.msg").value("网络不稳定，请刷新后再试~"));
        call("/message/read", "{\"messageIds\":\"1\"}", token).andExpect(jsonPath("$.code").value(200));

        String bindCode = sendCode(mobile, "deviceBind");
        // The login code is refused for a device bind, so a code only works for the type it was
        // sent for; the bind code succeeds and returns a fresh token.
        call("/user/device/bind", access(mobile, null, code), null).andExpect(jsonPath("$.code").value(30001));
        token = tokenOf(call("/user/device/bind", access(mobile, null, bindCode), null).andExpect(jsonPath("$.msg").value("绑定成功")));
        call("/config/share/get", "{}", token).andExpect(jsonPath("$.code").value(200));
    }

    @Test
    void newTokenMobileLogsInAtTheLoginCentreWithTheImageCodeWhenAsked() throws Exception {
        String code = sendCode(NEW_TOKEN_MOBILE, "login");
        // Each pause is longer than the one second within which a repeated verify-code login is
        // refused in the test above.
        Thread.sleep(1100);
        // This mobile is fixed rather than fresh, so sendCode finds no SmsGateway message for it
        // and reads the code from the login centre stub; the token returned must still be
        // accepted.
        String token = tokenOf(call("/user/login/verifycode", access(NEW_TOKEN_MOBILE, null, code), null));
        call("/message/list/get", "{\"pageNo\":1}", token).andExpect(jsonPath("$.code").value(200));
        call("/config/share/get", "{}", token).andExpect(jsonPath("$.code").value(200));

        Thread.sleep(1100);
        String imgCodeId = JSON.parseObject(call("/verifycode/imgVerifyCode", "{}", null).andReturn().getResponse()
                .getContentAsString()).getJSONObject("data").getString("imgCodeId");
        // The same SMS code is sent again, now with the image id and the deliberately wrong answer
        // x, and the login fails with the image-code-error message.
        call("/user/login/verifycode", "{\"username\":\"" + NEW_TOKEN_MOBILE + "\",\"verifycode\":\"" + code
                + "\",\"imgCodeId\":\"" + imgCodeId + "\",\"imgVerifyCode\":\"x\"}", null)
                .andExpect(jsonPath("$.msg").value("图片验证码错误"));
    }

    @Test
    void passwordsAreAddedUpdatedAndResetByTheRules() throws Exception {
        String mobile = freshMobile();
        String token = userStore.login(userStore.register(mobile, AppCodeEnum.QSYQ, null).getUserCode()).getToken();

        // A six-letter password with no digits is refused with 32001, while pass1234, which mixes
        // letters and digits, is saved and then works for a password login.
        call("/user/password/add", "{\"password\":\"abcdef\"}", token).andExpect(jsonPath("$.code").value(32001));
        call("/user/password/add", "{\"password\":\"pass1234\"}", token).andExpect(jsonPath("$.msg").value("保存成功"));
        call("/user/login/password", access(mobile, "pass1234", null), null).andExpect(jsonPath("$.code").value(200));

        String code = sendCode(mobile, "updatePassword");
        // The real code with 1 appended is refused with 30001; the real code then changes the
        // password to pass5678.
        call("/user/password/update", "{\"password\":\"pass5678\",\"verifycode\":\"" + code + "1\"}", token)
                .andExpect(jsonPath("$.code").value(30001));
        call("/user/password/update", "{\"password\":\"pass5678\",\"verifycode\":\"" + code + "\"}", token)
                .andExpect(jsonPath("$.msg").value("修改成功"));

        code = sendCode(mobile, "resetPassword");
        call("/user/password/reset", access(mobile, "reset999", code), null).andExpect(jsonPath("$.msg").value("设置成功"));
        // The reset code was sent to the first mobile, so using it for another fresh mobile is
        // refused with 10000.
        call("/user/password/reset", access(freshMobile(), "reset999", code), null).andExpect(jsonPath("$.code").value(10000));
        // After the reset, pass5678 from the update fails with 5001, while reset999 logs in.
        call("/user/login/password", access(mobile, "pass5678", null), null).andExpect(jsonPath("$.code").value(5001));
        call("/user/login/password", access(mobile, "reset999", null), null).andExpect(jsonPath("$.code").value(200));
    }

    @Test
    void infoIsMaskedForAUserAndOnlyTheAboutUrlForAVisitor() throws Exception {
        String mobile = freshMobile();
        User user = userStore.register(mobile, AppCodeEnum.QSYQ, null);
        user.setName("张三丰");
        String token = userStore.login(user.getUserCode()).getToken();

        // An ftp avatar address is refused with 32002 and an https one is saved.
        call("/user/avatar/save", "{\"avatar\":\"ftp://img.example/a.png\"}", token).andExpect(jsonPath("$.code").value(32002));
        call("/user/avatar/save", "{\"avatar\":\"https://img.example/a.png\"}", token).andExpect(jsonPath("$.code").value(200));
        // The mobile keeps its first three and last four digits, so 13812345678 is expected as
        // 138****5678. The three-character name set above keeps only its first character, followed
        // by two stars. The avatar comes back on another host with the same a.png path.
        call("/user/info/get", "{}", token)
                .andExpect(jsonPath("$.data.mobile").value(mobile.substring(0, 3) + "****" + mobile.substring(7)))
                .andExpect(jsonPath("$.data.realName").value("张**"))
                .andExpect(jsonPath("$.data.avatar").value("https://cashloan-public.oss-cn-hzfinance.aliyuncs.com/a.png"))
                .andExpect(jsonPath("$.data.aboutUrl").value("https://static.example/appPage/qsyq/about.html?version=3.2.0"));
        // Without a token the call still succeeds as a visitor: no mobile is returned, but the
        // about page address is the same.
        call("/user/info/get", "{}", null)
                .andExpect(jsonPath("$.data.mobile").doesNotExist())
                .andExpect(jsonPath("$.data.aboutUrl").value("https://static.example/appPage/qsyq/about.html?version=3.2.0"));
    }

    @Test
    void feedbackEventsAndActivitiesAreSaved() throws Exception {
        User user = userStore.register(freshMobile(), AppCodeEnum.QSYQ, null);
        String token = userStore.login(user.getUserCode()).getToken();

        call("/user/feedback/save", "{\"title\":\"建议\",\"content\":\"好用\"}", token)
                .andExpect(jsonPath("$.msg").value("您的建议已发至CEO信箱，感谢您的反馈！"));
        assertThat(jdbcTemplate.queryForList("SELECT content FROM t_user_feedback WHERE user_code = ?", String.class,
                user.getUserCode())).containsExactly("好用");
        // A body without event is refused with the empty-event message, and the record check below
        // finds only the later open event.
        call("/user/event/save", "{}", token).andExpect(jsonPath("$.msg").value("事件不能为空"));
        call("/user/event/save", "{\"event\":\"open\"}", token).andExpect(jsonPath("$.code").value(200));
        call("/user/activity/record", "{\"eventType\":1,\"activityList\":[2,3]}", token).andExpect(jsonPath("$.code").value(200));
        // An event record joins the event with the request's platform and version, here open
        // android 3.2.0. An activity record is the event type, a colon and the list as Java prints
        // it, so 1 and [2,3] give 1:[2, 3].
        assertThat(userStore.getRecords("event", user.getUserCode())).containsExactly("open android 3.2.0");
        assertThat(userStore.getRecords("activity", user.getUserCode())).containsExactly("1:[2, 3]");
    }

    @Test
    void quotaFallsBackToTheShortCategoryWithTheFaceFlag() throws Exception {
        User user = userStore.register(freshMobile(), AppCodeEnum.QSYQ, null);
        String token = userStore.login(user.getUserCode()).getToken();
        RequestBasicInfo basicInfo = basicInfo("android", 320, "official");
        basicInfo.setToken(token);
        // no category and nothing to fall back to
        mockMvc.perform(post("/user/quota/get", basicInfo, "{}"))
                .andExpect(jsonPath("$.code").value(200))
                .andExpect(jsonPath("$.data.hasQuota").value(false));
        // The only quota is a PASS of 1000 under sdzzall, and a face recognition is saved for the
        // user as well.
        userStore.saveQuota(user.getUserCode(), "sdzzall", UserQuotaEnum.PASS, 1000.0);
        userAuthService.saveFaceRecognition(new UserAuthFaceRecognition().setUserCode(user.getUserCode()));

        // Asking for qsyqall, which has no quota, returns the sdzzall quota as the recommended
        // category with that category's name, yet faceComplete is false.
        basicInfo.setCategoryCode("qsyqall");
        mockMvc.perform(post("/user/quota/get", basicInfo, "{}"))
                .andExpect(jsonPath("$.data.hasQuota").value(true))
                .andExpect(jsonPath("$.data.quotaValue").value(1000.0))
                .andExpect(jsonPath("$.data.recommendProductCategory").value("sdzzall"))
                .andExpect(jsonPath("$.data.categoryName").value("短期周转"))
                .andExpect(jsonPath("$.data.faceComplete").value(false));
        // Asking for sdzzall itself gives status 1, faceComplete true and the borrow button text,
        // so the face flag differs between the fallback answer and the category's own answer.
        basicInfo.setCategoryCode("sdzzall");
        mockMvc.perform(post("/user/quota/get", basicInfo, "{}"))
                .andExpect(jsonPath("$.data.status").value(1))
                .andExpect(jsonPath("$.data.faceComplete").value(true))
                .andExpect(jsonPath("$.data.buttonText").value("去借款"));
    }

    private ResultActions call(String path, String body, String token) throws Exception {
        return mockMvc.perform(signedPost(path, body, token));
    }

    /**
     * Leaves out password or verifycode when it is null, so access(m, null, c) gives
     * {"username":"m","verifycode":"c"}; values are put in without escaping, so they must not
     * contain quotes.
     */
    private static String access(String mobile, String password, String verifycode) {
        return "{\"username\":\"" + mobile + "\"" + (password == null ? "" : ",\"password\":\"" + password + "\"")
                + (verifycode == null ? "" : ",\"verifycode\":\"" + verifycode + "\"") + "}";
    }

    /**
     * Asserts code 200 and a non-empty data.token before parsing, so a failed login stops the test
     * at the expectation that failed instead of passing a null token on.
     */
    private static String tokenOf(ResultActions login) throws Exception {
        login.andExpect(jsonPath("$.code").value(200)).andExpect(jsonPath("$.data.token").isNotEmpty());
        return JSON.parseObject(login.andReturn().getResponse().getContentAsString()).getJSONObject("data").getString("token");
    }

    /** Sends a verify code of that type to the mobile and reads it from the message that went out. */
    private String sendCode(String mobile, String type) throws Exception {
        call("/verifycode/send", "{\"mobile\":\"" + mobile + "\",\"type\":\"" + type + "\",\"voice\":false}", null)
                .andExpect(jsonPath("$.code").value(200));
        // The last SmsGateway message to the mobile is used when one exists; otherwise the login
        // centre stub's last message for that mobile supplies the code.
        List<SmsGateway.Sms> sent = SmsGateway.sentTo(mobile);
        Matcher matcher = CODE.matcher(sent.isEmpty() ? logincenterVerifyCodeService.getLastMessage(mobile)
                : sent.get(sent.size() - 1).getContent());
        // Fails the test here when no six-digit run is found, before group() would throw.
        assertThat(matcher.find()).isTrue();
        return matcher.group();
    }
}
