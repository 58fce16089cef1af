/*
 * Stand-in for the maker's shared library (com.jalvivia.common), which cannot be had.
 */
package com.jalvivia.common.utils;

import java.util.regex.Pattern;

/**
 * The login password rule: 6 to 16 characters, letters and digits only, with at least one of each.
 */
public final class PasswordUtil {

    private static final Pattern PASSWORD = Pattern.compile("(?=.*\\d)(?=.*[A-Za-z])[A-Za-z\\d]{6,16}");

    private PasswordUtil() {
    }

    /** True when the password keeps the rule; false for null. */
    public static boolean isPasswordValidate(String password) {
        return password != null && PASSWORD.matcher(password).matches();
    }
}
