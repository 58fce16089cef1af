/*
 * Keeps the read statistics of one push message: push type, app version, channel type, message
 * content, how many were pushed, how many were clicked, the click rate and a deleted flag. Each
 * setter stores its value unchanged and returns this for chaining.
 */
package com.jalvivia.xjd.cms.entity;

import com.jalvivia.common.entity.BaseEntity;

public class CmsPushReadStatEntity extends BaseEntity {

    private Integer pushType;

    private Integer appVersion;

    private String pushContent;

    private Integer pushCount;

    private Integer clickCount;

    /**
     * clickRate is a String set independently of pushCount and clickCount; nothing here computes
     * or checks it. After changing either count, the caller must also set a matching rate, for
     * example 25 clicks on 200 pushes giving 0.125, formatted however the caller chooses.
     */
    private String clickRate;

    private Integer isDeleted;

    private Integer pushChannelType;

    public Integer getPushType() {
        return pushType;
    }

    public CmsPushReadStatEntity setPushType(Integer pushType) {
        this.pushType = pushType;
        return this;
    }

    public Integer getAppVersion() {
        return appVersion;
    }

    public CmsPushReadStatEntity setAppVersion(Integer appVersion) {
        this.appVersion = appVersion;
        return this;
    }

    public String getPushContent() {
        return pushContent;
    }

    public CmsPushReadStatEntity setPushContent(String pushContent) {
        this.pushContent = pushContent;
        return this;
    }

    public Integer getPushCount() {
        return pushCount;
    }

    public CmsPushReadStatEntity setPushCount(Integer pushCount) {
        this.pushCount = pushCount;
        return this;
    }

    public Integer getClickCount() {
        return clickCount;
    }

    public CmsPushReadStatEntity setClickCount(Integer clickCount) {
        this.clickCount = clickCount;
        return this;
    }

    public String getClickRate() {
        return clickRate;
    }

    public CmsPushReadStatEntity setClickRate(String clickRate) {
        this.clickRate = clickRate;
        return this;
    }

    public Integer getIsDeleted() {
        return isDeleted;
    }

    public CmsPushReadStatEntity setIsDeleted(Integer isDeleted) {
        this.isDeleted = isDeleted;
        return this;
    }

    public Integer getPushChannelType() {
        return pushChannelType;
    }

    public CmsPushReadStatEntity setPushChannelType(Integer pushChannelType) {
        this.pushChannelType = pushChannelType;
        return this;
    }
}
