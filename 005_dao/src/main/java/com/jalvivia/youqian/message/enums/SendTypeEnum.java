package com.jalvivia.youqian.message.enums;

/**
 * The app an SMS is sent for. The description is what an SMS record names it by; the type is the
 * code stored.
 */
public enum SendTypeEnum {
    QSYQ_SEND_TYPE(1, "QSYQ");

    private final Integer type;
    private final String desc;

    SendTypeEnum(Integer type, String desc) {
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
