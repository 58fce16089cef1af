package com.jalvivia.youqian.message.util;

import com.jalvivia.youqian.message.enums.SendChannelTypeEnum;
import com.jalvivia.youqian.message.enums.SendTypeEnum;

import java.util.HashMap;
import java.util.Map;

/**
 * Turns the names a push or an SMS comes with into the codes its record stores. An unknown or null
 * name gives null.
 */
public final class TypeFixUtils {

    /** The CMS's PushLocalTypeEnum flags and codes. */
    private static final Map<String, Integer> PUSH_LOCAL_TYPES = new HashMap<>();

    /** The CMS's PushUserTypeEnum flags and codes. */
    private static final Map<String, Integer> PUSH_TYPES = new HashMap<>();

    /** The push channels: Getui. */
    private static final Map<String, Integer> PUSH_CHANNEL_TYPES = new HashMap<>();

    static {
        PUSH_LOCAL_TYPES.put("App", 0);
        PUSH_LOCAL_TYPES.put("h5Page", 2);
        PUSH_LOCAL_TYPES.put("invitationPage", 3);
        PUSH_LOCAL_TYPES.put("couponPackage", 4);
        PUSH_TYPES.put("person", 1);
        PUSH_TYPES.put("excelPush", 2);
        PUSH_TYPES.put("regUser", 3);
        PUSH_CHANNEL_TYPES.put("getui", 1);
    }

    private TypeFixUtils() {
    }

    public static Integer fixPushLocalType(String pushLocalType) {
        return pushLocalType == null ? null : PUSH_LOCAL_TYPES.get(pushLocalType);
    }

    public static Integer fixPushType(String pushType) {
        return pushType == null ? null : PUSH_TYPES.get(pushType);
    }

    public static Integer fixPushChannelType(String channelType) {
        return channelType == null ? null : PUSH_CHANNEL_TYPES.get(channelType);
    }

    /**
     * The SendTypeEnum code of a description.
     */
    public static Integer fixSendType(String sendType) {
        for (SendTypeEnum sendTypeEnum : SendTypeEnum.values()) {
            if (sendTypeEnum.getDesc().equals(sendType)) {
                return sendTypeEnum.getType();
            }
        }
        return null;
    }

    /**
     * The SendChannelTypeEnum code of a description.
     */
    public static Integer fixSendChannelType(String sendChannelType) {
        for (SendChannelTypeEnum channelTypeEnum : SendChannelTypeEnum.values()) {
            if (channelTypeEnum.getDesc().equals(sendChannelType)) {
                return channelTypeEnum.getType();
            }
        }
        return null;
    }
}
