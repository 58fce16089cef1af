/*
 * Drives /user/profile, and /frozen/status/check, through MockMvc for one freshly registered user
 * per test. signIn runs before each test and is called again where a test needs a second,
 * untouched user. Requests go through two post helpers: one signs with the default basic info, and
 * the other sets app code, version and category, which some answers depend on. fillBasics writes
 * the profile steps, a salary and a card straight through UserStore to reach states the endpoints
 * then read. Results are checked in the JSON answers and in the stores behind them: UserStore,
 * UserAuthService, the loan agreement table through JdbcTemplate, and files under oss.local.dir.
 */
package com.jalvivia.rest.profile;

import static com.jalvivia.rest.config.AppRequests.basicInfo;
import static com.jalvivia.rest.config.AppRequests.freshMobile;
import static com.jalvivia.rest.config.AppRequests.signedPost;
import static org.assertj.core.api.Assertions.assertThat;
import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.containsString;
import static org.hamcrest.Matchers.hasItem;
import static org.hamcrest.Matchers.startsWith;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.alibaba.fastjson.JSON;
import com.jalvivia.application.enums.UserProfileJumpTypeEnum;
import com.jalvivia.base.services.sms.SmsGateway;
import com.jalvivia.common.utils.DateUtil;
import com.jalvivia.config.ApolloConfigUtil;
import com.jalvivia.rest.RestApplication;
import com.jalvivia.rest.config.AppRequests;
import com.jalvivia.xjd.user.client.UserAuthService;
import com.jalvivia.xjd.user.client.enums.AppCodeEnum;
import com.jalvivia.xjd.user.client.enums.CreditAuthTypeEnum;
import com.jalvivia.xjd.user.client.enums.UserSalaryEnum;
import com.jalvivia.xjd.user.client.request.UserBase;
import com.jalvivia.xjd.user.client.request.UserEmergencyContact;
import com.jalvivia.xjd.user.client.request.UserResident;
import com.jalvivia.xjd.user.client.request.UserWork;
import com.jalvivia.xjd.user.client.response.User;
import com.jalvivia.xjd.user.client.response.UserAuthFaceRecognition;
import com.jalvivia.xjd.user.client.response.UserBankInfo;
import com.jalvivia.xjd.user.client.stub.UserStore;
import com.jalnoza.logincenter.client.common.RequestBasicInfo;

import java.nio.file.Paths;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;

/**
 * /user/profile: a signed-in user's profile steps, identity, bank card and certifications.
 */
@SpringBootTest(classes = RestApplication.class)
@AutoConfigureMockMvc
class UserProfileControllerTest {

    /**
     * Entry type for the borrowing flow of the action list; the personal-centre tests send center
     * instead, which lists fewer certification types.
     */
    private static final String BORROW = "{\"entryType\":\"borrow\"}";

    @Autowired
    private MockMvc mockMvc;

    @Autowired
    private UserStore userStore;

    @Autowired
    private UserAuthService userAuthService;

    @Autowired
    private ApolloConfigUtil apolloConfigUtil;

    /**
     * Used to read, and then delete, the agreement row that the llbank confirmation writes.
     */
    @Autowired
    private JdbcTemplate jdbcTemplate;

    /**
     * Directory where stored files land; URLs kept by the application are turned into paths under
     * it by stripping their base URL.
     */
    @Value("${oss.local.dir}")
    private String ossDir;

    /**
     * Set by signIn before every test and replaced whenever a test calls signIn again.
     */
    private User user;

    private String token;

    /**
     * Besides running before each test, it is called directly to switch to a new user, so that
     * user's requests don't share the first user's state.
     */
    @BeforeEach
    void signIn() {
        user = userStore.register(freshMobile(), AppCodeEnum.QSYQ, null);
        token = userStore.login(user.getUserCode()).getToken();
    }

