/*
 * Stand-in for the login centre's server side, which cannot be had: logs users in with a password
 * or an SMS verify code and keeps their passwords (hashed) in Redis. Accounts are the user
 * service's; the login centre only checks credentials and issues tokens.
 */
package com.jalnoza.logincenter.stub;

import com.jalvivia.base.services.redis.RedisClient;
import com.jalvivia.common.api.Response;
import com.jalvivia.xjd.user.client.UserService;
import com.jalvivia.xjd.user.client.enums.AppCodeEnum;
import com.jalvivia.xjd.user.client.response.User;
import com.jalnoza.logincenter.client.common.CodeResponse;
import com.jalnoza.logincenter.client.enums.LoginTypeEnum;
import com.jalnoza.logincenter.client.enums.RestCodeEnum;
import com.jalnoza.logincenter.client.request.LoginRequest;
import com.jalnoza.logincenter.client.request.SetPassWordRequest;
import com.jalnoza.logincenter.client.request.UpdatePassWordRequest;
import com.jalnoza.logincenter.client.response.LoginResponse;
import com.jalnoza.logincenter.client.service.LogincenterService;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Objects;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * A login names the account by mobile and app code, as the user service knows it. A PASSWORD login
 * checks the password set for the user; any other login checks the SMS verify code of the mobile.
 * When the request carries an imgCodeId, its image code is checked first. A successful login
 * issues a new token, which replaces the user's earlier one.
 */
@Service
public class LogincenterServiceImpl implements LogincenterService {

    /**
     * The SHA-256 hex of a user's password: app code, user code.
     */
    private static final String PASSWORD_KEY = "LOGINCENTER_PASSWORD_%s_%s";

    @Autowired
    private UserService userService;
    @Autowired
    private LogincenterTokenServiceImpl logincenterTokenService;
    @Autowired
    private LogincenterVerifyCodeServiceImpl logincenterVerifyCodeService;
    @Autowired
    private RedisClient redisClient;

    @Override
    public Response<LoginResponse> login(LoginRequest loginRequest) {
        AppCodeEnum appCodeEnum = loginRequest.getAppCodeEnum();
        Response<User> userResponse = userService.getUserByMobile(loginRequest.getMobile(), appCodeEnum);
        User user = userResponse.isSuccess() ? userResponse.getData() : null;
        if (user == null) {
            return Response.error(RestCodeEnum.USER_NOT_EXIST_ERROR, RestCodeEnum.USER_NOT_EXIST_ERROR.getMsg());
        }
        if (loginRequest.getImgCodeId() != null
                && !logincenterVerifyCodeService.checkImgVerifyCode(loginRequest.getImgCodeId(), loginRequest.getImgVerifyCode())) {
            return Response.error(CodeResponse.BIZ_ERROR, "图片验证码错误");
        }
        if (loginRequest.getLoginTypeEnum() == LoginTypeEnum.PASSWORD) {
            Object passwordHash = redisClient.get(passwordKey(appCodeEnum, user.getUserCode()));
            if (passwordHash == null || !Objects.equals(passwordHash, hash(loginRequest.getPassword()))) {
                return Response.error(CodeResponse.BIZ_ERROR, "密码错误");
            }
        } else if (!logincenterVerifyCodeService.verifyVerifyCode(appCodeEnum, loginRequest.getMobile(), loginRequest.getVerifycode()).isSuccess()) {
            return Response.error(CodeResponse.BIZ_ERROR, "验证码错误");
        }

        LoginResponse loginResponse = new LoginResponse();
        loginResponse.setUserCode(user.getUserCode());
        loginResponse.setAccessToken(logincenterTokenService.issueToken(user.getUserCode(), loginRequest));
        return Response.ok().putData(loginResponse);
    }

    @Override
    public Response setPassWord(SetPassWordRequest setPassWordRequest) {
        redisClient.setString(passwordKey(setPassWordRequest.getAppCodeEnum(), setPassWordRequest.getUserCode()),
                hash(setPassWordRequest.getPassword()));
        return Response.ok();
    }

    @Override
    public Response updatePassWord(UpdatePassWordRequest updatePassWordRequest) {
        AppCodeEnum appCodeEnum = updatePassWordRequest.getAppCodeEnum();
        if (!logincenterVerifyCodeService.verifyVerifyCode(appCodeEnum, updatePassWordRequest.getMobile(),
                updatePassWordRequest.getVerifycode()).isSuccess()) {
            return Response.error(CodeResponse.BIZ_ERROR, "验证码错误");
        }
        redisClient.setString(passwordKey(appCodeEnum, updatePassWordRequest.getUserCode()),
                hash(updatePassWordRequest.getPassword()));
        return Response.ok();
    }

    private static String passwordKey(AppCodeEnum appCodeEnum, String userCode) {
        return String.format(PASSWORD_KEY, appCodeEnum == null ? "" : appCodeEnum.getCode(), userCode);
    }

    private static String hash(String password) {
        if (password == null) {
            return null;
        }
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(password.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
