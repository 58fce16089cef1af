/*
 * Request for OCR identity checking. It carries three photo addresses, and bean validation
 * requires each of them to be non-blank.
 */
package com.jalvivia.rest.controller.picture.request;

import com.jalvivia.common.api.ParamsObject;

import org.hibernate.validator.constraints.NotBlank;

/**
 * OCR身份校验: the photos of the ID card's back and front and of the face.
 */
public class OCRParamVO extends ParamsObject {

    private static final long serialVersionUID = 1L;

    @NotBlank(message = "身份证反面照片不能为空")
    private String backUrl;

    /**
     * Checked the same way as backUrl.
     */
    @NotBlank(message = "身份证正面照片不能为空")
    private String frontUrl;

    /**
     * Checked the same way as backUrl.
     */
    @NotBlank(message = "人脸照片不能为空")
    private String faceUrl;

    public String getBackUrl() {
        return backUrl;
    }

    public void setBackUrl(String backUrl) {
        this.backUrl = backUrl;
    }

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

    /**
     * Only the three annotations check this request.
     */
    @Override
    public void validate() {
    }
}
