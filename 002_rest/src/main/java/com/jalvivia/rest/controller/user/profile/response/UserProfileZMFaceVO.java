package com.jalvivia.rest.controller.user.profile.response;

import com.jalvivia.common.api.ResponseData;

/**
 * The Zhima face certification page the client opens.
 */
public class UserProfileZMFaceVO implements ResponseData {

    private String url;

    public UserProfileZMFaceVO(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
