/*
 * Stand-in for the maker's shared library (com.jalvivia.common), which cannot be had.
 */
package com.jalvivia.common.utils;

/**
 * Builds cache keys from their parts.
 */
public final class CacheKey {

    private CacheKey() {
    }

    /** The parts joined with nothing between them, e.g. "VERIFY_CODE_LOGIN_KEY_" + mobile. */
    public static String getKey(Object... parts) {
        return org.apache.commons.lang3.StringUtils.join(parts);
    }
}
