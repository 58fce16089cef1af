/*
 * Response holding the user's notification messages and the number still unread. Both values are
 * copied from a NotifyMessageVO when the object is built. The setters return this, so either value
 * can be replaced in a chain.
 */
package com.jalvivia.rest.controller.message.response;

import com.jalvivia.application.vo.message.MessageListVO;
import com.jalvivia.application.vo.message.NotifyMessageVO;
import com.jalvivia.common.api.ResponseData;

import java.util.List;

public class NotifyMessageResponseVO implements ResponseData {

	private Integer unreadCount;
	private List<MessageListVO> messages;

	/**
	 * A null notifyMessage throws NullPointerException here. The list is stored as the getter
	 * returns it.
	 */
	public NotifyMessageResponseVO(NotifyMessageVO notifyMessage) {
		this.unreadCount = notifyMessage.getUnreadCount();
		this.messages = notifyMessage.getMessages();
	}

	public Integer getUnreadCount() {
		return unreadCount;
	}

	public NotifyMessageResponseVO setUnreadCount(Integer unreadCount) {
		this.unreadCount = unreadCount;
		return this;
	}

	public List<MessageListVO> getMessages() {
		return messages;
	}

	public NotifyMessageResponseVO setMessages(List<MessageListVO> messages) {
		this.messages = messages;
		return this;
	}

}
