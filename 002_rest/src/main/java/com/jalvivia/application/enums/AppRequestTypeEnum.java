package com.jalvivia.application.enums;

/**
 * The app clients that may place an order, by the appClient they send.
 */
public enum AppRequestTypeEnum {
    ANDROID("android", 1),
    IPHONE("iphone", 2);

    private final String appClient;
    private final Integer code;

    AppRequestTypeEnum(String appClient, Integer code) {
        this.appClient = appClient;
        this.code = code;
    }

    /**
     * The code of the client (case ignored); null when it is no app client.
     */
    public static Integer getCode(String appClient) {
        for (AppRequestTypeEnum type : values()) {
            if (type.appClient.equalsIgnoreCase(appClient)) {
                return type.code;
            }
        }
        return null;
    }
}
