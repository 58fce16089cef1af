/*
 * Stand-in for the maker's shared library (com.jalvivia.common), which cannot be had.
 */
package com.jalvivia.common.utils;

import org.apache.commons.lang3.StringUtils;

/**
 * Masks of personal details for display.
 */
public final class SensitiveInfoUtils {

    private SensitiveInfoUtils() {
    }

    /** The card number with all but its first six and last four digits masked, e.g. "622202*********1234". */
    public static String bankCardNo(String cardNo) {
        if (cardNo == null || cardNo.length() <= 10) {
            return cardNo;
        }
        return cardNo.substring(0, 6) + StringUtils.repeat('*', cardNo.length() - 10)
                + cardNo.substring(cardNo.length() - 4);
    }

    /** The name with all but its first character masked, e.g. "张**". */
    public static String chineseName(String name) {
        if (StringUtils.isEmpty(name)) {
            return name;
        }
        return name.substring(0, 1) + StringUtils.repeat('*', name.length() - 1);
    }
}
