/*
 * Response stating whether a photo passed checking. The constructor sets the flag once, and it may
 * be null.
 */
package com.jalvivia.rest.controller.picture.response;

import com.jalvivia.common.api.ResponseData;

public class OCRResponseVO implements ResponseData {

    // 照片是否通过校验
    private Boolean success;

    public OCRResponseVO(Boolean success) {
        this.success = success;
    }

    public Boolean getSuccess() {
        return success;
    }
}
