/*
 * Stand-in for the user service's client API (another team's service), which cannot be had.
 */
package com.jalvivia.xjd.user.client.response;

import java.io.Serializable;

/**
 * A user's identity authentication: ID-card photo URLs, face photo URLs, the providers' result details
 * and the provider type (a CreditAuthTypeEnum type).
 */
public class UserAuthFaceRecognition implements Serializable {

    private static final long serialVersionUID = 1L;

    private String userCode;
    private String frontUrl;
    private String backUrl;
    private String faceBestUrl;
    private String faceRefUrl;
    private String faceEnvUrl;
    private String faceAction1Url;
    private String faceAction2Url;
    private String faceAction3Url;
    private String frontDetail;
    private String backDetail;
    private String faceDetail;
    private Integer type;

    public String getUserCode() {
        return userCode;
    }

    public UserAuthFaceRecognition setUserCode(String userCode) {
        this.userCode = userCode;
        return this;
    }

    public String getFrontUrl() {
        return frontUrl;
    }

    public UserAuthFaceRecognition setFrontUrl(String frontUrl) {
        this.frontUrl = frontUrl;
        return this;
    }

    public String getBackUrl() {
        return backUrl;
    }

    public UserAuthFaceRecognition setBackUrl(String backUrl) {
        this.backUrl = backUrl;
        return this;
    }

    public String getFaceBestUrl() {
        return faceBestUrl;
    }

    public UserAuthFaceRecognition setFaceBestUrl(String faceBestUrl) {
        this.faceBestUrl = faceBestUrl;
        return this;
    }

    public String getFaceRefUrl() {
        return faceRefUrl;
    }

    public UserAuthFaceRecognition setFaceRefUrl(String faceRefUrl) {
        this.faceRefUrl = faceRefUrl;
        return this;
    }

    public String getFaceEnvUrl() {
        return faceEnvUrl;
    }

    public UserAuthFaceRecognition setFaceEnvUrl(String faceEnvUrl) {
        this.faceEnvUrl = faceEnvUrl;
        return this;
    }

    public String getFaceAction1Url() {
        return faceAction1Url;
    }

    public UserAuthFaceRecognition setFaceAction1Url(String faceAction1Url) {
        this.faceAction1Url = faceAction1Url;
        return this;
    }

    public String getFaceAction2Url() {
        return faceAction2Url;
    }

    public UserAuthFaceRecognition setFaceAction2Url(String faceAction2Url) {
        this.faceAction2Url = faceAction2Url;
        return this;
    }

    public String getFaceAction3Url() {
        return faceAction3Url;
    }

    public UserAuthFaceRecognition setFaceAction3Url(String faceAction3Url) {
        this.faceAction3Url = faceAction3Url;
        return this;
    }

    public String getFrontDetail() {
        return frontDetail;
    }

    public UserAuthFaceRecognition setFrontDetail(String frontDetail) {
        this.frontDetail = frontDetail;
        return this;
    }

    public String getBackDetail() {
        return backDetail;
    }

    public UserAuthFaceRecognition setBackDetail(String backDetail) {
        this.backDetail = backDetail;
        return this;
    }

    public String getFaceDetail() {
        return faceDetail;
    }

    public UserAuthFaceRecognition setFaceDetail(String faceDetail) {
        this.faceDetail = faceDetail;
        return this;
    }

    public Integer getType() {
        return type;
    }

    public UserAuthFaceRecognition setType(Integer type) {
        this.type = type;
        return this;
    }
}