    @Test
    void actionListAsksForTheFaceOnceBasicsAreDoneThenRedirectsByApp() throws Exception {
        // With the basics filled, the borrow listing points to the face step, shows three
        // certification types, and gives the first group statuses 3, 3, 3 and then 1 for its
        // still-open last action.
        fillBasics(3);
        post("/user/profile/action/list", BORROW)
                .andExpect(jsonPath("$.data.redirectUrl").value(UserProfileJumpTypeEnum.ID_FACE.getJumpUrl()))
                .andExpect(jsonPath("$.data.showAfterBasicAuth").value(true))
                .andExpect(jsonPath("$.data.certifications[*].type").value(contains(1, 2, 3)))
                .andExpect(jsonPath("$.data.certifications[0].actions[*].status").value(contains(3, 3, 3, 1)));
        // An identical second call turns showAfterBasicAuth false, so the flag is raised only on
        // the first listing after the basics.
        post("/user/profile/action/list", BORROW).andExpect(jsonPath("$.data.showAfterBasicAuth").value(false));
        post("/user/profile/action/list", "{\"entryType\":\"center\"}")
                .andExpect(jsonPath("$.data.certifications[*].type").value(contains(1, 2)))
                .andExpect(jsonPath("$.data.needContact").value(false));

        // A face record holding only the user code is enough to get past the face step.
        userAuthService.saveFaceRecognition(new UserAuthFaceRecognition().setUserCode(user.getUserCode()));
        // After the face step the redirect depends on the app version: xjdr 3.2.0 goes to borrow
        // confirmation with the quota button, while 3.1.0 goes home.
        post("/user/profile/action/list", BORROW, "xjdr", "3.2.0", null)
                .andExpect(jsonPath("$.data.redirectUrl").value(UserProfileJumpTypeEnum.BORROW_CONFIRM.getJumpUrl()))
                .andExpect(jsonPath("$.data.lightQuotaButton").value(true));
        post("/user/profile/action/list", BORROW, "xjdr", "3.1.0", null)
                .andExpect(jsonPath("$.data.redirectUrl").value(UserProfileJumpTypeEnum.HOME.getJumpUrl()));
    }

    @Test
    void stepSaveTakesTheCmsLocationAndTheFormFollowsTheStep() throws Exception {
        // Step type 1 saves the resident data with province and city ids, and the stored city is
        // the name looked up for 440300, not the id.
        post("/user/profile/save", "{\"type\":1,\"education\":2,\"provinceId\":440000,\"cityId\":440300,"
                + "\"address\":\"南山区科技园一路\",\"liveTime\":1,\"marriage\":1}").andExpect(jsonPath("$.code").value(200));
        assertThat(userStore.getResident(user.getUserCode()).getCity()).isEqualTo("深圳市");

        // profile/get then moves to step 2; the saved values come back as the education id and the
        // joined province,city ids 440000,440300, and the city options under that province include
        // the saved city's name.
        post("/user/profile/get", "{}")
                .andExpect(jsonPath("$.data.type").value(2))
                .andExpect(jsonPath("$.data.inputInfos[*].enabled").value(contains(true, true, false)))
                .andExpect(jsonPath("$.data.inputInfos[0].inputParams[0].inputValue").value("2"))
                .andExpect(jsonPath("$.data.inputInfos[0].inputParams[1].inputValue").value("440000,440300"))
                .andExpect(jsonPath("$.data.inputInfos[0].inputParams[1].paramOptions[?(@.optionId == 440000)]"
                        + ".childParamOptions[*].childOptionValue").value(hasItem("深圳市")));
    }

    @Test
    void savedBaseWorkAndContactsComeBack() throws Exception {
        // base/save takes display texts and base/get answers ids, so the education text comes back
        // as id 2 and the city as 110100.
        post("/user/profile/base/save", "{\"education\":\"本科\",\"provinceId\":110000,\"cityId\":110100,"
                + "\"address\":\"朝阳区建国路88号\",\"liveTime\":\"一年至三年\",\"marriage\":\"已婚\",\"qq\":\"888\"}");
        post("/user/profile/base/get", "{}").andExpect(jsonPath("$.data.educationId").value(2))
                .andExpect(jsonPath("$.data.cityId").value(110100)).andExpect(jsonPath("$.data.qq").value("888"));
        // work/save keeps the area code and phone separately; work/get joins them with a dash, so
        // 010 and 12345678 come back as 010-12345678, and the income range comes back as id 4.
        post("/user/profile/work/save", "{\"companyName\":\"北京某公司\",\"companyProvinceId\":110000,\"companyCityId\":110100,"
                + "\"companyAddress\":\"中关村大街1号\",\"areaCode\":\"010\",\"companyPhone\":\"12345678\","
                + "\"profession\":\"企业职员\",\"income\":\"5000-8000元\",\"payDay\":10}");
        post("/user/profile/work/get", "{}").andExpect(jsonPath("$.data.companyPhone").value("010-12345678"))
                .andExpect(jsonPath("$.data.incomeId").value(4)).andExpect(jsonPath("$.data.payDay").value(10));
        post("/user/profile/contacts/save", "{\"contacts\":[{\"relation\":\"父母\",\"inputName\":\"王五\",\"mobile\":\"13800138003\"},"
                + "{\"relation\":\"同事\",\"inputName\":\"赵六\",\"mobile\":\"13800138004\"}]}");
        // Contacts come back in the order they were saved.
        post("/user/profile/contacts/get", "{}").andExpect(jsonPath("$.data.contacts[*].relation").value(contains("父母", "同事")));
    }

