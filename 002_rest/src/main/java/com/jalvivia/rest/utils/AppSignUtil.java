package com.jalvivia.rest.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jalnoza.logincenter.client.common.RequestBasicInfo;
import com.jalvivia.common.utils.MD5;
import com.jalvivia.log.factory.LogFactory;
import com.jalvivia.log.interfaces.Log;

import java.util.Map;
import java.util.TreeMap;

/**
 * Checks the app's request signature. The signed text is every basic parameter but sign, as
 * name=value joined with '&' in name order (empty values left out), then the request body, then the
 * app key; sign is the lower-case hex MD5 of that text.
 */
public class AppSignUtil {

    private static final Log LOGGER = LogFactory.getLog(AppSignUtil.class);

    private static final String APP_SIGN_KEY = "jalvivia-app-sign-key";

    /**
     * True when the sign of the basic parameters matches the one computed here. In a test
     * environment the expected sign is logged, for client developers.
     */
    public static boolean verifyAppSign(RequestBasicInfo basicVO, String requestBody, Boolean isServerTest) {
        String expected = sign(basicVO, requestBody);
        if (Boolean.TRUE.equals(isServerTest)) {
            LOGGER.info("expected app sign: {}", expected);
        }
        return expected.equals(basicVO.getSign());
    }

    private static String sign(RequestBasicInfo basicVO, String requestBody) {
        Map<String, Object> params = new TreeMap<>((JSONObject) JSON.toJSON(basicVO));
        params.remove("sign");
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, Object> param : params.entrySet()) {
            if (param.getValue() != null && !param.getValue().toString().isEmpty()) {
                text.append(text.length() == 0 ? "" : "&").append(param.getKey()).append('=').append(param.getValue());
            }
        }
        return MD5.md5(text.append(requestBody == null ? "" : requestBody).append(APP_SIGN_KEY).toString());
    }
}
