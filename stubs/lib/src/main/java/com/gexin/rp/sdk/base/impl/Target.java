/*
 * Stand-in for the Getui push SDK's Target (com.gexin), which cannot be had.
 */
package com.gexin.rp.sdk.base.impl;

import java.io.Serializable;

/**
 * One receiver of a list push: the Getui app and the client id of the device.
 */
public class Target implements Serializable {

    private static final long serialVersionUID = 1L;

    private String appId;

    private String clientId;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }
}
