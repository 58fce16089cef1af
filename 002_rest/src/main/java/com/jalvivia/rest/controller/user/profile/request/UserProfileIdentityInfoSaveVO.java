/*
 * Carries the URLs of the ID card front and back images, five face image URLs and three
 * recognition detail strings. The presence checks live only in validateParams, because validate is
 * empty, so callers must invoke validateParams themselves before relying on the values.
 * trans2FaceRecognition then copies every field one to one into a UserAuthFaceRecognition. The two
 * methods share no state beyond the fields and can run in any order, but converting first passes
 * any blank or null values through unchanged.
 */
package com.jalvivia.rest.controller.user.profile.request;

import com.jalvivia.common.api.ParamsObject;
import com.jalvivia.common.api.exception.ApplicationException;
import com.jalvivia.xjd.user.client.response.UserAuthFaceRecognition;

import org.apache.commons.lang3.StringUtils;

/**
 *  用户信息保存
 */
public class UserProfileIdentityInfoSaveVO extends ParamsObject{

    private static final long serialVersionUID = 53589192587287235L;

    private String frontUrl;        //身份证正面照片
    private String backUrl;    //身份证反面照片
    private String faceBestUrl;    //人脸最佳图片
    private String faceRefUrl;        //人脸参考图片
    private String faceEnvUrl;        //人脸环境图片
    private String faceAction1Url; //人脸动作视频截图1
    private String faceAction2Url;//人脸动作视频截图2
    private String faceAction3Url; //人脸动作视频截图3
    private String frontDetail;        //正面照片识别信息
    private String backDetail;        //反面照片识别信息
    private String faceDetail;        //人脸识别信息

    public String getFrontUrl() {
        return frontUrl;
    }

    public void setFrontUrl(String frontUrl) {
        this.frontUrl = frontUrl;
    }

    public String getBackUrl() {
        return backUrl;
    }

    public void setBackUrl(String backUrl) {
        this.backUrl = backUrl;
    }

    public String getFaceBestUrl() {
        return faceBestUrl;
    }

    public void setFaceBestUrl(String faceBestUrl) {
        this.faceBestUrl = faceBestUrl;
    }

    public String getFaceRefUrl() {
        return faceRefUrl;
    }

    public void setFaceRefUrl(String faceRefUrl) {
        this.faceRefUrl = faceRefUrl;
    }

    public String getFaceEnvUrl() {
        return faceEnvUrl;
    }

    public void setFaceEnvUrl(String faceEnvUrl) {
        this.faceEnvUrl = faceEnvUrl;
    }

    public String getFaceAction1Url() {
        return faceAction1Url;
    }

    public void setFaceAction1Url(String faceAction1Url) {
        this.faceAction1Url = faceAction1Url;
    }

    public String getFaceAction2Url() {
        return faceAction2Url;
    }

    public void setFaceAction2Url(String faceAction2Url) {
        this.faceAction2Url = faceAction2Url;
    }

    public String getFaceAction3Url() {
        return faceAction3Url;
    }

    public void setFaceAction3Url(String faceAction3Url) {
        this.faceAction3Url = faceAction3Url;
    }

    public String getFrontDetail() {
        return frontDetail;
    }

    public void setFrontDetail(String frontDetail) {
        this.frontDetail = frontDetail;
    }

    public String getBackDetail() {
        return backDetail;
    }

    public void setBackDetail(String backDetail) {
        this.backDetail = backDetail;
    }

    public String getFaceDetail() {
        return faceDetail;
    }

    public void setFaceDetail(String faceDetail) {
        this.faceDetail = faceDetail;
    }

    @Override
    public void validate() {
    }

    /**
     * Builds a fresh UserAuthFaceRecognition holding all eleven fields exactly as they are, with
     * no trimming or checks, so a null URL here stays null in the result.
     */
    public UserAuthFaceRecognition trans2FaceRecognition() {
        UserAuthFaceRecognition userFaceRecognition = new UserAuthFaceRecognition();
        // The single chained statement works only because each UserAuthFaceRecognition setter
        // returns the object it was called on; the local variable keeps the same instance, which
        // is what gets returned.
        userFaceRecognition.setFrontUrl(frontUrl).setBackUrl(backUrl).setFaceBestUrl(faceBestUrl)
                .setFaceRefUrl(faceRefUrl).setFaceEnvUrl(faceEnvUrl).setFaceAction1Url(faceAction1Url)
                .setFaceAction2Url(faceAction2Url).setFaceAction3Url(faceAction3Url).setFrontDetail(frontDetail)
                .setBackDetail(backDetail).setFaceDetail(faceDetail);

        return userFaceRecognition;
    }

    /**
     * Checks all eleven fields in declaration order and throws ApplicationException for the first
     * one that is blank. StringUtils.isBlank rejects null, "" and whitespace-only text. For
     * example, with frontUrl "  " and backUrl null, only the front image message is raised. The
     * first two messages describe the image, while the rest name the field itself.
     */
    public void validateParams() {
        if (StringUtils.isBlank(frontUrl)) {
            throw new ApplicationException("身份证正面照片为空,请重新认证");
        } else if (StringUtils.isBlank(backUrl)) {
            throw new ApplicationException("身份证反面照片为空,请重新认证");
        } else if (StringUtils.isBlank(faceBestUrl)) {
            throw new ApplicationException("faceBestUrl为空,请重新认证");
        } else if (StringUtils.isBlank(faceRefUrl)) {
            throw new ApplicationException("faceRefUrl为空,请重新认证");
        } else if (StringUtils.isBlank(faceEnvUrl)) {
            throw new ApplicationException("faceEnvUrl为空,请重新认证");
        } else if (StringUtils.isBlank(faceAction1Url)) {
            throw new ApplicationException("faceAction1Url为空,请重新认证");
        } else if (StringUtils.isBlank(faceAction2Url)) {
            throw new ApplicationException("faceAction2Url为空,请重新认证");
        } else if (StringUtils.isBlank(faceAction3Url)) {
            throw new ApplicationException("faceAction3Url为空,请重新认证");
        } else if (StringUtils.isBlank(frontDetail)) {
            throw new ApplicationException("frontDetail为空,请重新认证");
        } else if (StringUtils.isBlank(backDetail)) {
            throw new ApplicationException("backDetail为空,请重新认证");
        } else if (StringUtils.isBlank(faceDetail)) {
            throw new ApplicationException("faceDetail为空,请重新认证");
        }
    }
}
