/*
 * Stand-in for the maker's shared library (com.jalvivia.common), which cannot be had.
 */
package com.jalvivia.common.utils;

import java.util.regex.Pattern;

/**
 * Mainland China mobile numbers: 11 digits starting with 1 and then 3 to 9.
 */
public final class MobileUtil {

    private static final Pattern MOBILE = Pattern.compile("1[3-9]\\d{9}");

    private MobileUtil() {
    }

    /** True for a mainland mobile number; false for null. */
    public static boolean isMobile(String mobile) {
        return mobile != null && MOBILE.matcher(mobile).matches();
    }

    /** The number with its middle four digits masked, e.g. "138****5678". */
    public static String hidden(String mobile) {
        if (mobile == null || mobile.length() < 11) {
            return mobile;
        }
        return mobile.substring(0, 3) + "****" + mobile.substring(7);
    }
}