    @Test
    void failedFacesFreezeTheRealNameUntilTheIdentityIsSaved() throws Exception {
        // JSON.toJSONString turns the OCR result into a quoted string, so resultData carries it as
        // a string value, not a nested object; the face result below is sent the same way.
        String front = JSON.toJSONString("{\"name\":\"张三\",\"id_card_number\":\"110101199003071233\"}");
        post("/user/profile/identity/check", "{\"type\":\"front\",\"resultData\":" + front + "}")
                .andExpect(jsonPath("$.code").value(200));
        // Each face result has confidence 40.1 against a 62.3 threshold and gets 33019; after
        // three such failures realname/get answers the too-many-failures message with its 3-day
        // wait.
        for (int i = 0; i < 3; i++) {
            post("/user/profile/identity/check", "{\"type\":\"face\",\"resultData\":"
                    + JSON.toJSONString("{\"result_faceid\":{\"confidence\":40.1,\"thresholds\":{\"1e-3\":62.3}}}") + "}")
                    .andExpect(jsonPath("$.code").value(33019));
        }
        post("/user/profile/realname/get", "{}").andExpect(jsonPath("$.msg").value("人脸识别失败次数过多，请3天后再试"));

        // Saving the identity with the front detail lifts that block: realname/get returns the
        // name and number from the front detail and faceBestUrl as faceUrl.
        post("/user/profile/identity/save", "{\"frontUrl\":\"f\",\"backUrl\":\"b\",\"faceBestUrl\":\"best\",\"faceRefUrl\":\"r\","
                + "\"faceEnvUrl\":\"e\",\"faceAction1Url\":\"1\",\"faceAction2Url\":\"2\",\"faceAction3Url\":\"3\","
                + "\"frontDetail\":" + front + ",\"backDetail\":\"{}\",\"faceDetail\":\"{}\"}").andExpect(jsonPath("$.code").value(200));
        post("/user/profile/realname/get", "{}").andExpect(jsonPath("$.data.realName").value("张三"))
                .andExpect(jsonPath("$.data.identityNo").value("110101199003071233"))
                .andExpect(jsonPath("$.data.faceUrl").value("best"));

        // A new user who sends the same front detail, whose number is now saved for the first
        // user, is refused with 33017.
        signIn();
        post("/user/profile/identity/check", "{\"type\":\"front\",\"resultData\":" + front + "}")
                .andExpect(jsonPath("$.code").value(33017));
    }

    @Test
    void bankSaveRefusesOthersIdAndCmbThenTheSmsCodeConfirmsThe51Card() throws Exception {
        // Gives another account this identity number; the next save uses it with a lower-case x
        // and still gets 5001, so the match ignores the letter's case.
        userStore.register(freshMobile(), AppCodeEnum.QSYQ, null).setIdentityNo("44030519900101000X");
        String card = "\"mobile\":\"13800138011\",\"name\":\"陈明\",\"cardNumber\":\"6222021234567890123\",\"identityNo\":";
        // the other account's number, its X written in lower case
        post("/user/profile/bank/save", "{\"bankCode\":\"ICBC\"," + card + "\"44030519900101000x\"}")
                .andExpect(jsonPath("$.code").value(5001));
        // With app qsyq 3.2.0 and category qsyqall, bank code CMB is refused with 33013, while
        // ICBC on the same card answers a serial number in bind51Data.
        post("/user/profile/bank/save", "{\"bankCode\":\"CMB\"," + card + "\"310115198808081237\"}", "qsyq", "3.2.0", "qsyqall")
                .andExpect(jsonPath("$.code").value(33013));
        String serialNo = JSON.parseObject(post("/user/profile/bank/save", "{\"bankCode\":\"ICBC\"," + card
                + "\"310115198808081237\"}", "qsyq", "3.2.0", "qsyqall").andReturn().getResponse().getContentAsString())
                .getJSONObject("data").getString("bind51Data");
        // The SMS gateway keeps the messages sent to each mobile; the greedy pattern removes
        // everything up to the last verification-code marker in the latest message, leaving the
        // code itself.
        List<SmsGateway.Sms> sent = SmsGateway.sentTo("13800138011");
        String code = sent.get(sent.size() - 1).getContent().replaceAll(".*验证码", "");

        // A wrong code gets the wrong-code message and binds nothing; the same serial number with
        // the real code binds the card.
        post("/user/profile/bank/confirm", "{\"serialNo\":\"" + serialNo + "\",\"verifycode\":\"x\"}", "qsyq", "3.2.0", "qsyqall")
                .andExpect(jsonPath("$.msg").value("验证码错误"));
        post("/user/profile/bank/confirm", "{\"serialNo\":\"" + serialNo + "\",\"verifycode\":\"" + code + "\"}", "qsyq", "3.2.0", "qsyqall")
                .andExpect(jsonPath("$.code").value(200));
        // The card view is masked: the number ending 890123 gives endNumber 0123, and the name
        // keeps only its first character, followed by an asterisk.
        post("/user/profile/bankcard/get", "{}").andExpect(jsonPath("$.data.endNumber").value("0123"))
                .andExpect(jsonPath("$.data.cardType").value("储蓄卡")).andExpect(jsonPath("$.data.realName").value("陈*"));
        post("/user/profile/bank/get", "{}").andExpect(jsonPath("$.data.bankCode").value("ICBC"))
                .andExpect(jsonPath("$.data.identityNo").value("310115198808081237"));
    }

