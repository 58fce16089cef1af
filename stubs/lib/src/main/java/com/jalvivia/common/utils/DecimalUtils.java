/*
 * Stand-in for the maker's shared library (com.jalvivia.common), which cannot be had.
 */
package com.jalvivia.common.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Money arithmetic. Amounts are rounded half up to whole yuan.
 */
public final class DecimalUtils {

    private DecimalUtils() {
    }

    /** The amount rounded half up to a whole number: 1000 prints as "1000", 42.5 gives 43. */
    public static long round(BigDecimal amount) {
        return amount.setScale(0, RoundingMode.HALF_UP).longValue();
    }

    /** The amount rounded as {@link #round(BigDecimal)}, as text. */
    public static String roundToString(BigDecimal amount) {
        return String.valueOf(round(amount));
    }

    public static BigDecimal add(BigDecimal a, BigDecimal b) {
        return a.add(b);
    }
}
