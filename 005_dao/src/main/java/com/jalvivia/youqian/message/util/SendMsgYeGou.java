package com.jalvivia.youqian.message.util;

import com.jalvivia.base.services.sms.SmsGateway;
import com.jalvivia.log.factory.LogFactory;
import com.jalvivia.log.interfaces.Log;
import com.jalvivia.youqian.message.enums.SendChannelTypeEnum;

import java.io.IOException;

/**
 * Sends verify codes through the YeGou (YG) SMS gateway.
 */
public final class SendMsgYeGou {

    private static final Log LOGGER = LogFactory.getLog(SendMsgYeGou.class);

    private SendMsgYeGou() {
    }

    /**
     * @throws IOException when the gateway refuses the message
     */
    public static void send(String verifyCode, String mobile, Integer appType, Integer serviceType) throws IOException {
        LOGGER.info("send verify code by YeGou, mobile: {}, appType: {}, serviceType: {}", mobile, appType, serviceType);
        long result = SmsGateway.send(SendChannelTypeEnum.YG_SEND_CHANNEL_TYPE.getDesc(), mobile, verifyCodeText(verifyCode));
        if (result <= 0) {
            throw new IOException("YeGou refused the SMS to " + mobile + ": " + result);
        }
    }

    /**
     * The text of a verify-code SMS.
     */
    static String verifyCodeText(String verifyCode) {
        return "您的验证码是" + verifyCode + "，请勿泄露给他人。";
    }
}
