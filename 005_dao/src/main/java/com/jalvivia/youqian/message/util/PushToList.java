package com.jalvivia.youqian.message.util;

import com.gexin.rp.sdk.base.impl.Target;
import com.jalvivia.base.services.push.PushGateway;
import com.jalvivia.log.factory.LogFactory;
import com.jalvivia.log.interfaces.Log;

import java.util.List;

/**
 * Pushes one message to a list of clients through Getui.
 */
public final class PushToList {

    private static final Log LOGGER = LogFactory.getLog(PushToList.class);

    private PushToList() {
    }

    /**
     * Pushes to every target; a target Getui refuses is logged and the others still get it.
     */
    public static void pushMessageByGeTui(List<Target> targets, String pushJson, String appId, String appKey, String masterSecret) {
        for (Target target : targets) {
            try {
                PushGateway.push(target.getAppId(), target.getClientId(), pushJson);
            } catch (IllegalArgumentException e) {
                LOGGER.error("push to {} of app {} refused: {}", target.getClientId(), appId, e.getMessage());
            }
        }
    }
}
