/*
 * Stand-in for the maker's shared library (com.jalvivia.common), which cannot be had.
 */
package com.jalvivia.common.utils;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;
import org.apache.commons.lang3.time.DateFormatUtils;
import org.apache.commons.lang3.time.DateUtils;

/**
 * Date formatting, parsing and arithmetic in the default time zone. The default pattern is
 * {@value #DEFAULT_PATTERN}.
 */
public final class DateUtil {

    public static final String DEFAULT_PATTERN = "yyyy-MM-dd";

    private DateUtil() {
    }

    /** The date in the pattern; null for a null date. */
    public static String getDate(Date date, String pattern) {
        return date == null ? null : DateFormatUtils.format(date, pattern);
    }

    /** The date in the default pattern; null for a null date. */
    public static String getDate(Date date) {
        return getDate(date, DEFAULT_PATTERN);
    }

    /** Calendar days from the second date to the first: negative when the first is earlier. */
    public static int diffDate(Date first, Date second) {
        long millis = DateUtils.truncate(first, Calendar.DATE).getTime()
                - DateUtils.truncate(second, Calendar.DATE).getTime();
        return (int) Math.round((double) millis / TimeUnit.DAYS.toMillis(1));
    }

    /** True when the first date (default pattern) is later than the second. */
    public static boolean dateCompare(String first, String second) {
        return convertStringToDate(first).after(convertStringToDate(second));
    }

    /** The date moved forward by that many days. */
    public static Date addDate(Date date, int days) {
        return DateUtils.addDays(date, days);
    }

    /** The date of a string in the default pattern; null for a null string. */
    public static Date convertStringToDate(String text) {
        return text == null ? null : parse(text, DEFAULT_PATTERN);
    }

    /** The same day at 23:59:59.999. */
    public static Date getDateWithLargestHMS(Date date) {
        return DateUtils.addMilliseconds(DateUtils.addDays(DateUtils.truncate(date, Calendar.DATE), 1), -1);
    }

    /** Whole seconds from the second date to the first. */
    public static int diffDateToSecond(Date first, Date second) {
        return (int) TimeUnit.MILLISECONDS.toSeconds(first.getTime() - second.getTime());
    }

    /** Today's year, e.g. "2024". */
    public static String getYear() {
        return getDate(new Date(), "yyyy");
    }

    /** Today's month, two digits, e.g. "05". */
    public static String getMonth() {
        return getDate(new Date(), "MM");
    }

    /** Today's day of the month, two digits, e.g. "07". */
    public static String getDay() {
        return getDate(new Date(), "dd");
    }

    /** The date cut to what the pattern keeps, e.g. midnight for "yyyy-MM-dd". */
    public static Date getPatternDate(Date date, String pattern) {
        return parse(getDate(date, pattern), pattern);
    }

    private static Date parse(String text, String pattern) {
        try {
            return DateUtils.parseDate(text, pattern);
        } catch (ParseException e) {
            throw new IllegalArgumentException("not a date in " + pattern + ": " + text, e);
        }
    }
}
