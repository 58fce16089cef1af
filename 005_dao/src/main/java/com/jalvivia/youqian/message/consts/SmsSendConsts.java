package com.jalvivia.youqian.message.consts;

/**
 * Numbers of the SMS sending: the daily counter steps and cap, and the result codes of the jzkj
 * gateway (a positive result is the message id, a negative one a refusal).
 */
public final class SmsSendConsts {

    public static final int RESULT_0 = 0;

    public static final int RESULT_1 = 1;

    /** At most this many verify codes a day per mobile. */
    public static final int RESULT_10 = 10;

    /** jzkj: sending failed. */
    public static final int RESULT_NEGATIVE_4 = -4;

    /** jzkj: no phone number. */
    public static final int RESULT_NEGATIVE_7 = -7;

    /** jzkj: the phone number is black-listed. */
    public static final int RESULT_NEGATIVE_11 = -11;

    private SmsSendConsts() {
    }
}
