/*
 * Runs before each mapped handler to gate the request. It can shut order submission by config and
 * sets CORS headers. It then checks the signed basicParams header and, unless the endpoint or path
 * is exempt, the user's token. Per-request data lives in RequestLocalInfo thread-locals: preHandle
 * clears them first, verifySignInfo stores the parsed basic info and the test-environment flag,
 * and hasPermission adds the current user and user id. verifySignInfo must run before
 * getRequestBasicInfo is read, because it is what fills that value.
 */
package com.jalvivia.rest.interceptor;

import com.alibaba.fastjson.JSONObject;
import com.jalnoza.logincenter.client.enums.RestCodeEnum;
import com.jalnoza.logincenter.client.common.RequestBasicInfo;
import com.jalvivia.application.vo.RequestLocalInfo;
import com.jalvivia.common.api.Response;
import com.jalvivia.common.api.annotations.SignIgnore;
import com.jalvivia.common.api.annotations.VisitorAccessible;
import com.jalvivia.common.api.enums.BasicErrorCodeEnum;
import com.jalvivia.common.api.exception.ApiErrorException;
import com.jalvivia.common.api.exception.ApplicationException;
import com.jalvivia.config.ApolloConfigUtil;
import com.jalvivia.rest.utils.AppSignUtil;
import com.jalvivia.xjd.user.client.UserService;
import com.jalvivia.xjd.user.client.response.User;
import com.jalvivia.xjd.user.client.response.UserAccessInfo;
import com.jalvivia.xjd.user.client.response.UserLoginInfo;

import java.io.InputStream;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.io.IOUtils;
import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.web.method.HandlerMethod;
import org.springframework.web.servlet.HandlerInterceptor;
import org.springframework.web.servlet.ModelAndView;

@Component
public class UserInterceptor implements HandlerInterceptor {

    @Autowired
    private ApolloConfigUtil apolloConfigUtil;
    @Autowired
    private UserService userService;
    @Autowired
    AccessRightService accessRightService;

    @Override
    public boolean preHandle(HttpServletRequest request, HttpServletResponse response, Object handler) throws Exception {

        // When the API switch is off, only URIs containing order/submit/post are refused, with the
        // configured message as the error text. Other requests go on.
        Boolean switchStatus = apolloConfigUtil.getApiSwitch();

        if (!switchStatus && request.getRequestURI().contains("order/submit/post")) {
            String switchMsg = apolloConfigUtil.getApiSwitchMsg();
            throw new ApplicationException(switchMsg);
        }

        // only the app's own web pages may read the answers cross-origin
        if (apolloConfigUtil.isWebOrigin(request.getHeader("Origin"))) {
            response.setHeader("Access-Control-Allow-Origin", request.getHeader("Origin"));
            response.setHeader("Access-Control-Allow-Credentials", "true");
        }
        // Methods, max age and allowed headers are set on every response, whether or not the
        // origin matched. The Origin echo and the credentials flag are added only for origins the
        // config accepts.
        response.setHeader("Access-Control-Allow-Methods", "POST, GET, OPTIONS, DELETE");
        response.setHeader("Access-Control-Max-Age", "3600");
        response.setHeader("Access-Control-Allow-Headers", "Content-Type,Accept,X-Requested-With,remember-me,bid,basicParams");

        // Cleared before any early return, so a pooled thread never carries user or basic info
        // from an earlier request into this one, including @SignIgnore endpoints.
        RequestLocalInfo.clearThreadLocal();
        HandlerMethod handlerMethod = (HandlerMethod) handler;
        SignIgnore signIgnoreAnnotation = handlerMethod.getMethodAnnotation(SignIgnore.class);
        // @SignIgnore skips the signature, version and token checks entirely.
        if (signIgnoreAnnotation != null) {
            return true;
        }

        this.verifySignInfo(request);
        RequestBasicInfo basicVO = RequestLocalInfo.getRequestBasicInfo();

        // Paths under /web/ still need a valid signature, but no token.
        if (isWebResources(request)) {
            return true;
        }

        this.verifyToken(basicVO.getToken(), handlerMethod, request);
        return true;
    }

    /**
     * With an empty token, a visitor endpoint passes. Otherwise a blank token gives
     * NEED_TOKEN_ERROR, and a token that hasPermission rejects gives TOKEN_NOT_AVAILABLE only on
     * non-visitor endpoints. A token of only spaces is not empty, so even a visitor endpoint
     * treats it as blank and refuses it.
     */
    private void verifyToken(String accessToken, HandlerMethod handlerMethod, HttpServletRequest request) {
        VisitorAccessible annotation = handlerMethod.getMethodAnnotation(VisitorAccessible.class);
        if (annotation != null && StringUtils.isEmpty(accessToken)) {
            return;
        } else {
            if (StringUtils.isBlank(accessToken)) {
                throw new ApplicationException(RestCodeEnum.NEED_TOKEN_ERROR);
            } else {
                // hasPermission runs on visitor endpoints too. A valid token there still puts the
                // user into RequestLocalInfo, and exceptions thrown inside hasPermission still
                // propagate.
                if (!this.hasPermission(accessToken, request) && annotation == null) {
                    throw new ApplicationException(RestCodeEnum.TOKEN_NOT_AVAILABLE);
                }
            }
        }
    }

