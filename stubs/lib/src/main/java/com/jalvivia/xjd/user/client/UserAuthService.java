/*
 * Stand-in for the user service's client API (another team's service), which cannot be had.
 */
package com.jalvivia.xjd.user.client;

import com.jalvivia.common.api.Response;
import com.jalvivia.xjd.user.client.response.UserAuthFaceRecognition;

import java.util.Map;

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

    /**
     * Keeps a credit authorization of the user (a CreditAuthTypeEnum type) done through a data provider's
     * task, replacing the one of that type before.
     */
    Response saveCreditAuth(String userCode, Integer type, String mode, String taskId);

    /**
     * The user's credit authorization of that type, as its mode and taskId; success with null data when
     * there is none.
     */
    Response<Map<String, String>> getCreditAuth(String userCode, Integer type);
}
