/*
 * Checks a client's JWT login token. parseToken verifies a token string against
 * ConstantKey.JWT_SECRET and copies its claims into a TokenInfo. verifyToken rejects a null or
 * expired TokenInfo, asks LogincenterTokenService for the server's token, requires it to equal the
 * client's token, and on success caches the token in Redis for a week when the platform is Android
 * or iOS. The two public methods share no state.
 */
package com.jalnoza.logincenter.client.util;

import com.auth0.jwt.JWTVerifier;
import com.jalvivia.base.services.redis.RedisClient;
import com.jalvivia.common.api.Response;
import com.jalvivia.common.utils.StringUtils;
import com.jalvivia.log.factory.LogFactory;
import com.jalvivia.log.interfaces.Log;
import com.jalvivia.xjd.user.client.enums.AppCodeEnum;
import com.jalvivia.xjd.user.client.enums.PlatformEnum;
import com.jalnoza.logincenter.client.common.CodeResponse;
import com.jalnoza.logincenter.client.common.TokenInfo;
import com.jalnoza.logincenter.client.constant.ConstantKey;
import com.jalnoza.logincenter.client.service.LogincenterTokenService;

import java.util.Map;
import java.util.Objects;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class TokenHandler {
    private static final Log logger = LogFactory.getLog(TokenHandler.class);


    @Autowired
    private LogincenterTokenService logincenterTokenService;
    @Autowired
    private RedisClient redisClient;

    public Response<Boolean> verifyToken(TokenInfo tokenInfo) {
        logger.info("...........tokenInfo!! userCode=" + (null == tokenInfo ? null : tokenInfo.getUserCode()));
        if (null == tokenInfo) {
            return Response.error(CodeResponse.BIZ_ERROR, "token失效");
        }

        String accessToken = tokenInfo.getAccessToken();

        //2.判断token是否过期
        long extTime = tokenInfo.getExpireTime();
        // Compared in milliseconds, so expireTime must hold epoch milliseconds for this check to
        // mean anything.
        long curTime = System.currentTimeMillis();
        //当前时间大于过期时间
        if (curTime > extTime) {
            return Response.error(CodeResponse.BIZ_ERROR, "token已过期");
        }

        //3.判断token是不是当前token
        // serverToken starts empty, so the token service is queried on every call.
        String serverToken = "";
        if (StringUtils.isEmpty(serverToken)) {
            Response<String> serverTokenResponse = logincenterTokenService.getServerToken(accessToken, tokenInfo);
            logger.info("getServerToken, success={}", serverTokenResponse.isSuccess());
            // A failed lookup leaves serverToken empty, and the next check turns that into a
            // re-login error.
            if (serverTokenResponse.isSuccess()) {
                serverToken = serverTokenResponse.getData();
            }
        }

        //服务端的token为空或者和客户端的token不一致 返回错误
        if (StringUtils.isEmpty(serverToken) || !Objects.equals(serverToken, accessToken)) {
            return Response.error(CodeResponse.BIZ_ERROR, "请重新登陆");
        }

        //4、放入缓存的 token key
        cacheTokenKey(tokenInfo);

        // Caching runs just before this, so a token is written to Redis only after both the expiry
        // check and the server-token check pass.
        return Response.ok().putData(true);
    }

    /**
     * Returns null, not a partly filled TokenInfo, when verification fails or a claim has the
     * wrong type and a cast below throws ClassCastException; a missing claim only leaves its field
     * null.
     */
    public TokenInfo parseToken(String token) {
        TokenInfo tokenInfo = new TokenInfo();
        try {
            //解析token放到 tokenInfo 信息
            JWTVerifier verifier = new JWTVerifier(ConstantKey.JWT_SECRET);
            Map<String, Object> claims = verifier.verify(token);

            tokenInfo.setAccessToken(token);
            tokenInfo.setUserCode(claims.containsKey("uid") ? (String) claims.get("uid") : null);
            tokenInfo.setGuestId(claims.containsKey("gst") ? (String) claims.get("gst") : null);
            // acl must be an Integer in the claims map; a Long or a String fails the cast, and
            // parseToken then returns null.
            tokenInfo.setPlatformEnum(claims.containsKey("acl") ? PlatformEnum.getEnumByType((Integer) claims.get("acl")) : null);
            tokenInfo.setEffectiveTime(claims.containsKey("iat") ? (Long) claims.get("iat") : null);
            tokenInfo.setExpireTime(claims.containsKey("ext") ? (Long) claims.get("ext") : null);

            if (claims.containsKey("app")) {
                String appCode = (String) claims.get("app");
                // The app claim is looked up by description, while KeyGenerator builds keys from
                // getCode, so the two strings can differ for the same enum.
                AppCodeEnum appCodeEnum = AppCodeEnum.getEnumByDesc(appCode);
                tokenInfo.setAppCodeEnum(appCodeEnum);
            }
            return tokenInfo;
        } catch (Exception e) {
            logger.error("parseToken Exception", e);
            return null;
        }
    }

    /**
     * Writes to Redis only for Android and iOS; any other or null platform skips the write, and
     * verifyToken still reports success.
     */
    private void cacheTokenKey(TokenInfo tokenInfo) {
        String tokenKey = KeyGenerator.getTokenKey(tokenInfo.getUserCode(), tokenInfo.getAppCodeEnum());
        String accessToken = tokenInfo.getAccessToken();

        if (StringUtils.isEmpty(tokenKey) || StringUtils.isEmpty(accessToken)) {
            logger.info("tokenKey or accessToken is empty, tokenKey={}, accessToken={}", tokenKey, accessToken);
            return;
        }

        PlatformEnum platformEnum = tokenInfo.getPlatformEnum();
        // Passes RedisTimeConstant.ONE_WEEK, 604800 (7 × 24 × 60 × 60), as the expiry of this
        // write.
        if ((Objects.equals(platformEnum, PlatformEnum.ANDROID) || Objects.equals(platformEnum, PlatformEnum.IOS))) {
            // 手机app登录，保存一周
            redisClient.set(tokenKey, accessToken, RedisTimeConstant.ONE_WEEK);
        }
    }

}
