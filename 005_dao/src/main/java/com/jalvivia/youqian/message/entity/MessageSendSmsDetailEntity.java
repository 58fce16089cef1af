/*
 * Holds an SMS record's text apart from its row; its id is the SMS row's detailId, and
 * MessageUtils joins the two back into MessageSendSms.
 */
package com.jalvivia.youqian.message.entity;

import com.jalvivia.common.entity.BaseEntity;

/**
 * A row of t_message_send_sms_detail.
 */
public class MessageSendSmsDetailEntity extends BaseEntity {

    private static final long serialVersionUID = 1L;

    private String sendContent;

    public String getSendContent() {
        return sendContent;
    }

    public MessageSendSmsDetailEntity setSendContent(String sendContent) {
        this.sendContent = sendContent;
        return this;
    }
}
