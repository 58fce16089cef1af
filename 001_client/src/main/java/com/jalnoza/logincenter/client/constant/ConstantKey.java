/*
 * Shared constants: a JWT secret and String.format key templates taking two or three %s arguments,
 * e.g. TOKEN_%s_%s with "a" and "b" gives TOKEN_a_b.
 */
package com.jalnoza.logincenter.client.constant;

public class ConstantKey {

    public static final String JWT_SECRET = "JWT_SECRET_PLACEHOLDER";

    public static final String TOKEN_KEY = "TOKEN_%s_%s";

    public static final String DAILY_RECORD_KEY = "DAILY_RECORD_%s_%s";

    public static final String LOGIN_SMS_MAX_TIEMS_KEY = "LOGIN_SMS_MAX_TIEMS_%s_%s_%s";

}
