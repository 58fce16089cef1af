/*
 * Answers the login-center access interceptor's accessOpen hook through AccessRightService, so
 * access opens only for new-style tokens.
 */
package com.jalvivia.rest.interceptor;

import com.jalnoza.logincenter.client.interceptor.UserAccessRightInterceptor;

import org.springframework.beans.factory.annotation.Autowired;

public class UserAccessInterceptor extends UserAccessRightInterceptor {

    @Autowired
    AccessRightService accessRightService;

    @Override
    public boolean accessOpen() {
        return accessRightService.accessOpen();
    }
}
