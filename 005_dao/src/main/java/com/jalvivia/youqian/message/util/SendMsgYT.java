package com.jalvivia.youqian.message.util;

import com.jalvivia.base.services.sms.SmsGateway;
import com.jalvivia.log.factory.LogFactory;
import com.jalvivia.log.interfaces.Log;
import com.jalvivia.youqian.message.enums.SendChannelTypeEnum;

/**
 * Sends texts through the YT SMS gateway.
 */
public final class SendMsgYT {

    private static final Log LOGGER = LogFactory.getLog(SendMsgYT.class);

    private SendMsgYT() {
    }

    /**
     * @return whether the gateway took the message
     */
    public static boolean sendContent(String mobile, String content, Integer type) {
        LOGGER.info("send text by YT, mobile: {}, type: {}", mobile, type);
        return SmsGateway.send(SendChannelTypeEnum.YT_SEND_CHANNEL_TYPE.getDesc(), mobile, content) > 0;
    }
}
