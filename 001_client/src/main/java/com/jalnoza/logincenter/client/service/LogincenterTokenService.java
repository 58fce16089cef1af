/*
 * Declares one lookup, called by TokenHandler.verifyToken, that returns the server's token for a
 * client access token and its parsed TokenInfo.
 */
package com.jalnoza.logincenter.client.service;

import com.jalvivia.common.api.Response;
import com.jalnoza.logincenter.client.common.TokenInfo;

public interface LogincenterTokenService {
    /**
     * 获取token
     *
     * @return
     */
    Response<String> getServerToken(String accessToken, TokenInfo tokenInfo);
}
