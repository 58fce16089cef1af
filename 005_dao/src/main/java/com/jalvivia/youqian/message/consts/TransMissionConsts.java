package com.jalvivia.youqian.message.consts;

/**
 * Numbers of the push statistics: one click or one sent message, and the click rate written as a
 * percentage, e.g. 25 clicks out of 200 pushes give "12.5%".
 */
public final class TransMissionConsts {

    public static final Integer COUNT_1 = 1;

    /** The pattern of the click rate's number, at most two decimals. */
    public static final String DECIMAL_FORMAT = "0.##";

    public static final Integer NUM_100 = 100;

    public static final String PERCENT_SIGN = "%";

    private TransMissionConsts() {
    }
}
