/*
 * Request parameters for fetching one page of messages: pageNo must be non-null under bean
 * validation and at least 1 under validate().
 */
package com.jalvivia.rest.controller.message.request;

import com.jalvivia.application.enums.error.MessageErrorCodeEnum;
import com.jalvivia.common.api.ParamsObject;
import com.jalvivia.common.api.exception.ApiIllegalArgumentException;

import javax.validation.constraints.NotNull;

public class MessageListGetVO extends ParamsObject {

	private static final long serialVersionUID = 737166944293309167L;

	@NotNull(message = "页码不得为空")
	private Integer pageNo;
	
	public Integer getPageNo() {
		return pageNo;
	}

	public MessageListGetVO setPageNo(Integer pageNo) {
		this.pageNo = pageNo;
		return this;
	}

	@Override
    public void validate() {
        // The comparison unboxes pageNo, so a null reaching here throws NullPointerException
        // instead of the API error; a value such as 0 or -3 raises the page-number error code.
        if(pageNo < 1) {
            throw new ApiIllegalArgumentException(MessageErrorCodeEnum.MESSAGE_ERROR_PAGE_NO);
        }
    }
}
