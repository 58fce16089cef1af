package com.jalvivia.youqian.message.util;

import com.jalvivia.base.services.push.PushGateway;

/**
 * Pushes to one client through Getui.
 */
public final class PushToSingle {

    private static final String APP_ID = "YOUR_GETUI_APP_ID";

    private PushToSingle() {
    }

    /**
     * @throws IllegalArgumentException when Getui refuses the client id
     */
    public static void transSingleMessagePush(String clientId, String pushJson) {
        PushGateway.push(APP_ID, clientId, pushJson);
    }
}
