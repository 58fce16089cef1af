package com.jalvivia.youqian.message.enums;

/**
 * The SMS gateways: JZ sends notices, YT plain texts, YG verify codes. The description is what an
 * SMS record names its channel by; the type is the code stored.
 */
public enum SendChannelTypeEnum {
    JZ_SEND_CHANNEL_TYPE(1, "JZ"),
    YT_SEND_CHANNEL_TYPE(2, "YT"),
    YG_SEND_CHANNEL_TYPE(3, "YG");

    private final Integer type;
    private final String desc;

    SendChannelTypeEnum(Integer type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public Integer getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }
}
