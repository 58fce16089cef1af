/*
 * Response holding one Boolean result set by the constructor. Nothing rejects null, so the client
 * may receive a null.
 */
package com.jalvivia.rest.controller.user.profile.response;

import com.jalvivia.common.api.ResponseData;

/**
 * Whether the user's Zhima face certification passed.
 */
public class UserProfileZMFaceQueryResultVO implements ResponseData {

    private Boolean passed;

    public UserProfileZMFaceQueryResultVO(Boolean passed) {
        this.passed = passed;
    }

    public Boolean getPassed() {
        return passed;
    }
}
