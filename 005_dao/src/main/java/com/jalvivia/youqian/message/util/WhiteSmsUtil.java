package com.jalvivia.youqian.message.util;

import com.ctrip.framework.apollo.ConfigService;

/**
 * The white list of mobiles that may get any number of SMS a day: the setting sms.white.name of
 * 001.SYSTEM_PUBLIC_CONFIG, mobiles separated by commas.
 */
public final class WhiteSmsUtil {

    private static final String NAMESPACE = "001.SYSTEM_PUBLIC_CONFIG";

    private static final String WHITE_NAME_KEY = "sms.white.name";

    private WhiteSmsUtil() {
    }

    /**
     * The white-listed mobiles, empty when none is set.
     */
    public static String getWhiteName() {
        return ConfigService.getConfig(NAMESPACE).getProperty(WHITE_NAME_KEY, "");
    }
}
