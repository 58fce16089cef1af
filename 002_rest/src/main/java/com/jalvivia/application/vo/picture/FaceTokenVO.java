package com.jalvivia.application.vo.picture;

import com.jalvivia.common.api.ResponseData;

/**
 * The token that opens the user's live-face check on the provider's page; empty while another request of
 * the user gets one.
 */
public class FaceTokenVO implements ResponseData {

    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
