package com.jalvivia.youqian.message.domain;

import java.io.Serializable;

/**
 * The receiver of a push or an SMS: the user, the push client id of the device, its platform and
 * the mobile number.
 */
public class ClientInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String userCode;

    /** The Getui client id of the device. */
    private String clientId;

    /** The platform of the device, as PlatformEnum codes it (1 Android, 2 iOS). */
    private Integer pushClient;

    private String mobile;

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public Integer getPushClient() {
        return pushClient;
    }

    public void setPushClient(Integer pushClient) {
        this.pushClient = pushClient;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
