/*
 * Stand-in for the Getui push service (behind the message service's PushToSingle and PushToList
 * utils), which cannot be had. It logs each push and keeps it in memory, so what was pushed to a
 * client can be read back.
 */
package com.jalvivia.base.services.push;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The push service: delivers a payload to the device of a client id.
 */
public final class PushGateway {

    private static final Logger LOGGER = LoggerFactory.getLogger(PushGateway.class);

    private static final Map<String, List<Push>> SENT = new ConcurrentHashMap<>();

    private PushGateway() {
    }

    /**
     * Pushes the payload to the client of the app.
     *
     * @throws IllegalArgumentException when there is no client id, which the service refuses
     */
    public static void push(String appId, String clientId, String payload) {
        if (clientId == null || clientId.trim().isEmpty()) {
            throw new IllegalArgumentException("push refused: no client id");
        }
        SENT.computeIfAbsent(clientId, key -> Collections.synchronizedList(new ArrayList<>()))
                .add(new Push(appId, clientId, payload, new Date()));
        LOGGER.info("push gateway sent to {} of app {}: {}", clientId, appId, payload);
    }

    /**
     * The pushes to the client, oldest first.
     */
    public static List<Push> sentTo(String clientId) {
        List<Push> sent = SENT.get(clientId);
        if (sent == null) {
            return new ArrayList<>();
        }
        synchronized (sent) {
            return new ArrayList<>(sent);
        }
    }

    /**
     * One push as the service took it.
     */
    public static final class Push {

        private final String appId;
        private final String clientId;
        private final String payload;
        private final Date sentAt;

        Push(String appId, String clientId, String payload, Date sentAt) {
            this.appId = appId;
            this.clientId = clientId;
            this.payload = payload;
            this.sentAt = sentAt;
        }

        public String getAppId() {
            return appId;
        }

        public String getClientId() {
            return clientId;
        }

        public String getPayload() {
            return payload;
        }

        public Date getSentAt() {
            return sentAt;
        }
    }
}
