/*
 * Turns the storage service's token info into a response by copying its bean properties into a new
 * instance of this subclass.
 */
package com.jalvivia.rest.controller.picture.response;

import com.jalvivia.common.api.ResponseData;
import com.jalvivia.service.oss.OSSTokenService;

import org.springframework.beans.BeanUtils;

/**
 * Temporary credentials for the app to upload to the bucket itself.
 */
public class OssAppTokenVO extends OSSTokenService.OssAppTokenInfo implements ResponseData {

    private static final long serialVersionUID = 1L;

    public static OssAppTokenVO translate(OSSTokenService.OssAppTokenInfo ossAppTokenInfo) {
        OssAppTokenVO ossAppTokenVO = new OssAppTokenVO();
        // Spring's copyProperties throws IllegalArgumentException when the source is null.
        BeanUtils.copyProperties(ossAppTokenInfo, ossAppTokenVO);
        return ossAppTokenVO;
    }
}
