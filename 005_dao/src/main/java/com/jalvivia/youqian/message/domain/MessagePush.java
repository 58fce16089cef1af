package com.jalvivia.youqian.message.domain;

import java.io.Serializable;
import java.util.Date;

/**
 * A push message of a user: its row and its detail row as one. As a filter of a list,
 * the fields left null match anything.
 */
public class MessagePush implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;

    /** The detail row holding the data and the content. */
    private Long detailId;

    private Long userId;

    private String userCode;

    /** The Getui client id the push went to. */
    private String clientId;

    /** The platform of the device (1 Android, 2 iOS). */
    private Integer pushClient;

    /** Where the push lands, the code of the CMS's PushLocalTypeEnum. */
    private Integer pushLocalType;

    private Integer pushChannelType;

    /** The push JSON from its "content" key on. */
    private String data;

    private String pushContent;

    /** 1 read, 0 unread. */
    private Integer read;

    private Long batchMessageId;

    private Date gmtCreate;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getDetailId() {
        return detailId;
    }

    public void setDetailId(Long detailId) {
        this.detailId = detailId;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public Integer getPushClient() {
        return pushClient;
    }

    public void setPushClient(Integer pushClient) {
        this.pushClient = pushClient;
    }

    public Integer getPushLocalType() {
        return pushLocalType;
    }

    public void setPushLocalType(Integer pushLocalType) {
        this.pushLocalType = pushLocalType;
    }

    public Integer getPushChannelType() {
        return pushChannelType;
    }

    public void setPushChannelType(Integer pushChannelType) {
        this.pushChannelType = pushChannelType;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getPushContent() {
        return pushContent;
    }

    public void setPushContent(String pushContent) {
        this.pushContent = pushContent;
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

    public Date getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(Date gmtCreate) {
        this.gmtCreate = gmtCreate;
    }
}
