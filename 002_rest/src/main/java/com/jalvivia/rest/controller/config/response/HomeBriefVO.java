/*
 * Response object for a home-page brief, holding an open flag, left-side icon data in a normal and
 * a gray form, and a credit H5 link, all set and read through plain accessors.
 */
package com.jalvivia.rest.controller.config.response;

import com.jalvivia.common.api.ResponseData;

public class HomeBriefVO implements ResponseData {
    /**
     * Boxed Boolean with no default, so it stays null, not false, until setOpen is called.
     */
    private Boolean open;

    private String leftIcon;

    private String leftIconName;

    private String leftGrayIcon;

    private String creditH5Url;

    public String getCreditH5Url() {
        return creditH5Url;
    }

    public void setCreditH5Url(String creditH5Url) {
        this.creditH5Url = creditH5Url;
    }

    public Boolean getOpen() {
        return open;
    }

    public void setOpen(Boolean open) {
        this.open = open;
    }

    public String getLeftIcon() {
        return leftIcon;
    }

    public void setLeftIcon(String leftIcon) {
        this.leftIcon = leftIcon;
    }

    public String getLeftIconName() {
        return leftIconName;
    }

    public void setLeftIconName(String leftIconName) {
        this.leftIconName = leftIconName;
    }

    public String getLeftGrayIcon() {
        return leftGrayIcon;
    }

    public void setLeftGrayIcon(String leftGrayIcon) {
        this.leftGrayIcon = leftGrayIcon;
    }
}
