/*
 * Plain response object that a config endpoint fills with the app code, a guest id, a review link
 * and force-update details, all exposed through getters and setters.
 */
package com.jalvivia.rest.controller.config.response;

import com.jalvivia.common.api.ResponseData;

public class ConfigGetAppcodeResponseVO implements ResponseData {

    private String appCode;

    private String guestId;

    private String reviewUrl;

    /**
     * Starts as false rather than null, so a response built without calling setForceUpdate still
     * reports no forced update; passing null to setForceUpdate replaces that default.
     */
    private Boolean forceUpdate = false;

    private String forceUpdateUrl;

    private String forceUpdateDesc;

    public String getAppCode() {
        return appCode;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public String getGuestId() {
        return guestId;
    }

    public void setGuestId(String guestId) {
        this.guestId = guestId;
    }

    public String getReviewUrl() {
        return reviewUrl;
    }

    public void setReviewUrl(String reviewUrl) {
        this.reviewUrl = reviewUrl;
    }

    public Boolean getForceUpdate() {
        return forceUpdate;
    }

    public void setForceUpdate(Boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public String getForceUpdateUrl() {
        return forceUpdateUrl;
    }

    public void setForceUpdateUrl(String forceUpdateUrl) {
        this.forceUpdateUrl = forceUpdateUrl;
    }

    public String getForceUpdateDesc() {
        return forceUpdateDesc;
    }

    public void setForceUpdateDesc(String forceUpdateDesc) {
        this.forceUpdateDesc = forceUpdateDesc;
    }
}
