package com.jalnoza.logincenter.client.common;

import java.io.Serializable;

import lombok.Data;

/**
 * The request's basic parameters, sent by the client as the JSON of the basicParams header and
 * signed with the body in sign.
 */
@Data
public class RequestBasicInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String token;
    private String channel;
    private Integer versionCode;
    private String appVersion;
    private String appClient;
    private String from;
    private String categoryCode;
    private String appCode;
    private String guestId;
    private String sign;

    /**
     * True for the H5 / WeChat channels, whose requests are not signed.
     */
    public static boolean wechatUser(String channel) {
        return "wechat".equalsIgnoreCase(channel) || "h5".equalsIgnoreCase(channel);
    }
}
