/*
 * Request parameters for marking messages read, carrying the message ids as a single string.
 */
package com.jalvivia.rest.controller.message.request;

import com.jalvivia.common.api.ParamsObject;

public class MessageReadPostVO extends ParamsObject {

	private static final long serialVersionUID = -3492820205226319697L;
	
	private String messageIds;

	public String getMessageIds() {
		return messageIds;
	}

	public MessageReadPostVO setMessageIds(String messageIds) {
		this.messageIds = messageIds;
		return this;
	}

	/**
	 * Performs no checks, so a null, empty or malformed messageIds passes validation unchanged.
	 */
	@Override
	public void validate() {
		
	}
	

}
