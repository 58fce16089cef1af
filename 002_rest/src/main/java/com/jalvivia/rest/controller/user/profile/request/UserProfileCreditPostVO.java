package com.jalvivia.rest.controller.user.profile.request;

import com.jalvivia.common.api.ParamsObject;

/**
 * 信用信息获取请求的VO类
 */
public class UserProfileCreditPostVO extends ParamsObject {
    /**
     * Request with no fields of its own, and validate adds no check.
     */
    private static final long serialVersionUID = 2291532036052731437L;

    @Override
    public void validate() {
    }
}
