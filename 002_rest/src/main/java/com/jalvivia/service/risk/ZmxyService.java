package com.jalvivia.service.risk;

import static com.jalvivia.application.utils.ResponseUtils.getData;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jalvivia.application.vo.RequestLocalInfo;
import com.jalvivia.base.services.redis.RedisClient;
import com.jalvivia.common.api.Response;
import com.jalvivia.common.api.exception.ApplicationException;
import com.jalvivia.config.ApolloConfigUtil;
import com.jalvivia.xjd.user.client.UserService;
import com.jalvivia.xjd.user.client.response.User;
import com.qlkj.risk.client.service.ZhimaCertificationService;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Zhima face certification of the user's real name. The certification's biz number is kept a day
 * per user; the certify page returns to /risk/zmxy/callback with the state the certification was
 * started with (the client's channel and the user code).
 */
@Service
public class ZmxyService {

    private static final String BIZ_NO_KEY = "ZM_CERTIFY_BIZ_NO_{USERCODE}";

    private static final long BIZ_NO_SECONDS = 86400L;

    @Autowired
    private ZhimaCertificationService zhimaCertificationService;

    @Autowired
    private UserService userService;

    @Autowired
    private RedisClient redisClient;

    @Autowired
    private ApolloConfigUtil apolloConfigUtil;

    /**
     * Starts a certification of the user's real name and gives the page to certify on.
     *
     * @throws ApplicationException when the user has no valid real name yet
     */
    public String getZMCustomerCertifyUrl(String userCode) {
        User user = getData(userService.getUserByUserCode(userCode));
        String bizNo = getData(zhimaCertificationService.initialize(user.getName(), user.getIdentityNo()));
        redisClient.set(BIZ_NO_KEY, bizNo, BIZ_NO_SECONDS, userCode);
        JSONObject state = new JSONObject();
        state.put("channel", RequestLocalInfo.getRequestBasicInfo().getChannel());
        state.put("userCode", userCode);
        String returnUrl = apolloConfigUtil.getApiWebPath() + "/risk/zmxy/callback?state=" + encode(state.toJSONString());
        return zhimaCertificationService.getCertifyUrl(bizNo, returnUrl);
    }

    /**
     * Whether the user's latest certification passed; false when there is none.
     */
    public Boolean getZMCustomerCertifyQuery(String userCode) {
        Object bizNo = redisClient.get(BIZ_NO_KEY, userCode);
        return bizNo != null && passed((String) bizNo);
    }

    /**
     * The certify page's return: "success" ("true" when the certification of biz_no passed) and
     * "state", whose "channel" is never null.
     */
    public Map<String, Object> getCallBackResult(HttpServletRequest request) {
        JSONObject state = JSON.parseObject(request.getParameter("state"));
        if (state == null) {
            state = new JSONObject();
        }
        state.put("channel", StringUtils.defaultString(state.getString("channel")));
        Map<String, Object> result = new HashMap<>();
        result.put("success", String.valueOf(passed(request.getParameter("biz_no"))));
        result.put("state", state);
        return result;
    }

    private boolean passed(String bizNo) {
        Response<Boolean> response = zhimaCertificationService.query(bizNo);
        return response.isSuccess() && Boolean.TRUE.equals(response.getData());
    }

    private static String encode(String text) {
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
