/*
 * Carries an image verification code back to the client as its id and Base64 image text, copied
 * once from a VerifycodeVO.
 */
package com.jalvivia.rest.controller.verifycode.response;

import com.jalvivia.application.vo.verifycode.VerifycodeVO;
import com.jalvivia.common.api.ResponseData;

public class UserVerifycodeResponse implements ResponseData {

    private String imgCodeId;

    private String imgBase64Encoder;


    /**
     * The VO must be non-null, because its getters are called directly.
     */
    public UserVerifycodeResponse(VerifycodeVO verifycodeVO) {
        this.imgCodeId = verifycodeVO.getImgCodeId();
        this.imgBase64Encoder = verifycodeVO.getImgBase64Encoder();
    }

    public String getImgCodeId() {
        return imgCodeId;
    }

    public void setImgCodeId(String imgCodeId) {
        this.imgCodeId = imgCodeId;
    }

    public String getImgBase64Encoder() {
        return imgBase64Encoder;
    }

    public void setImgBase64Encoder(String imgBase64Encoder) {
        this.imgBase64Encoder = imgBase64Encoder;
    }
}
