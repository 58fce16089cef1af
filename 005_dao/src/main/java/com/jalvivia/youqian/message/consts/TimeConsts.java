package com.jalvivia.youqian.message.consts;

/**
 * Cache lifetimes, in seconds.
 */
public final class TimeConsts {

    public static final Integer FIFTEEN_MINUTES = 15 * 60;

    private TimeConsts() {
    }
}
