package com.jalvivia.application.vo.message;

import java.io.Serializable;

/**
 * One push message as the app lists it.
 */
public class MessageListVO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long messageId;

    private String content;

    /** The push JSON from its "content" key on, with what the app opens on a tap. */
    private String data;

    private Boolean read;

    /** yyyy-MM-dd HH:mm:ss */
    private String createTime;

    public Long getMessageId() {
        return messageId;
    }

    public void setMessageId(Long messageId) {
        this.messageId = messageId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public Boolean getRead() {
        return read;
    }

    public void setRead(Boolean read) {
        this.read = read;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
