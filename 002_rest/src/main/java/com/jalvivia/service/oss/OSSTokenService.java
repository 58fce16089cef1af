package com.jalvivia.service.oss;

import com.jalvivia.base.services.oss.OSSService;
import com.jalvivia.base.services.oss.OSSToken;
import com.jalvivia.config.ApolloConfigUtil;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Temporary credentials for the app to upload to the OSS bucket itself.
 */
@Service
public class OSSTokenService {

    private static final long TOKEN_SECONDS = 60 * 60;

    @Autowired
    private OSSService ossService;

    @Autowired
    private ApolloConfigUtil apolloConfigUtil;

    /**
     * New credentials for the user's app, valid for an hour, with the bucket they are for.
     */
    public OssAppTokenInfo assumeRole(String userCode) {
        OssAppTokenInfo ossAppTokenInfo = new OssAppTokenInfo();
        BeanUtils.copyProperties(ossService.assumeRole(TOKEN_SECONDS), ossAppTokenInfo);
        ossAppTokenInfo.setBucketName(apolloConfigUtil.getBucketName());
        return ossAppTokenInfo;
    }

    /**
     * Upload credentials and the bucket they are for.
     */
    public static class OssAppTokenInfo extends OSSToken {

        private static final long serialVersionUID = 1L;

        private String bucketName;

        public String getBucketName() {
            return bucketName;
        }

        public void setBucketName(String bucketName) {
            this.bucketName = bucketName;
        }
    }
}
