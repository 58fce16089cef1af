/*
 * Result type for sending a code; it adds no fields and takes everything from BaseResponse.
 */
package com.jalnoza.logincenter.client.response;

import com.jalnoza.logincenter.client.common.BaseResponse;

public class SendVerifyCodeResponse extends BaseResponse{

    private static final long serialVersionUID = 4218399833486858518L;
}
