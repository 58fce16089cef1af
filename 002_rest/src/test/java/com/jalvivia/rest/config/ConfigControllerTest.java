/*
 * Drives app endpoints through MockMvc with requests signed by AppRequests and checks the code,
 * msg and data of the JSON reply. It covers the app code, share, protocol and homepage configs. It
 * also covers the refusals for missing basic parameters, old versions, bad signatures and missing
 * or unknown tokens. The share tests use a user registered in UserStore under a fresh mobile and
 * logged in for a token.
 */
package com.jalvivia.rest.config;

import com.alibaba.fastjson.JSON;
import com.jalnoza.logincenter.client.common.RequestBasicInfo;
import com.jalvivia.rest.RestApplication;
import com.jalvivia.xjd.user.client.enums.AppCodeEnum;
import com.jalvivia.xjd.user.client.stub.UserStore;

import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.web.servlet.MockMvc;

import static org.hamcrest.Matchers.emptyOrNullString;
import static org.hamcrest.Matchers.not;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

@SpringBootTest(classes = RestApplication.class)
@AutoConfigureMockMvc
class ConfigControllerTest {

    @Autowired
    private MockMvc mockMvc;

    @Autowired
    private UserStore userStore;

    @Test
    void appCodeGivesTheRuleCodeAndANewGuestId() throws Exception {
        // The empty body is part of the signed text, so the sign here covers an empty string.
        mockMvc.perform(AppRequests.post("/config/appcode/get", AppRequests.basicInfo("android", 10, "huawei"), ""))
                .andExpect(jsonPath("$.code").value(200))
                .andExpect(jsonPath("$.data.appCode").value("qsyq"))
                .andExpect(jsonPath("$.data.guestId", not(emptyOrNullString())))
                .andExpect(jsonPath("$.data.forceUpdate").value(false));
    }

    @Test
    void shareGivesTheConfiguredInviteToASignedInUser() throws Exception {
        // A fresh mobile keeps each run's registration apart from earlier ones. Logging in the new
        // user code gives the token that the share endpoint needs.
        String userCode = userStore.register(AppRequests.freshMobile(), AppCodeEnum.QSYQ, null).getUserCode();
        RequestBasicInfo basicInfo = AppRequests.basicInfo("android", 10, "huawei");
        basicInfo.setToken(userStore.login(userCode).getToken());

        mockMvc.perform(AppRequests.post("/config/share/get", basicInfo, ""))
                .andExpect(jsonPath("$.code").value(200))
                .andExpect(jsonPath("$.data.title").value("邀请好友来借款"))
                .andExpect(jsonPath("$.data.iconUrl").value("https://static.example/image/share.png"));
    }

    /**
     * Each row changes one or two inputs from a neighbour. The react source falls back to the
     * shared page, and xjdr at 2.9.0 gets the advance page where 3.1.0 gets its own. An iphone
     * client with version code 500 gets the ios page, and the yinhuahua source gets the yhh page.
     */
    @ParameterizedTest
    @CsvSource({
            "qsyq, android, 3.2.0, 10, qsyq, https://static.example/appPage/qsyq/register.html",
            "qsyq, android, 3.2.0, 10, react, https://static.example/appPage/register.html",
            "xjdr, android, 3.1.0, 10, qsyq, https://static.example/appPage/xjdr/register.html",
            "xjdr, android, 2.9.0, 10, qsyq, https://static.example/appPage/advance.html",
            "xjdr, iphone, 3.1.0, 500, qsyq, https://static.example/appPage/xjdr/ios/register.html",
            "xjdr, android, 3.1.0, 10, yinhuahua, https://static.example/appPage/yhh/register.html"})
    void protocolFollowsAppCodeClientVersionAndSource(String appCode, String appClient, String appVersion,
                                                      Integer versionCode, String from, String protocol) throws Exception {
        // The inputs must be set before AppRequests.post is called, because post signs whatever
        // the basic info holds at that moment.
        RequestBasicInfo basicInfo = AppRequests.basicInfo(appClient, versionCode, "huawei");
        basicInfo.setAppCode(appCode);
        basicInfo.setAppVersion(appVersion);
        basicInfo.setFrom(from);

        mockMvc.perform(AppRequests.post("/config/protocol/get", basicInfo, ""))
                .andExpect(jsonPath("$.data.registerProtocol").value(protocol));
    }

