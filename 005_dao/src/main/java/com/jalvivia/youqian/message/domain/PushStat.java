/*
 * Serves both as the query and as each result row of the push statistics. The CMS passes a new
 * PushStat, with both dates null, and copies each result into a MessagePushReadStatVo by matching
 * property names. Renaming a field here therefore silently drops it from that copy.
 */
package com.jalvivia.youqian.message.domain;

import java.io.Serializable;
import java.util.Date;

/**
 * Push statistics: the date range asked for (yyyy-MM-dd), and as a result one read-stat row
 * with its row number across the pages.
 */
public class PushStat implements Serializable {

    private static final long serialVersionUID = 1L;

    private String startDate;

    private String endDate;

    /** Row number, from 1 on the first page. */
    private Integer index;

    /**
     * The read-stat row id, the value readStatAdd returns, which the CMS compares with the pushId
     * it is asked for.
     */
    private Long id;

    /**
     * A whole-number code, while PushData carries the push type as its string flag.
     */
    private Integer pushType;

    /**
     * The CMS's readStatAdd sends this as PushData's appType.
     */
    private Integer appVersion;

    private String pushContent;

    /**
     * The number of clients pushed to, given as readStatAdd's last argument.
     */
    private Integer pushCount;

    private Integer clickCount;

    /**
     * Written in the TransMissionConsts pattern: clicks per push times 100, at most two decimals,
     * then "%". So 1 click out of 3 pushes reads "33.33%".
     */
    private String clickRate;

    /**
     * The channel code, which the CMS maps through PUSH_CHANNEL_FLAGS, where 1 is "getui".
     */
    private Integer pushChannelType;

    /**
     * The creation time of the row; the date range selects rows by it.
     */
    private Date gmtCreate;

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public Integer getIndex() {
        return index;
    }

    public void setIndex(Integer index) {
        this.index = index;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getPushType() {
        return pushType;
    }

    public void setPushType(Integer pushType) {
        this.pushType = pushType;
    }

    public Integer getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(Integer appVersion) {
        this.appVersion = appVersion;
    }

    public String getPushContent() {
        return pushContent;
    }

    public void setPushContent(String pushContent) {
        this.pushContent = pushContent;
    }

    public Integer getPushCount() {
        return pushCount;
    }

    public void setPushCount(Integer pushCount) {
        this.pushCount = pushCount;
    }

    public Integer getClickCount() {
        return clickCount;
    }

    public void setClickCount(Integer clickCount) {
        this.clickCount = clickCount;
    }

    public String getClickRate() {
        return clickRate;
    }

    public void setClickRate(String clickRate) {
        this.clickRate = clickRate;
    }

    public Integer getPushChannelType() {
        return pushChannelType;
    }

    public void setPushChannelType(Integer pushChannelType) {
        this.pushChannelType = pushChannelType;
    }

    public Date getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(Date gmtCreate) {
        this.gmtCreate = gmtCreate;
    }
}
