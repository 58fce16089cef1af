/*
 * Response carrying one stored picture's address, set once by the constructor.
 */
package com.jalvivia.rest.controller.picture.response;

import com.jalvivia.common.api.ResponseData;

public class PictureResponseVO implements ResponseData {

    // 图片地址
    private String url;

    public PictureResponseVO(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
