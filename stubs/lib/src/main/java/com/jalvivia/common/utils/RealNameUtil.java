/*
 * Stand-in for the maker's shared library (com.jalvivia.common), which cannot be had.
 */
package com.jalvivia.common.utils;

/**
 * Masks of real names for display.
 */
public final class RealNameUtil {

    private RealNameUtil() {
    }

    /** The masked name, as {@link SensitiveInfoUtils#chineseName(String)} gives it. */
    public static String hidden(String name) {
        return SensitiveInfoUtils.chineseName(name);
    }
}
