/*
 * Supplies cache expiry durations in seconds: a fixed one-week constant and the seconds left until
 * the end of the current day.
 */
package com.jalnoza.logincenter.client.util;

import java.util.Calendar;
import java.util.Date;

public class RedisTimeConstant {
    //一周时间
    public static final Integer ONE_WEEK = 7 * 24 * 60 * 60;

    /**
     * 获取今天剩下的秒数
     *
     * @return
     */
    public static long getTodayLeftSeconds() {
        Calendar startTime = Calendar.getInstance();
        startTime.setTime(new Date());
        startTime.set(Calendar.HOUR_OF_DAY, 23);
        startTime.set(Calendar.MINUTE, 59);
        startTime.set(Calendar.SECOND, 59);
        startTime.set(Calendar.MILLISECOND, 999);
        // Integer division drops the fraction: at 23:59:00.000 the gap is 59999 ms, which gives
        // 59.
        return (startTime.getTimeInMillis() - System.currentTimeMillis()) / 1000;
    }
}
