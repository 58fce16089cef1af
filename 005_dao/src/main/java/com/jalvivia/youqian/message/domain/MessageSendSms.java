/*
 * A plain data holder with one getter and setter per field and no logic of its own. Every field is
 * boxed, so each can stay null, which the list filter reads as matching anything.
 */
package com.jalvivia.youqian.message.domain;

import java.io.Serializable;
import java.util.Date;

/**
 * An SMS record: its row and its detail row as one. As a filter of a list, the
 * fields left null match anything.
 */
public class MessageSendSms implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The id of the SMS row itself, apart from detailId.
     */
    private Long id;

    /** The detail row holding the text. */
    private Long detailId;

    /**
     * Both userId and userCode are kept, so a filter can match on either.
     */
    private Long userId;

    private String userCode;

    /** The mobile the SMS went to. */
    private String mobile;

    /**
     * Boxed, unlike SendData's primitive success, so a filter left at null matches sent and failed
     * messages alike.
     */
    private Boolean success;

    /** SendTypeEnum code. */
    private Integer sendType;

    /** SendChannelTypeEnum code. */
    private Integer sendChannelType;

    /**
     * The text of the SMS, held on the detail row.
     */
    private String sendContent;

    /**
     * The batch's SMS stat row; SendData leaves it null for a single SMS, and so the record has
     * none then.
     */
    private Long batchMessageId;

    /**
     * When the record was created.
     */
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

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public Integer getSendType() {
        return sendType;
    }

    public void setSendType(Integer sendType) {
        this.sendType = sendType;
    }

    public Integer getSendChannelType() {
        return sendChannelType;
    }

    public void setSendChannelType(Integer sendChannelType) {
        this.sendChannelType = sendChannelType;
    }

    public String getSendContent() {
        return sendContent;
    }

    public void setSendContent(String sendContent) {
        this.sendContent = sendContent;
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
