/*
 * Stand-in for the maker's shared library (com.jalvivia.common), which cannot be had.
 */
package com.jalvivia.common.utils;

import java.nio.charset.StandardCharsets;
import org.springframework.util.DigestUtils;

/**
 * MD5 digests.
 */
public final class MD5 {

    private MD5() {
    }

    /** The lower-case hex MD5 digest of the UTF-8 bytes of the text. */
    public static String md5(String text) {
        return DigestUtils.md5DigestAsHex(text.getBytes(StandardCharsets.UTF_8));
    }
}
