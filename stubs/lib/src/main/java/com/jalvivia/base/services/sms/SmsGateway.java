/*
 * Stand-in for the SMS and voice gateways (the vendors' services behind the message service's
 * SendMsg* utils), which cannot be had. It logs each message and keeps it in memory, so what was
 * sent to a mobile, a verify code say, can be read back.
 */
package com.jalvivia.base.services.sms;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The SMS gateways. A message is accepted with a positive message id; a message without a mobile
 * is refused with -7, as the gateways answer.
 */
public final class SmsGateway {

    private static final Logger LOGGER = LoggerFactory.getLogger(SmsGateway.class);

    /** The gateways' answer to a message without a mobile. */
    public static final long NO_MOBILE = -7;

    private static final AtomicLong MESSAGE_IDS = new AtomicLong();

    private static final Map<String, List<Sms>> SENT = new ConcurrentHashMap<>();

    private SmsGateway() {
    }

    /**
     * Sends content to the mobile through the named gateway.
     *
     * @return the message id, or NO_MOBILE
     */
    public static long send(String gateway, String mobile, String content) {
        if (mobile == null || mobile.trim().isEmpty()) {
            LOGGER.info("SMS gateway {} refused a message without mobile", gateway);
            return NO_MOBILE;
        }
        long messageId = MESSAGE_IDS.incrementAndGet();
        SENT.computeIfAbsent(mobile, key -> Collections.synchronizedList(new ArrayList<>()))
                .add(new Sms(messageId, gateway, mobile, content, new Date()));
        LOGGER.info("SMS gateway {} sent message {} to {}: {}", gateway, messageId, mobile, content);
        return messageId;
    }

    /**
     * The messages sent to the mobile, oldest first.
     */
    public static List<Sms> sentTo(String mobile) {
        List<Sms> sent = SENT.get(mobile);
        if (sent == null) {
            return new ArrayList<>();
        }
        synchronized (sent) {
            return new ArrayList<>(sent);
        }
    }

    /**
     * One message as the gateway took it.
     */
    public static final class Sms {

        private final long messageId;
        private final String gateway;
        private final String mobile;
        private final String content;
        private final Date sentAt;

        Sms(long messageId, String gateway, String mobile, String content, Date sentAt) {
            this.messageId = messageId;
            this.gateway = gateway;
            this.mobile = mobile;
            this.content = content;
            this.sentAt = sentAt;
        }

        public long getMessageId() {
            return messageId;
        }

        public String getGateway() {
            return gateway;
        }

        public String getMobile() {
            return mobile;
        }

        public String getContent() {
            return content;
        }

        public Date getSentAt() {
            return sentAt;
        }
    }
}
