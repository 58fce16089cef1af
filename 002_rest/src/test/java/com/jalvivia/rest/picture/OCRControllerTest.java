/*
 * Exercises the /ocr endpoints through MockMvc against the full application context. Each test
 * registers and logs in a fresh user through UserStore, then sends requests built with the
 * AppRequests helpers. It checks both the JSON answer and the face-recognition record that
 * UserAuthService reads back through recognitionOf. The first test covers saving the identity
 * photos and checking single photos. The second covers the one-token-per-user rule for the face
 * page. The third covers the provider's notify and return callbacks, which carry the user inside
 * biz_extra_data instead of a signed token.
 */
package com.jalvivia.rest.picture;

import static com.jalvivia.rest.config.AppRequests.freshMobile;
import static com.jalvivia.rest.config.AppRequests.signedPost;
import static org.assertj.core.api.Assertions.assertThat;
import static org.hamcrest.Matchers.containsString;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.redirectedUrl;

import com.alibaba.fastjson.JSONObject;
import com.jalvivia.rest.RestApplication;
import com.jalvivia.xjd.user.client.UserAuthService;
import com.jalvivia.xjd.user.client.enums.AppCodeEnum;
import com.jalvivia.xjd.user.client.response.UserAuthFaceRecognition;
import com.jalvivia.xjd.user.client.stub.UserStore;

import java.net.URLEncoder;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.MockMvcRequestBuilders;

/**
 * /ocr: the identity photos checked, and the live-face check on the provider's page.
 */
@SpringBootTest(classes = RestApplication.class)
@AutoConfigureMockMvc
class OCRControllerTest {

    /**
     * Every accepted photo URL in these tests starts with this prefix; the requests that drop it
     * are the ones the controller refuses.
     */
    private static final String PHOTO = "https://photos.example/";

    @Autowired
    private MockMvc mockMvc;

    @Autowired
    private UserStore userStore;

    @Autowired
    private UserAuthService userAuthService;

    @Test
    void passedPhotosAreKeptAsTheIdentity() throws Exception {
        // register yields the user code, and login turns it into the token that signedPost places
        // in the signed request.
        String userCode = userStore.register(freshMobile(), AppCodeEnum.QSYQ, null).getUserCode();
        String token = userStore.login(userCode).getToken();
        // The JSON is left open after faceUrl so each request can append its own face value and
        // close the object.
        String photos = "{\"backUrl\":\"" + PHOTO + "b.jpg\",\"frontUrl\":\"" + PHOTO + "f.jpg\",\"faceUrl\":";

        // A face URL without the prefix makes the whole save answer success false, and the check
        // below shows nothing was stored.
        mockMvc.perform(signedPost("/ocr/ocrIdentity", photos + "\"face.jpg\"}", token)).andExpect(jsonPath("$.data.success").value(false));
        assertThat(recognitionOf(userCode)).isNull();
        // With all three URLs under the prefix the save succeeds and the stored record holds the
        // back URL exactly as sent.
        mockMvc.perform(signedPost("/ocr/ocrIdentity", photos + "\"" + PHOTO + "face.jpg\"}", token))
                .andExpect(jsonPath("$.data.success").value(true));
        assertThat(recognitionOf(userCode).getBackUrl()).isEqualTo(PHOTO + "b.jpg");

        // identity/check judges one photo by type: a prefixed front URL passes, an unprefixed back
        // URL gets 5001, and the unknown type side gets 33014 even with a valid URL, so the type
        // is checked on its own.
        mockMvc.perform(signedPost("/ocr/identity/check", "{\"type\":\"front\",\"url\":\"" + PHOTO + "f.jpg\"}", token))
                .andExpect(jsonPath("$.msg").value("校验成功"));
        mockMvc.perform(signedPost("/ocr/identity/check", "{\"type\":\"back\",\"url\":\"b.jpg\"}", token))
                .andExpect(jsonPath("$.code").value(5001));
        mockMvc.perform(signedPost("/ocr/identity/check", "{\"type\":\"side\",\"url\":\"" + PHOTO + "f.jpg\"}", token))
                .andExpect(jsonPath("$.code").value(33014));
    }