    /**
     * Parses the basicParams header JSON into RequestBasicInfo, enforces a minimum app version and
     * the app signature, and then stores the info for the request.
     */
    private void verifySignInfo(HttpServletRequest request) throws Exception {
        String basicParams = request.getHeader("basicParams");
        if (StringUtils.isBlank(basicParams)) {
            throw new ApplicationException(RestCodeEnum.SYSTEM_PARAMTER_ERROR);
        } else {
            RequestBasicInfo basicVO = JSONObject.parseObject(basicParams, RequestBasicInfo.class);
            boolean isH5 = RequestBasicInfo.wechatUser(basicVO.getChannel());

            // Non-H5 clients must send a versionCode of at least 1. For example, a null or 0
            // versionCode on /order/list is refused with an upgrade message, while any URI
            // containing /home is let through.
            if (!isH5 && (basicVO.getVersionCode() == null || basicVO.getVersionCode() < 1) && !request.getRequestURI().contains("/home")) {
                throw new ApiErrorException(RestCodeEnum.PARAMTER_SIGN_ERROR, "请到应用市场升级到最新版本!");
            }

            // H5 requests and the app-code endpoint skip signature verification
            boolean needVerifyAppSign = !isH5 && !request.getRequestURI().contains("appcode/get");
            // The app signature is checked against the parsed basicParams and the raw request
            // body, with the server-test flag passed along.
            if (needVerifyAppSign && !AppSignUtil.verifyAppSign(basicVO, this.getRequestBody(request), apolloConfigUtil.isServerTest())) {
                throw new ApplicationException(RestCodeEnum.PARAMTER_SIGN_ERROR);
            } else {
                // Reached whenever no exception is thrown, including the H5 and appcode/get cases
                // that skip the signature.
                RequestLocalInfo.putCurrentEnvIsTest(apolloConfigUtil.isServerTest());
                RequestLocalInfo.putCurrentRequestBasicVO(basicVO);
            }
        }
    }

    /**
     * Doubled slashes are collapsed first, so //web/app.js counts as /web/app.js. Because only the
     * start of the path is tested, /api/web/x does not match.
     */
    private boolean isWebResources(HttpServletRequest request) {
        String uri = request.getRequestURI();
        uri = uri.replace("//", "/");
        if (uri.startsWith("/web/")) {
            return true;
        }
        return false;
    }

    /**
     * Nothing runs after the handler. The thread-locals stay set until the next preHandle on the
     * same thread clears them.
     */
    @Override
    public void postHandle(HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse, Object o, ModelAndView modelAndView) throws Exception {

    }

    @Override
    public void afterCompletion(HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse, Object o, Exception e) throws Exception {

    }

    /**
     * Looks up the login info by token, then the user by its user code. On success it stores a
     * UserAccessInfo (user code, token and mobile) and the user id for the request.
     */
    private Boolean hasPermission(String accessToken, HttpServletRequest request) {
        Response<UserLoginInfo> userLoginInfoResponse = this.userService.getUserLoginInfoByToken(accessToken);
        // A failed lookup throws, except for URIs containing /config/new/homepage/get, which fall
        // through. If that response has no data, the method returns false instead of throwing.
        if (!userLoginInfoResponse.isSuccess() && !request.getRequestURI().contains("/config/new/homepage/get"))
            throw new ApplicationException(RestCodeEnum.TOKEN_NOT_AVAILABLE);

        UserLoginInfo userLoginInfo = userLoginInfoResponse.getData();
        if (userLoginInfo == null)
            return false;

        Response<User> userResponse = this.userService.getUserByUserCode(userLoginInfo.getUserCode());
        if (!userResponse.isSuccess())
            throw new ApplicationException(RestCodeEnum.TOKEN_NOT_AVAILABLE);

        User user = userResponse.getData();

        UserAccessInfo userAccessInfo = new UserAccessInfo(userLoginInfo.getUserCode(), accessToken, user.getMobile());
        RequestLocalInfo.putCurrentUser(userAccessInfo);
        RequestLocalInfo.putCurrentUserId(user.getId());
        return true;
    }

    /**
     * Reads the whole request input stream into a String. An empty body yields an empty string,
     * and any read error becomes PARAM_RESOLVE_ERROR.
     */
    private String getRequestBody(HttpServletRequest request) {
        String businessParams = "";
        try {
            InputStream inputStream = request.getInputStream();
            businessParams = IOUtils.toString(inputStream);
            if (!StringUtils.isNotEmpty(businessParams)) {
                return businessParams;
            }
        } catch (Exception e) {
            throw new ApplicationException(BasicErrorCodeEnum.PARAM_RESOLVE_ERROR);
        }

        return businessParams;
    }
}
