package com.jalvivia.application.vo.verifycode;

import java.io.Serializable;

/**
 * A verify-code request (mobile, type, voice or text, and the image code the user typed for its
 * challenge), or an image challenge (its id and the PNG in Base64).
 */
public class VerifycodeVO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String mobile;

    private String type;

    private String imgVerifyCode;

    private String imgCodeId;

    private Boolean voice;

    private String imgBase64Encoder;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getImgVerifyCode() {
        return imgVerifyCode;
    }

    public void setImgVerifyCode(String imgVerifyCode) {
        this.imgVerifyCode = imgVerifyCode;
    }

    public String getImgCodeId() {
        return imgCodeId;
    }

    public void setImgCodeId(String imgCodeId) {
        this.imgCodeId = imgCodeId;
    }

    public Boolean getVoice() {
        return voice;
    }

    public void setVoice(Boolean voice) {
        this.voice = voice;
    }

    public String getImgBase64Encoder() {
        return imgBase64Encoder;
    }

    public void setImgBase64Encoder(String imgBase64Encoder) {
        this.imgBase64Encoder = imgBase64Encoder;
    }
}
