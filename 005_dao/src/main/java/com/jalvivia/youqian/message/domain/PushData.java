package com.jalvivia.youqian.message.domain;

import java.io.Serializable;

/**
 * What a push is about. The landing type, push type and channel come as the CMS's flags and are
 * turned into codes by TypeFixUtils.
 */
public class PushData implements Serializable {

    private static final long serialVersionUID = 1L;

    /** Where the push lands: "App", "h5Page", "invitationPage" or "couponPackage". */
    private String pushLocalType;

    /** The push channel: "getui". */
    private String channelType;

    /** Whom the push goes to: "person", "excelPush" or "regUser". */
    private String pushType;

    /** 1 when the message counts as read, 0 when not. */
    private Integer read;

    /** The id of the batch (the read-stat row) the push belongs to. */
    private Long batchMessageId;

    /** The app version the push is meant for, as a whole number. */
    private Integer appType;

    public String getPushLocalType() {
        return pushLocalType;
    }

    public void setPushLocalType(String pushLocalType) {
        this.pushLocalType = pushLocalType;
    }

    public String getChannelType() {
        return channelType;
    }

    public void setChannelType(String channelType) {
        this.channelType = channelType;
    }

    public String getPushType() {
        return pushType;
    }

    public void setPushType(String pushType) {
        this.pushType = pushType;
    }

    public Integer getRead() {
        return read;
    }

    public void setRead(Integer read) {
        this.read = read;
    }

    public Long getBatchMessageId() {
        return batchMessageId;
    }

    public void setBatchMessageId(Long batchMessageId) {
        this.batchMessageId = batchMessageId;
    }

    public Integer getAppType() {
        return appType;
    }

    public void setAppType(Integer appType) {
        this.appType = appType;
    }
}
