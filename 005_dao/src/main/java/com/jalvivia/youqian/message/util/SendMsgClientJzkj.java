/*
 * Sends a verify-code SMS through the gateway named JZKJ, using the same text that SendMsgYeGou
 * builds, and turns a non-positive gateway result into an IOException.
 */
package com.jalvivia.youqian.message.util;

import com.jalvivia.base.services.sms.SmsGateway;
import com.jalvivia.log.factory.LogFactory;
import com.jalvivia.log.interfaces.Log;

import java.io.IOException;

/**
 * Sends verify codes through the jzkj SMS gateway.
 */
public final class SendMsgClientJzkj {

    private static final Log LOGGER = LogFactory.getLog(SendMsgClientJzkj.class);

    private static final String GATEWAY = "JZKJ";

    private SendMsgClientJzkj() {
    }

    /**
     * @throws IOException when the gateway refuses the message
     */
    public static void send(String mobile, String verifyCode, Integer appType, Integer serviceType) throws IOException {
        // appType and serviceType only go to the log.
        LOGGER.info("send verify code by jzkj, mobile: {}, appType: {}, serviceType: {}", mobile, appType, serviceType);
        long result = SmsGateway.send(GATEWAY, mobile, SendMsgYeGou.verifyCodeText(verifyCode));
        // Zero and negative results both count as a refusal, so 0 or -1 throws and 1 returns
        // normally.
        if (result <= 0) {
            throw new IOException("jzkj refused the SMS to " + mobile + ": " + result);
        }
    }
}
