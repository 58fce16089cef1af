package com.jalvivia.application.vo.message;

import java.io.Serializable;
import java.util.List;

/**
 * The user's unread push messages to remind of: how many, and the newest of them (one page).
 */
public class NotifyMessageVO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer unreadCount;

    private List<MessageListVO> messages;

    public Integer getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(Integer unreadCount) {
        this.unreadCount = unreadCount;
    }

    public List<MessageListVO> getMessages() {
        return messages;
    }

    public void setMessages(List<MessageListVO> messages) {
        this.messages = messages;
    }
}
