/*
 * Stand-in for the user service's client API (another team's service), which cannot be had.
 */
package com.jalvivia.xjd.user.client;

import com.jalvivia.common.api.Response;
import com.jalvivia.xjd.user.client.request.UserEmergencyContact;
import com.jalvivia.xjd.user.client.response.UserSocialContact;

/**
 * Users' social contacts.
 */
public interface UserContactService {

    /**
     * The user's social contacts; never null on success, though the emergency contacts may be.
     */
    Response<UserSocialContact> getUserSocialContactByUserCode(String userCode);

    /**
     * Keeps the user's emergency contacts.
     */
    Response saveUserEmergencyContact(UserEmergencyContact emergencyContact);

    /**
     * Keeps the URL of the user's uploaded device address book.
     */
    Response saveDeviceContact(String userCode, String deviceContact);
}
