package com.jalvivia.rest.message;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import com.alibaba.fastjson.JSON;
import com.jalvivia.common.utils.MD5;

import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ThreadLocalRandom;

import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/**
 * API calls as the app makes them: a JSON body and the basicParams header signed as the README
 * tells; and fresh mobiles, so runs do not meet each other's data.
 */
public final class SignedApi {

    private SignedApi() {
    }

    /**
     * A signed POST of the body, with the user's token when one is given.
     */
    public static MockHttpServletRequestBuilder signedPost(String path, String body, String token) {
        Map<String, Object> basic = new TreeMap<>();
        basic.put("appClient", "android");
        basic.put("appCode", "qsyq");
        basic.put("appVersion", "3.2.0");
        basic.put("channel", "official");
        basic.put("versionCode", 320);
        if (token != null) {
            basic.put("token", token);
        }
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, Object> param : basic.entrySet()) {
            text.append(text.length() == 0 ? "" : "&").append(param.getKey()).append('=').append(param.getValue());
        }
        basic.put("sign", MD5.md5(text.append(body).append("jalvivia-app-sign-key").toString()));
        return post(path).contentType(MediaType.APPLICATION_JSON).header("basicParams", JSON.toJSONString(basic)).content(body);
    }

    /**
     * A mobile number no earlier run has used, most likely.
     */
    public static String freshMobile() {
        return "139" + String.format("%08d", ThreadLocalRandom.current().nextInt(100000000));
    }
}
