/*
 * Response body for one page of messages, filled from an application-layer MessageListInfoVO with
 * the next-page flag and the message list; setters return this so calls can be chained.
 */
package com.jalvivia.rest.controller.message.response;

import com.jalvivia.application.vo.message.MessageListInfoVO;
import com.jalvivia.application.vo.message.MessageListVO;
import com.jalvivia.common.api.ResponseData;

import java.util.List;

public class MessageListInfoResponseVO implements ResponseData {

	private Boolean hasNextPage;
	private List<MessageListVO> messages;

	/**
	 * Takes both values straight from the getters with no defaults, so a null argument throws
	 * NullPointerException and null values pass through as they are.
	 */
	public MessageListInfoResponseVO(MessageListInfoVO messageListInfo) {
		this.hasNextPage = messageListInfo.getHasNextPage();
		this.messages = messageListInfo.getMessages();
	}

	public Boolean getHasNextPage() {
		return hasNextPage;
	}

	public MessageListInfoResponseVO setHasNextPage(Boolean hasNextPage) {
		this.hasNextPage = hasNextPage;
		return this;
	}

	public List<MessageListVO> getMessages() {
		return messages;
	}

	public MessageListInfoResponseVO setMessages(List<MessageListVO> messages) {
		this.messages = messages;
		return this;
	}

}
