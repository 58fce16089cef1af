package com.jalvivia.application.utils;

/**
 * Tokens that the H5 pages carry: the user's access token behind the prefix "h5_".
 */
public final class OpenApiTokenUtils {

    private static final String H5_TOKEN_PREFIX = "h5_";

    private OpenApiTokenUtils() {
    }

    public static boolean isFromH5(String token) {
        return token != null && token.startsWith(H5_TOKEN_PREFIX);
    }

    /**
     * The access token inside an H5 token.
     */
    public static String getTokenByH5Token(String token) {
        return token.substring(H5_TOKEN_PREFIX.length());
    }
}
