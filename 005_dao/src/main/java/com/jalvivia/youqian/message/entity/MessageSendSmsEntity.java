/*
 * Carries one SMS record without its text: the user and mobile it went to, whether it succeeded,
 * its send type and channel codes, and its batch. MessageUtils maps it to and from MessageSendSms
 * and joins it with its detail row through detailId. Setters return this for chaining.
 */
package com.jalvivia.youqian.message.entity;

import com.jalvivia.common.entity.BaseEntity;

/**
 * A row of t_message_send_sms; its text is in the detail row.
 */
public class MessageSendSmsEntity extends BaseEntity {

    private static final long serialVersionUID = 1L;

    /**
     * Id of the MessageSendSmsDetailEntity that holds sendContent; MessageUtils carries it
     * unchanged in both directions.
     */
    private Long detailId;

    private Long userId;

    private String userCode;

    private String mobile;

    /**
     * A Boolean, so null is a third state beside true and false; MessageUtils copies it without
     * defaulting it.
     */
    private Boolean success;

    private Integer sendType;

    private Integer sendChannelType;

    private Long batchMessageId;

    public Long getDetailId() {
        return detailId;
    }

    public MessageSendSmsEntity setDetailId(Long detailId) {
        this.detailId = detailId;
        return this;
    }

    public Long getUserId() {
        return userId;
    }

    public MessageSendSmsEntity setUserId(Long userId) {
        this.userId = userId;
        return this;
    }

    public String getUserCode() {
        return userCode;
    }

    public MessageSendSmsEntity setUserCode(String userCode) {
        this.userCode = userCode;
        return this;
    }

    public String getMobile() {
        return mobile;
    }

    public MessageSendSmsEntity setMobile(String mobile) {
        this.mobile = mobile;
        return this;
    }

    public Boolean getSuccess() {
        return success;
    }

    /**
     * Null is stored as null, not turned into false.
     */
    public MessageSendSmsEntity setSuccess(Boolean success) {
        this.success = success;
        return this;
    }

    public Integer getSendType() {
        return sendType;
    }

    public MessageSendSmsEntity setSendType(Integer sendType) {
        this.sendType = sendType;
        return this;
    }

    public Integer getSendChannelType() {
        return sendChannelType;
    }

    public MessageSendSmsEntity setSendChannelType(Integer sendChannelType) {
        this.sendChannelType = sendChannelType;
        return this;
    }

    public Long getBatchMessageId() {
        return batchMessageId;
    }

    public MessageSendSmsEntity setBatchMessageId(Long batchMessageId) {
        this.batchMessageId = batchMessageId;
        return this;
    }
}
