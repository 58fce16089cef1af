/*
 * Stand-in for the maker's shared base services (com.jalvivia.base.services), which cannot be had.
 */
package com.jalvivia.base.services.oss;

import java.io.Serializable;
import java.util.Date;

/**
 * Temporary credentials to upload to the object storage: key id, key secret, security token, and when they
 * expire.
 */
public class OSSToken implements Serializable {

    private static final long serialVersionUID = 1L;

    private String accessKeyId;
    private String accessKeySecret;
    private String securityToken;
    private Date expiration;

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
}
