/*
 * Stand-in for the login centre's server side, which cannot be had: issues the login centre's
 * access tokens and keeps the current one of each user in Redis.
 */
package com.jalnoza.logincenter.stub;

import com.auth0.jwt.JWTSigner;
import com.jalvivia.base.services.redis.RedisClient;
import com.jalvivia.common.api.Response;
import com.jalvivia.log.factory.LogFactory;
import com.jalvivia.log.interfaces.Log;
import com.jalvivia.xjd.user.client.enums.AppCodeEnum;
import com.jalvivia.xjd.user.client.stub.UserStore;
import com.jalnoza.logincenter.client.common.CodeResponse;
import com.jalnoza.logincenter.client.common.TokenInfo;
import com.jalnoza.logincenter.client.constant.ConstantKey;
import com.jalnoza.logincenter.client.request.LoginRequest;
import com.jalnoza.logincenter.client.service.LogincenterTokenService;
import com.jalnoza.logincenter.client.util.RedisTimeConstant;

import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Tokens are JWTs signed with ConstantKey.JWT_SECRET, carrying the claims TokenHandler.parseToken
 * reads: uid (user code), gst (guest id), acl (platform type number), iat and ext (issue and
 * expiry time in epoch milliseconds, one week apart) and app (the app code's description). A new
 * login replaces the user's server-side token, so only the latest token of a user and app is valid.
 * The user service's stand-in gets the same token as a login session, so it knows the token's user.
 */
@Service
public class LogincenterTokenServiceImpl implements LogincenterTokenService {

    private static final Log logger = LogFactory.getLog(LogincenterTokenServiceImpl.class);

    /**
     * The current token of a user: app code, user code.
     */
    private static final String SERVER_TOKEN_KEY = "LOGINCENTER_SERVER_TOKEN_%s_%s";

    @Autowired
    private RedisClient redisClient;
    @Autowired
    private UserStore userStore;

    @Override
    public Response<String> getServerToken(String accessToken, TokenInfo tokenInfo) {
        String serverToken = (String) redisClient.get(serverTokenKey(tokenInfo.getUserCode(), tokenInfo.getAppCodeEnum()));
        if (serverToken == null) {
            return Response.error(CodeResponse.BIZ_ERROR, "token不存在");
        }
        return Response.ok().putData(serverToken);
    }

    /**
     * Signs a new token for the user of a login request and makes it the user's server-side token.
     */
    public String issueToken(String userCode, LoginRequest loginRequest) {
        long issuedAt = System.currentTimeMillis();
        Map<String, Object> claims = new HashMap<>();
        claims.put("uid", userCode);
        claims.put("iat", issuedAt);
        claims.put("ext", issuedAt + RedisTimeConstant.ONE_WEEK * 1000L);
        if (loginRequest.getGuestId() != null) {
            claims.put("gst", loginRequest.getGuestId());
        }
        if (loginRequest.getPlatformEnum() != null) {
            claims.put("acl", loginRequest.getPlatformEnum().getType());
        }
        if (loginRequest.getAppCodeEnum() != null) {
            claims.put("app", loginRequest.getAppCodeEnum().getDesc());
        }
        String accessToken = new JWTSigner(ConstantKey.JWT_SECRET).sign(claims);
        redisClient.set(serverTokenKey(userCode, loginRequest.getAppCodeEnum()), accessToken, RedisTimeConstant.ONE_WEEK);
        userStore.login(userCode, accessToken);
        logger.info("token issued, userCode={}", userCode);
        return accessToken;
    }

    private static String serverTokenKey(String userCode, AppCodeEnum appCodeEnum) {
        return String.format(SERVER_TOKEN_KEY, appCodeEnum == null ? "" : appCodeEnum.getCode(), userCode);
    }
}
