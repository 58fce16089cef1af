/*
 * Stand-in for the risk-data service's client API (another team's service), which cannot be had.
 */
package com.qlkj.risk.domain.platform.face.type;

import java.io.Serializable;

/**
 * Input of a live-face check: the reference photo, where the user's browser is
 * sent back and where the result is notified, and extra data handed back with the result.
 */
public class TripleFaceTokenInput implements Serializable {

    private static final long serialVersionUID = 1L;

    private String imageRefUrl;
    private String returnUrl;
    private String notifyUrl;
    private String bizExtraData;

    public String getImageRefUrl() {
        return imageRefUrl;
    }

    public void setImageRefUrl(String imageRefUrl) {
        this.imageRefUrl = imageRefUrl;
    }

    public String getReturnUrl() {
        return returnUrl;
    }

    public void setReturnUrl(String returnUrl) {
        this.returnUrl = returnUrl;
    }

    public String getNotifyUrl() {
        return notifyUrl;
    }

    public void setNotifyUrl(String notifyUrl) {
        this.notifyUrl = notifyUrl;
    }

    public String getBizExtraData() {
        return bizExtraData;
    }

    public void setBizExtraData(String bizExtraData) {
        this.bizExtraData = bizExtraData;
    }
}
