package com.jalnoza.logincenter.client.interceptor;

import com.alibaba.fastjson.JSONObject;
import com.jalvivia.common.api.Response;
import com.jalvivia.common.api.exception.ApplicationException;
import com.jalvivia.common.utils.StringUtils;
import com.jalvivia.log.factory.LogFactory;
import com.jalvivia.log.interfaces.Log;
import com.jalvivia.xjd.user.client.UserService;
import com.jalvivia.xjd.user.client.response.User;
import com.jalvivia.xjd.user.client.response.UserAccessInfo;
import com.jalnoza.logincenter.client.annotations.AccessibleWithoutToken;
import com.jalnoza.logincenter.client.common.RequestBasicInfo;
import com.jalnoza.logincenter.client.common.ThreadLocalInfo;
import com.jalnoza.logincenter.client.common.TokenInfo;
import com.jalnoza.logincenter.client.enums.RestCodeEnum;
import com.jalnoza.logincenter.client.enums.TokenTypeEnum;
import com.jalnoza.logincenter.client.util.TokenHandler;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.method.HandlerMethod;
import org.springframework.web.servlet.HandlerInterceptor;

/**
 * Checks the login centre's access token of a request and puts its user into ThreadLocalInfo.
 * <p>
 * The token is read from the RequestBasicInfo in ThreadLocalInfo, or else from the basicParams
 * header. A token that TokenHandler.parseToken accepts marks the request as TOKEN_NEW. Then, only
 * when {@link #accessOpen()} is true: a method annotated with AccessibleWithoutToken passes (with
 * its user put when the token verifies); otherwise a missing token fails with NEED_TOKEN_ERROR and a
 * token that does not parse or verify with TOKEN_NOT_AVAILABLE. The thread's context is cleared
 * when the request completes.
 */
public class UserAccessRightInterceptor implements HandlerInterceptor {

    private static final Log logger = LogFactory.getLog(UserAccessRightInterceptor.class);

    private static final String BASIC_PARAMS = "basicParams";

    @Autowired
    private TokenHandler tokenHandler;
    @Autowired
    private UserService userService;

    /**
     * Whether the check applies to the current request; it always does unless a subclass says
     * otherwise. Called after the token type has been put.
     */
    public boolean accessOpen() {
        return true;
    }

    @Override
    public boolean preHandle(HttpServletRequest request, HttpServletResponse response, Object handler) throws Exception {
        if (!(handler instanceof HandlerMethod)) {
            return true;
        }
        String accessToken = getAccessToken(request);
        TokenInfo tokenInfo = StringUtils.isEmpty(accessToken) ? null : tokenHandler.parseToken(accessToken);
        if (tokenInfo != null) {
            ThreadLocalInfo.putCurrentTokenType(TokenTypeEnum.TOKEN_NEW.getCode());
        }
        if (!accessOpen()) {
            return true;
        }

        if (((HandlerMethod) handler).hasMethodAnnotation(AccessibleWithoutToken.class)) {
            if (tokenInfo != null && tokenHandler.verifyToken(tokenInfo).isSuccess()) {
                putCurrentUser(tokenInfo);
            }
            return true;
        }
        if (StringUtils.isEmpty(accessToken)) {
            throw new ApplicationException(RestCodeEnum.NEED_TOKEN_ERROR);
        }
        if (tokenInfo == null || !tokenHandler.verifyToken(tokenInfo).isSuccess() || !putCurrentUser(tokenInfo)) {
            throw new ApplicationException(RestCodeEnum.TOKEN_NOT_AVAILABLE);
        }
        return true;
    }

    @Override
    public void afterCompletion(HttpServletRequest request, HttpServletResponse response, Object handler, Exception ex) throws Exception {
        ThreadLocalInfo.clearThreadLocal();
    }

    private String getAccessToken(HttpServletRequest request) {
        RequestBasicInfo basicInfo = ThreadLocalInfo.getRequestBasicInfo();
        if (basicInfo == null) {
            String basicParams = request.getHeader(BASIC_PARAMS);
            if (StringUtils.isEmpty(basicParams)) {
                return null;
            }
            basicInfo = JSONObject.parseObject(basicParams, RequestBasicInfo.class);
        }
        return basicInfo == null ? null : basicInfo.getToken();
    }

    /**
     * Puts the token's user, with the mobile and id of the account, as the current user; false when
     * the user service does not know the user code.
     */
    private boolean putCurrentUser(TokenInfo tokenInfo) {
        Response<User> userResponse = userService.getUserByUserCode(tokenInfo.getUserCode());
        User user = userResponse.isSuccess() ? userResponse.getData() : null;
        if (user == null) {
            logger.info("token user not found, userCode={}", tokenInfo.getUserCode());
            return false;
        }
        ThreadLocalInfo.putCurrentUser(new UserAccessInfo(tokenInfo.getUserCode(), tokenInfo.getAccessToken(), user.getMobile()));
        ThreadLocalInfo.putCurrentUserId(user.getId());
        return true;
    }
}