    /**
     * The same body is sent three times: the user's first call gets a token, that user's second
     * call gets none, and another user still gets one, so the limit is kept per user, not across
     * all users.
     */
    @Test
    void faceTokenGoesToOneRequestOfAUserAtATime() throws Exception {
        String token = userStore.login(userStore.register(freshMobile(), AppCodeEnum.QSYQ, null).getUserCode()).getToken();
        String other = userStore.login(userStore.register(freshMobile(), AppCodeEnum.QSYQ, null).getUserCode()).getToken();
        String body = "{\"frontUrl\":\"" + PHOTO + "f.jpg\",\"faceUrl\":\"" + PHOTO + "face.jpg\"}";

        mockMvc.perform(signedPost("/ocr/identity/token/get", body, token)).andExpect(jsonPath("$.data.token").isNotEmpty());
        mockMvc.perform(signedPost("/ocr/identity/token/get", body, token)).andExpect(jsonPath("$.data.token").doesNotExist());
        mockMvc.perform(signedPost("/ocr/identity/token/get", body, other)).andExpect(jsonPath("$.data.token").isNotEmpty());
    }

    /**
     * notify and return are not signed requests; the user code and the page parameters travel in
     * biz_extra_data.
     */
    @Test
    void passedFaceResultIsKeptAndRedirectsToTheResultPage() throws Exception {
        String userCode = userStore.register(freshMobile(), AppCodeEnum.QSYQ, null).getUserCode();
        JSONObject extra = new JSONObject();
        extra.put("token", "t1");
        extra.put("channel", "h5");
        extra.put("userCode", userCode);
        extra.put("faceUrl", PHOTO + "face.jpg");
        // biz_extra_data is put in as a serialized string, not a nested object, so the controller
        // must parse it a second time.
        JSONObject failed = new JSONObject();
        failed.put("status", "NOT_PASSED");
        failed.put("biz_extra_data", extra.toJSONString());

        // notify takes plain text whose report field is itself serialized JSON; a NOT_PASSED
        // report gets the fixed failure body and stores no record.
        mockMvc.perform(MockMvcRequestBuilders.post("/ocr/identity/notify").contentType(MediaType.TEXT_PLAIN)
                        .content(new JSONObject().fluentPut("report", failed.toJSONString()).toJSONString()))
                .andExpect(content().string("{\"code\":\"9999\",\"success\":\"false\"}"));
        assertThat(recognitionOf(userCode)).isNull();

        // fluentPut changes failed in place, so passed is the same report with only the status
        // turned to OK.
        String passed = failed.fluentPut("status", "OK").toJSONString();
        // return takes a form post of sign and URL-encoded data; a passed report redirects with
        // success=true, with from=h5 because channel is h5, and with the extra fields echoed back,
        // and it saves faceUrl as the best face photo.
        mockMvc.perform(MockMvcRequestBuilders.post("/ocr/identity/return").contentType(MediaType.APPLICATION_FORM_URLENCODED)
                        .content("sign=s&data=" + URLEncoder.encode(passed, "UTF-8")))
                .andExpect(redirectedUrl("http://localhost:8080/web/faceSuccess.html?success=true&from=h5&isTest=false&token=t1&userCode="
                        + userCode + "&faceUrl=" + PHOTO + "face.jpg&channel=h5&status=OK"));
        assertThat(recognitionOf(userCode).getFaceBestUrl()).isEqualTo(PHOTO + "face.jpg");
        // The result page is served by the application itself and reads the success query
        // parameter in its script.
        mockMvc.perform(MockMvcRequestBuilders.get("/web/faceSuccess.html?success=true"))
                .andExpect(content().string(containsString("'success') === 'true'")));
    }

    /**
     * Reads the stored recognition with a null second argument; it gives null while nothing has
     * been saved, which the earlier isNull checks depend on.
     */
    private UserAuthFaceRecognition recognitionOf(String userCode) {
        return userAuthService.getFaceRecognition(userCode, null).getData();
    }
}
