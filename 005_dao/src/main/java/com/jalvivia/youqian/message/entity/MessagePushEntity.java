/*
 * Carries one push message's row without its texts: who it went to, by which client and channel,
 * whether it was read, and which batch it came from. MessageUtils copies these fields to and from
 * the MessagePush domain object and joins this row with its detail row by detailId. Each setter
 * returns this, so a caller can chain them into one expression.
 */
package com.jalvivia.youqian.message.entity;

import com.jalvivia.common.entity.BaseEntity;

/**
 * A row of t_message_push (弹窗消息表); its data and content are in the detail row.
 */
public class MessagePushEntity extends BaseEntity {

    private static final long serialVersionUID = 1L;

    /**
     * Id of the MessagePushDetailEntity that holds this message's data and content; MessageUtils
     * copies it unchanged in both directions.
     */
    private Long detailId;

    private Long userId;

    private String userCode;

    private String clientId;

    private Integer pushClient;

    private Integer pushLocalType;

    private Integer pushChannelType;

    /** 1 read, 0 unread. */
    private Integer isRead;

    private Long batchMessageId;

    public Long getDetailId() {
        return detailId;
    }

    public MessagePushEntity setDetailId(Long detailId) {
        this.detailId = detailId;
        return this;
    }

    public Long getUserId() {
        return userId;
    }

    public MessagePushEntity setUserId(Long userId) {
        this.userId = userId;
        return this;
    }

    public String getUserCode() {
        return userCode;
    }

    public MessagePushEntity setUserCode(String userCode) {
        this.userCode = userCode;
        return this;
    }

    public String getClientId() {
        return clientId;
    }

    public MessagePushEntity setClientId(String clientId) {
        this.clientId = clientId;
        return this;
    }

    public Integer getPushClient() {
        return pushClient;
    }

    public MessagePushEntity setPushClient(Integer pushClient) {
        this.pushClient = pushClient;
        return this;
    }

    public Integer getPushLocalType() {
        return pushLocalType;
    }

    public MessagePushEntity setPushLocalType(Integer pushLocalType) {
        this.pushLocalType = pushLocalType;
        return this;
    }

    public Integer getPushChannelType() {
        return pushChannelType;
    }

    public MessagePushEntity setPushChannelType(Integer pushChannelType) {
        this.pushChannelType = pushChannelType;
        return this;
    }

    public Integer getIsRead() {
        return isRead;
    }

    /**
     * Named setIsRead here but read on MessagePush, so MessageUtils maps the two names by hand in
     * both directions.
     */
    public MessagePushEntity setIsRead(Integer isRead) {
        this.isRead = isRead;
        return this;
    }

    public Long getBatchMessageId() {
        return batchMessageId;
    }

    public MessagePushEntity setBatchMessageId(Long batchMessageId) {
        this.batchMessageId = batchMessageId;
        return this;
    }
}
