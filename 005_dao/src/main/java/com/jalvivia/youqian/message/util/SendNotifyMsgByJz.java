/*
 * Sends a notice text, as given, through the gateway named by the desc of
 * SendChannelTypeEnum.JZ_SEND_CHANNEL_TYPE, and reports a refusal as an IOException.
 */
package com.jalvivia.youqian.message.util;

import com.jalvivia.base.services.sms.SmsGateway;
import com.jalvivia.log.factory.LogFactory;
import com.jalvivia.log.interfaces.Log;
import com.jalvivia.youqian.message.enums.SendChannelTypeEnum;

import java.io.IOException;

/**
 * Sends notices through the JZ SMS gateway.
 */
public final class SendNotifyMsgByJz {

    private static final Log LOGGER = LogFactory.getLog(SendNotifyMsgByJz.class);

    private SendNotifyMsgByJz() {
    }

    /**
     * @throws IOException when the gateway refuses the message
     */
    public static void send(String mobile, String content, Integer appType) throws IOException {
        LOGGER.info("send notice by JZ, mobile: {}, appType: {}", mobile, appType);
        long result = SmsGateway.send(SendChannelTypeEnum.JZ_SEND_CHANNEL_TYPE.getDesc(), mobile, content);
        // A result of 0 or below throws, with the mobile and the result in the message; any
        // positive result means the gateway took it.
        if (result <= 0) {
            throw new IOException("JZ refused the SMS to " + mobile + ": " + result);
        }
    }
}