    @Test
    void llConfirmBindsTheSignedCardAndRecordsTheDeductionAgreement() throws Exception {
        // The bank service type is taken from this system property during the save; it is cleared
        // in finally so later tests in the same JVM don't see it.
        System.setProperty("bank.service.type", "LL");
        try {
            post("/user/profile/bank/save", "{\"bankCode\":\"01020000\",\"cardNumber\":\"6222021234567890777\",\"mobile\":"
                    + "\"13800138031\",\"name\":\"陈明\",\"identityNo\":\"320102199201014569\"}")
                    .andExpect(jsonPath("$.data.bindLLData.card_no").value("6222021234567890777"));
        } finally {
            System.clearProperty("bank.service.type");
        }
        // A ret_code other than 0000 sends ret_msg back as the message; 0000 with an agreement
        // number binds the saved card and records an agreement.
        post("/user/profile/llbank/confirm", "{\"ret_code\":\"1004\",\"ret_msg\":\"卡信息不符\"}").andExpect(jsonPath("$.msg").value("卡信息不符"));
        post("/user/profile/llbank/confirm", "{\"ret_code\":\"0000\",\"no_agree\":\"A1\",\"sign\":\"s\"}").andExpect(jsonPath("$.code").value(200));

        assertThat(userStore.getBankCard(user.getUserCode()).getCardNo()).isEqualTo("6222021234567890777");
        // The row is deleted before the assertions run, so a failing assertion does not leave it
        // for later runs.
        Map<String, Object> agreement = jdbcTemplate.queryForMap(
                "SELECT card_no, type, loan_agreement FROM t_trade_loan_agreement WHERE user_code = ?", user.getUserCode());
        jdbcTemplate.update("DELETE FROM t_trade_loan_agreement WHERE user_code = ?", user.getUserCode());
        assertThat(agreement).containsEntry("card_no", "6222021234567890777").containsEntry("type", 3);
        // loan_agreement holds a URL under the OSS page URL; cutting that prefix off gives the
        // generated file's path under ossDir.
        String path = ((String) agreement.get("loan_agreement")).substring(apolloConfigUtil.getOssPageUrl().length());
        assertThat(Paths.get(ossDir, path)).exists();
    }

    @Test
    void gpsAddressBookAndFingerprintAreKept() throws Exception {
        // The GPS point is kept as a list entry, the address book as a file whose URL lies under
        // the qsyq base URL, and the fingerprint as a device record.
        post("/user/profile/gps/post", "{\"lat\":\"22.54\",\"lng\":\"113.94\"}");
        post("/user/profile/contact/post", "{\"contacts\":[{\"name\":\"妈妈\",\"mobile\":\"13800000001\"}]}");
        post("/user/profile/fingerprint/post", "{\"fingerprintData\":\"fp-data\"}");

        assertThat(userStore.getGpsList(user.getUserCode()).get(0).getLng()).isEqualTo("113.94");
        String url = userStore.getDeviceContact(user.getUserCode());
        assertThat(Paths.get(ossDir, url.substring(apolloConfigUtil.getQsyqBaseUrl().length()))).content().contains("妈妈");
        assertThat(userStore.getRecords("device", user.getUserCode())).containsExactly("fp-data");
    }

