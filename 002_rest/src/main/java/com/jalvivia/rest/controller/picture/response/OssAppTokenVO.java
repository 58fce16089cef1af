package com.jalvivia.rest.controller.picture.response;

import com.jalvivia.common.api.ResponseData;
import com.jalvivia.service.oss.OSSTokenService;

import java.util.Date;

import org.springframework.beans.BeanUtils;

/**
 * Temporary credentials for the app to upload to the bucket itself.
 */
public class OssAppTokenVO implements ResponseData {

    private String accessKeyId;
    private String accessKeySecret;
    private String securityToken;
    private Date expiration;
    private String bucketName;

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public void setAccessKeyId(String accessKeyId) {
        this.accessKeyId = accessKeyId;
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    public void setAccessKeySecret(String accessKeySecret) {
        this.accessKeySecret = accessKeySecret;
    }

    public String getSecurityToken() {
        return securityToken;
    }

    public void setSecurityToken(String securityToken) {
        this.securityToken = securityToken;
    }

    public Date getExpiration() {
        return expiration;
    }

    public void setExpiration(Date expiration) {
        this.expiration = expiration;
    }

    public String getBucketName() {
        return bucketName;
    }

    public void setBucketName(String bucketName) {
        this.bucketName = bucketName;
    }

    public static OssAppTokenVO translate(OSSTokenService.OssAppTokenInfo ossAppTokenInfo) {
        OssAppTokenVO ossAppTokenVO = new OssAppTokenVO();
        BeanUtils.copyProperties(ossAppTokenInfo, ossAppTokenVO);
        return ossAppTokenVO;
    }
}
