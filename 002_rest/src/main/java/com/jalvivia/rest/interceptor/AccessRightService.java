/*
 * Reports whether the current request carries a new-style login-center token, by reading the token
 * type that the login-center client keeps per thread. A missing or empty type, or any other code,
 * gives false.
 */
package com.jalvivia.rest.interceptor;

import com.jalvivia.common.utils.StringUtils;
import com.jalnoza.logincenter.client.common.ThreadLocalInfo;
import com.jalnoza.logincenter.client.enums.TokenTypeEnum;

import java.util.Objects;

import org.springframework.stereotype.Service;

@Service
public class AccessRightService {

    public boolean accessOpen() {
        String tokenType = ThreadLocalInfo.getCurrentTokenType();
        if (StringUtils.isNotEmpty(tokenType) && Objects.equals(TokenTypeEnum.TOKEN_NEW.getCode(), tokenType)) {
            return true;
        }
        return false;
    }
}
