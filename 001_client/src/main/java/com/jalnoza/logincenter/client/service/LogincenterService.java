/*
 * Declares the login-center operations for logging in, setting a password and changing a password,
 * each taking one request bean from this package and returning a Response. Only login declares a
 * typed payload, LoginResponse; the other two return a raw Response.
 */
package com.jalnoza.logincenter.client.service;

import com.jalvivia.common.api.Response;
import com.jalnoza.logincenter.client.request.LoginRequest;
import com.jalnoza.logincenter.client.request.SetPassWordRequest;
import com.jalnoza.logincenter.client.request.UpdatePassWordRequest;
import com.jalnoza.logincenter.client.response.LoginResponse;

public interface LogincenterService {
    /**
     * 登录
     * @param loginRequest
     * @return
     */
    Response<LoginResponse> login(LoginRequest loginRequest);

    /**
     * 设置密码
     * @param setPassWordRequest
     * @return
     */
    Response setPassWord(SetPassWordRequest setPassWordRequest);

    /**
     * 修改密码
     * @param updatePassWordRequest
     * @return
     */
    Response updatePassWord(UpdatePassWordRequest updatePassWordRequest);
}
