/*
 * Records one batch of SMS sends as totals: how many were meant to go, how many succeeded, the
 * shared text and the channel code. Unlike MessageSendSmsEntity it has no detail row, so the text
 * is held here.
 */
package com.jalvivia.youqian.message.entity;

import com.jalvivia.common.entity.BaseEntity;

/**
 * A row of t_message_send_sms_stat: one batch of notices, how many were to go and how
 * many went out.
 */
public class MessageSendSmsStatEntity extends BaseEntity {

    private static final long serialVersionUID = 1L;

    private Integer sendCount;

    /**
     * Nothing here ties this to sendCount; for example, 100 to send and 97 sent are stored as
     * given, and any rate is left to the caller.
     */
    private Integer sendSuccessCount;

    private String sendContent;

    private Integer sendChannelType;

    public Integer getSendCount() {
        return sendCount;
    }

    public MessageSendSmsStatEntity setSendCount(Integer sendCount) {
        this.sendCount = sendCount;
        return this;
    }

    public Integer getSendSuccessCount() {
        return sendSuccessCount;
    }

    public MessageSendSmsStatEntity setSendSuccessCount(Integer sendSuccessCount) {
        this.sendSuccessCount = sendSuccessCount;
        return this;
    }

    public String getSendContent() {
        return sendContent;
    }

    public MessageSendSmsStatEntity setSendContent(String sendContent) {
        this.sendContent = sendContent;
        return this;
    }

    public Integer getSendChannelType() {
        return sendChannelType;
    }

    public MessageSendSmsStatEntity setSendChannelType(Integer sendChannelType) {
        this.sendChannelType = sendChannelType;
        return this;
    }
}
