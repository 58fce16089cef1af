/*
 * Returns a generated image check code as an id plus the image encoded as a Base64 string, with
 * plain void setters and no declared serialVersionUID.
 */
package com.jalnoza.logincenter.client.response;

import java.io.Serializable;

public class ImgVerifyCodeVO implements Serializable {

    private String imgCodeId;
    private String imgBase64Encoder;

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
