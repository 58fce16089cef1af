/*
 * Holds read statistics for one pushed message: push type, app version, content, how many were
 * pushed and clicked, the click rate, the push channel type and a creation time. Setters return
 * this for chaining. The click rate is stored as a String and is not derived from the counts here;
 * for 25 clicks out of 100 pushes the producer must set it separately, so it can disagree with
 * pushCount and clickCount.
 */
package com.jalvivia.xjd.cms.domain;

import java.io.Serializable;
import java.util.Date;

public class MessagePushReadStatVo implements Serializable {

    private Long id;
    private Integer pushType;
    /**
     * An Integer, so a dotted version text cannot be stored here as it is.
     */
    private Integer appVersion;
    private String pushContent;
    private Integer pushCount;
    private Integer clickCount;
    private String clickRate;
    private Integer pushChannelType;
    private Date gmtCreate;

    public Integer getPushType() {
        return pushType;
    }

    public MessagePushReadStatVo setPushType(Integer pushType) {
        this.pushType = pushType;
        return this;
    }

    public String getPushContent() {
        return pushContent;
    }

    public MessagePushReadStatVo setPushContent(String pushContent) {
        this.pushContent = pushContent;
        return this;
    }

    public Integer getPushCount() {
        return pushCount;
    }

    public MessagePushReadStatVo setPushCount(Integer pushCount) {
        this.pushCount = pushCount;
        return this;
    }

    public Integer getClickCount() {
        return clickCount;
    }

    public MessagePushReadStatVo setClickCount(Integer clickCount) {
        this.clickCount = clickCount;
        return this;
    }

    public String getClickRate() {
        return clickRate;
    }

    public MessagePushReadStatVo setClickRate(String clickRate) {
        this.clickRate = clickRate;
        return this;
    }

    public Integer getPushChannelType() {
        return pushChannelType;
    }

    public MessagePushReadStatVo setPushChannelType(Integer pushChannelType) {
        this.pushChannelType = pushChannelType;
        return this;
    }

    public Integer getAppVersion() {
        return appVersion;
    }

    public MessagePushReadStatVo setAppVersion(Integer appVersion) {
        this.appVersion = appVersion;
        return this;
    }

    public Long getId() {
        return id;
    }

    public MessagePushReadStatVo setId(Long id) {
        this.id = id;
        return this;
    }

    /**
     * Returns the stored Date itself, so changes made to it show up in this object.
     */
    public Date getGmtCreate() {
        return gmtCreate;
    }

    public MessagePushReadStatVo setGmtCreate(Date gmtCreate) {
        this.gmtCreate = gmtCreate;
        return this;
    }
}
