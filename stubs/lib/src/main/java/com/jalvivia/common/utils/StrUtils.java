/*
 * Stand-in for the maker's shared library (com.jalvivia.common), which cannot be had.
 */
package com.jalvivia.common.utils;

/**
 * Text checks.
 */
public final class StrUtils {

    private StrUtils() {
    }

    /** True when the text is one or more Han characters and nothing else, as a Chinese name is. */
    public static boolean isChineseChar(String text) {
        return IdentityNoUtil.matchRegular(text, IdentityNoUtil.regexIsHanZi);
    }
}
