/*
 * Request for a face token. @NotBlank requires the front ID photo address. The face photo address
 * is optional and unchecked, and validate adds nothing.
 */
package com.jalvivia.rest.controller.picture.request;

import com.jalvivia.common.api.ParamsObject;

import org.hibernate.validator.constraints.NotBlank;

/**
 * 获取faceToken: the ID card front to check the face against, and the face photo.
 */
public class FaceTokenParamVO extends ParamsObject {

    private static final long serialVersionUID = 1L;

    @NotBlank(message = "身份证正面照片不能为空")
    private String frontUrl;

    /**
     * May be null because no constraint applies to it.
     */
    private String faceUrl;

    public String getFrontUrl() {
        return frontUrl;
    }

    public void setFrontUrl(String frontUrl) {
        this.frontUrl = frontUrl;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    @Override
    public void validate() {
    }
}
