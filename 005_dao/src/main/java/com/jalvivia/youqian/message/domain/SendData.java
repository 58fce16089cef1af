package com.jalvivia.youqian.message.domain;

import java.io.Serializable;

/**
 * What an SMS was: its text, the sending app and channel (as their enum descriptions), whether it
 * went out, and the batch it belongs to.
 */
public class SendData implements Serializable {

    private static final long serialVersionUID = 1L;

    private String sendContent;

    /** SendTypeEnum description. */
    private String sendType;

    /** SendChannelTypeEnum description. */
    private String sendChannelType;

    private boolean success;

    /** The id of the batch (the SMS stat row), null for a single SMS. */
    private Long batchMessageId;

    public String getSendContent() {
        return sendContent;
    }

    public void setSendContent(String sendContent) {
        this.sendContent = sendContent;
    }

    public String getSendType() {
        return sendType;
    }

    public void setSendType(String sendType) {
        this.sendType = sendType;
    }

    public String getSendChannelType() {
        return sendChannelType;
    }

    public void setSendChannelType(String sendChannelType) {
        this.sendChannelType = sendChannelType;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public Long getBatchMessageId() {
        return batchMessageId;
    }

    public void setBatchMessageId(Long batchMessageId) {
        this.batchMessageId = batchMessageId;
    }
}
