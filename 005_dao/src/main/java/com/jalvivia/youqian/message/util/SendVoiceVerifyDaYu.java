package com.jalvivia.youqian.message.util;

import com.jalvivia.base.services.sms.SmsGateway;
import com.jalvivia.log.factory.LogFactory;
import com.jalvivia.log.interfaces.Log;
import com.jalvivia.youqian.message.client.response.MessageSendResponse;
import com.jalvivia.youqian.message.enums.MessageSendErrorCodeEnum;

/**
 * Calls a mobile and speaks a verify code through the DaYu voice gateway.
 */
public final class SendVoiceVerifyDaYu {

    private static final Log LOGGER = LogFactory.getLog(SendVoiceVerifyDaYu.class);

    private static final String GATEWAY = "DAYU_VOICE";

    private SendVoiceVerifyDaYu() {
    }

    /**
     * @return SEND_SUCCESS when the gateway took the call, SEND_FAILED otherwise
     */
    public static MessageSendResponse send(String mobile, String verifyCode) {
        long result = SmsGateway.send(GATEWAY, mobile, verifyCode);
        MessageSendErrorCodeEnum codeEnum = result > 0 ? MessageSendErrorCodeEnum.SEND_SUCCESS : MessageSendErrorCodeEnum.SEND_FAILED;
        LOGGER.info("voice verify code by DaYu, mobile: {}, result: {}", mobile, result);
        return new MessageSendResponse(codeEnum.getCode(), codeEnum.getDesc(), null);
    }
}
