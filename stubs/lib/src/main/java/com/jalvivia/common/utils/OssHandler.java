/*
 * Stand-in for the maker's shared library (com.jalvivia.common), which cannot be had.
 */
package com.jalvivia.common.utils;

import org.apache.commons.lang3.StringUtils;

/**
 * Addresses of stored objects on the financial cloud's object storage.
 */
public final class OssHandler {

    private static final String FINANCIAL_CLOUD_ENDPOINT = "oss-cn-hzfinance.aliyuncs.com";

    private OssHandler() {
    }

    /**
     * The URL of the object in the bucket on the financial cloud. The object key is the path of the
     * given URL, or the given value itself when it is not a URL. Null or empty gives it back as is.
     */
    public static String getFinancialCloudUrl(String url, String bucketName) {
        if (StringUtils.isEmpty(url)) {
            return url;
        }
        String key = url.contains("://") ? StringUtils.substringAfter(StringUtils.substringAfter(url, "://"), "/") : url;
        return "https://" + bucketName + "." + FINANCIAL_CLOUD_ENDPOINT + "/" + StringUtils.removeStart(key, "/");
    }
}