    @Test
    void zhimaFacePassesOnceStartedAndIsSaved() throws Exception {
        // The name and identity number are set on the User object before the zmface calls.
        user.setName("王小明");
        user.setIdentityNo("330106198705057899");
        // notify reports not passed until zmface/post has started a certification and answered an
        // https URL; after that it reports passed.
        post("/user/profile/zmface/notify", "{}").andExpect(jsonPath("$.data.passed").value(false));
        post("/user/profile/zmface/post", "{}").andExpect(jsonPath("$.data.url").value(startsWith("https://")));
        post("/user/profile/zmface/notify", "{}").andExpect(jsonPath("$.data.passed").value(true));
        // The saved photos are stored under the ZM certification type and read back with that
        // type.
        post("/user/profile/zmface/save", "{\"frontUrl\":\"zf\",\"backUrl\":\"zb\",\"frontDetail\":\"{}\",\"backDetail\":\"{}\"}");

        assertThat(userAuthService.getFaceRecognition(user.getUserCode(), CreditAuthTypeEnum.ZM.getType()).getData().getFrontUrl())
                .isEqualTo("zf");
    }

    @Test
    void authIsListedQuotaNeedsTheBasicsAndCreditIsRefused() throws Exception {
        // Without the basics, quota evaluation answers 9999 and credit/post answers 33004.
        // auth/post refuses type 9 with 33003 and accepts type 1, which then shows status 1 on the
        // first action of the second certification group.
        post("/user/profile/quota/evaluate", "{}").andExpect(jsonPath("$.code").value(9999));
        post("/user/profile/auth/post", "{\"mode\":\"sdk\",\"type\":9,\"taskId\":\"T1\"}").andExpect(jsonPath("$.code").value(33003));
        post("/user/profile/auth/post", "{\"mode\":\"sdk\",\"type\":1,\"taskId\":\"T1\"}").andExpect(jsonPath("$.code").value(200));
        post("/user/profile/action/list", "{\"entryType\":\"center\"}")
                .andExpect(jsonPath("$.data.certifications[1].actions[0].status").value(1));
        post("/user/profile/credit/post", "{}").andExpect(jsonPath("$.code").value(33004));

        // With the basics at salary step 3, evaluation succeeds and sets the quota to 3000.0.
        fillBasics(3);
        post("/user/profile/quota/evaluate", "{}").andExpect(jsonPath("$.code").value(200));
        assertThat(userStore.getQuota(user.getUserCode(), null).getQuota()).isEqualTo(3000.0);
    }

    @Test
    void lowestSalaryIsRefusedAndFreezesThatUserFor30Days() throws Exception {
        // The lowest salary step makes evaluation answer 9999 and freezes the user; the freeze
        // message names the date 30 days from today in the yyyy年MM月dd日 pattern.
        fillBasics(UserSalaryEnum.BELOW_2000.getType());
        post("/user/profile/quota/evaluate", "{}").andExpect(jsonPath("$.code").value(9999));
        String until = DateUtil.getDate(DateUtil.addDate(new Date(), 30), "yyyy年MM月dd日");
        post("/frozen/status/check", "{}").andExpect(jsonPath("$.code").value(32003))
                .andExpect(jsonPath("$.msg").value(containsString(until)));

        // A fresh user is not frozen, so the freeze belongs to the refused user only.
        signIn();
        post("/frozen/status/check", "{}").andExpect(jsonPath("$.code").value(200));
    }

    /** The three profile steps (work at that salary step) and a bound card, as the basic certifications want them. */
    private void fillBasics(Integer salary) {
        // The steps are written straight through UserStore, bypassing the endpoints, and the
        // emergency contact carries only the user code.
        String userCode = user.getUserCode();
        userStore.saveResident(new UserResident().setUserCode(userCode));
        userStore.saveBase(new UserBase().setUserCode(userCode));
        userStore.saveWork(new UserWork().setUserCode(userCode).setSalary(salary));
        userStore.saveEmergencyContact(new UserEmergencyContact(userCode, null, null));
        UserBankInfo card = new UserBankInfo();
        card.setUserCode(userCode);
        // The card is saved with status 1 and no card details.
        card.setStatus(1);
        userStore.saveBankCard(card);
    }

    /**
     * Signs with the default basic info and this test's current token.
     */
    private ResultActions post(String path, String body) throws Exception {
        return mockMvc.perform(signedPost(path, body, token));
    }

    /**
     * Builds the basic info itself so the app code, version and category can differ from the
     * defaults, which changes the redirect and bank answers above.
     */
    private ResultActions post(String path, String body, String appCode, String appVersion, String categoryCode) throws Exception {
        RequestBasicInfo basicInfo = basicInfo("android", 320, "official");
        basicInfo.setToken(token);
        basicInfo.setAppCode(appCode);
        basicInfo.setAppVersion(appVersion);
        basicInfo.setCategoryCode(categoryCode);
        return mockMvc.perform(AppRequests.post(path, basicInfo, body));
    }
}
