/*
 * Stand-in for the user service's client API (another team's service), which cannot be had.
 */
package com.jalvivia.xjd.user.client.response;

import com.jalvivia.xjd.user.client.enums.UserQuotaEnum;

import java.io.Serializable;
import java.util.Date;

/**
 * A user's credit-quota state for one product category: the evaluation outcome, the quota and when it
 * was last evaluated. Outcome and quota are null when the user has not been evaluated.
 */
public class UserQuotaResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    private String userCode;
    private String categoryCode;
    private UserQuotaEnum userQuotaEnum;
    private Double quota;
    private Date modifiedTime;

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public UserQuotaEnum getUserQuotaEnum() {
        return userQuotaEnum;
    }

    public void setUserQuotaEnum(UserQuotaEnum userQuotaEnum) {
        this.userQuotaEnum = userQuotaEnum;
    }

    public Double getQuota() {
        return quota;
    }

    public void setQuota(Double quota) {
        this.quota = quota;
    }

    public Date getModifiedTime() {
        return modifiedTime;
    }

    public void setModifiedTime(Date modifiedTime) {
        this.modifiedTime = modifiedTime;
    }
}