    /**
     * The seeded rules (all open, against the default closed): appstore >= 120, huawei < 100,
     * xiaomi = 110, oppo > 110, vivo <= 110.
     */
    @ParameterizedTest
    @CsvSource({
            "iphone, appstore, 120, true",
            "android, HUAWEI, 99, true",
            "android, huawei, 100, false",
            "android, xiaomi, 110, true",
            "android, oppo, 111, true",
            "android, vivo, 110, true",
            "android, other, 110, false",
            "android, huawei, , false"})
    void homepageSwitchFollowsTheChannelRule(String appClient, String channel, Integer versionCode,
                                             boolean open) throws Exception {
        // Row two's channel is in capitals and still opens, so channel matching ignores case. Row
        // three sits on the 100 bound of a strict below-100 rule and stays closed. An unlisted
        // channel falls to the default closed, and the empty CSV field in the last row passes a
        // null version code.
        mockMvc.perform(AppRequests.post("/config/new/homepage/get", AppRequests.basicInfo(appClient, versionCode, channel), ""))
                .andExpect(jsonPath("$.code").value(200))
                .andExpect(jsonPath("$.data.open").value(open))
                .andExpect(jsonPath("$.data.leftIconName").value("信用卡"));
    }

    @Test
    void requestWithoutBasicParamsIsRefused() throws Exception {
        // The plain MockMvc builder is used here, so no basicParams header and no body are sent.
        mockMvc.perform(post("/config/protocol/get"))
                .andExpect(jsonPath("$.code").value(11000))
                .andExpect(jsonPath("$.msg").value("系统参数校验失败"));
    }

    @Test
    void outdatedClientIsToldToUpgradeAndAWrongSignIsStillASignError() throws Exception {
        // Version code 0 here, and a null version code below, are both refused with the upgrade
        // message.
        mockMvc.perform(AppRequests.post("/config/protocol/get", AppRequests.basicInfo("android", 0, "huawei"), ""))
                .andExpect(jsonPath("$.code").value(11001))
                .andExpect(jsonPath("$.msg").value("请到应用市场升级到最新版本!"));
        mockMvc.perform(AppRequests.post("/config/protocol/get", AppRequests.basicInfo("android", null, "huawei"), ""))
                .andExpect(jsonPath("$.msg").value("请到应用市场升级到最新版本!"));

        RequestBasicInfo basicInfo = AppRequests.basicInfo("android", 10, "huawei");
        // The sign covers the body {}, but the request below sends no body, so it cannot match.
        // The plain builder is used because AppRequests.post would sign again.
        basicInfo.setSign(AppRequests.sign(basicInfo, "{}"));
        mockMvc.perform(post("/config/protocol/get").header("basicParams", JSON.toJSONString(basicInfo)))
                .andExpect(jsonPath("$.code").value(11001))
                .andExpect(jsonPath("$.msg").value("签名错误"));
    }

    @Test
    void shareNeedsAToken() throws Exception {
        // This is the same request as the signed-in share test, only without a token.
        mockMvc.perform(AppRequests.post("/config/share/get", AppRequests.basicInfo("android", 10, "huawei"), ""))
                .andExpect(jsonPath("$.code").value(20001));
    }

    @Test
    void shareRefusesAnUnknownToken() throws Exception {
        RequestBasicInfo basicInfo = AppRequests.basicInfo("android", 10, "huawei");
        // A random UUID serves as the token, one that no login has issued.
        basicInfo.setToken(UUID.randomUUID().toString());
        mockMvc.perform(AppRequests.post("/config/share/get", basicInfo, ""))
                .andExpect(jsonPath("$.code").value(700));
    }
}
