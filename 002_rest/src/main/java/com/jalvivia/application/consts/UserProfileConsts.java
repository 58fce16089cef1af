package com.jalvivia.application.consts;

/**
 * Times and limits of the user's profile.
 */
public class UserProfileConsts {

    /** Seconds the post-basic popup stays dismissed. */
    public static final long QUOTA_CACHE_TIME = 86400L;

    /** Failed live-face checks in a day that freeze the live-face check. */
    public static final int LIVE_FACE_FAILURE_LIMIT = 3;

    /** Days the live-face check stays frozen. */
    public static final int LIVE_FACE_FROZEN_DAYS = 3;
}
