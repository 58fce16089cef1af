/*
 * Stand-in for the maker's shared library (com.jalvivia.common), which cannot be had.
 */
package com.jalvivia.common.utils;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.format.ResolverStyle;

/**
 * Checks of names and mainland China resident identity numbers.
 */
public final class IdentityNoUtil {

    /** One or more Han characters and nothing else. */
    public static final String regexIsHanZi = "^\\p{IsHan}+$";

    private static final DateTimeFormatter BIRTH_DATE =
            DateTimeFormatter.ofPattern("uuuuMMdd").withResolverStyle(ResolverStyle.STRICT);
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String CHECK_CHARS = "10X98765432";

    private IdentityNoUtil() {
    }

    /** True when the whole input matches the regex; false for null. */
    public static boolean matchRegular(String input, String regex) {
        return input != null && input.matches(regex);
    }

    /**
     * True for a valid identity number of either generation: 15 digits with a real birth date
     * (19yyMMdd), or 17 digits with a real birth date (yyyyMMdd, not in the future) and the
     * GB 11643 check character (0-9 or X, upper or lower case).
     */
    public static boolean isValidatedAllIdcard(String idcard) {
        if (idcard == null) {
            return false;
        }
        if (idcard.matches("\\d{15}")) {
            return isBirthDate("19" + idcard.substring(6, 12));
        }
        if (!idcard.matches("\\d{17}[\\dXx]") || !isBirthDate(idcard.substring(6, 14))) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (idcard.charAt(i) - '0') * WEIGHTS[i];
        }
        return CHECK_CHARS.charAt(sum % 11) == Character.toUpperCase(idcard.charAt(17));
    }

    private static boolean isBirthDate(String yyyyMMdd) {
        try {
            return !LocalDate.parse(yyyyMMdd, BIRTH_DATE).isAfter(LocalDate.now());
        } catch (DateTimeParseException e) {
            return false;
        }
    }
}
