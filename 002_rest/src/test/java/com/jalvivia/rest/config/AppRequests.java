package com.jalvivia.rest.config;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jalnoza.logincenter.client.common.RequestBasicInfo;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ThreadLocalRandom;

import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;
import org.springframework.test.web.servlet.request.MockMvcRequestBuilders;
import org.springframework.util.DigestUtils;

/**
 * App requests as a client sends them: a JSON body and the basicParams header, signed with the
 * body (every basic parameter but sign as name=value in name order joined with '&', empty ones left
 * out, then the body, then the app key; the lower-case hex MD5 of that text).
 */
public final class AppRequests {

    private static final String APP_SIGN_KEY = "jalvivia-app-sign-key";

    private AppRequests() {
    }

    /** The basic parameters of an app client of the qsyq app on that channel. */
    public static RequestBasicInfo basicInfo(String appClient, Integer versionCode, String channel) {
        RequestBasicInfo basicInfo = new RequestBasicInfo();
        basicInfo.setAppClient(appClient);
        basicInfo.setVersionCode(versionCode);
        basicInfo.setAppVersion("3.2.0");
        basicInfo.setChannel(channel);
        basicInfo.setAppCode("qsyq");
        basicInfo.setFrom("qsyq");
        return basicInfo;
    }

    /** A POST of the body with the basic parameters, signed. */
    public static MockHttpServletRequestBuilder post(String path, RequestBasicInfo basicInfo, String body) {
        basicInfo.setSign(sign(basicInfo, body));
        return MockMvcRequestBuilders.post(path)
                .header("basicParams", JSON.toJSONString(basicInfo))
                .contentType(MediaType.APPLICATION_JSON)
                .content(body);
    }

    /** A signed POST of the body from an android client, with the user's token when one is given. */
    public static MockHttpServletRequestBuilder signedPost(String path, String body, String token) {
        RequestBasicInfo basicInfo = basicInfo("android", 320, "official");
        basicInfo.setToken(token);
        return post(path, basicInfo, body);
    }

    /** A mobile number no earlier run has used, most likely, so runs do not meet each other's data. */
    public static String freshMobile() {
        return "139" + String.format("%08d", ThreadLocalRandom.current().nextInt(100000000));
    }

    public static String sign(RequestBasicInfo basicInfo, String body) {
        Map<String, Object> params = new TreeMap<>((JSONObject) JSON.toJSON(basicInfo));
        params.remove("sign");
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, Object> param : params.entrySet()) {
            if (param.getValue() != null && !param.getValue().toString().isEmpty()) {
                text.append(text.length() == 0 ? "" : "&").append(param.getKey()).append('=').append(param.getValue());
            }
        }
        text.append(body).append(APP_SIGN_KEY);
        return DigestUtils.md5DigestAsHex(text.toString().getBytes(StandardCharsets.UTF_8));
    }
}
