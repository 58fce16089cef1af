/*
 * Stand-in for the user service's client API (another team's service), which cannot be had.
 */
package com.jalvivia.xjd.user.client;

import com.jalvivia.common.api.Response;
import com.jalvivia.xjd.user.client.response.UserAuthFaceRecognition;

/**
 * Users' identity authentications, one per user and provider type (a null type: the ID card and
 * live-face check).
 */
public interface UserAuthService {

    /**
     * Keeps the authentication under its user code and type, replacing the one before.
     */
    Response saveFaceRecognition(UserAuthFaceRecognition faceRecognition);

    /**
     * The user's authentication of that type; success with null data when there is none.
     */
    Response<UserAuthFaceRecognition> getFaceRecognition(String userCode, Integer type);
}
