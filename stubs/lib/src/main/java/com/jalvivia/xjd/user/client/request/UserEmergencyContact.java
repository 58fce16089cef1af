/*
 * Stand-in for the user service's client API (another team's service), which cannot be had.
 */
package com.jalvivia.xjd.user.client.request;

import com.jalvivia.xjd.user.client.response.UserFamilyContact;
import com.jalvivia.xjd.user.client.response.UserFriendContact;

import java.io.Serializable;

/**
 * A user's emergency contacts: one family member and one colleague or friend; either may be null.
 */
public class UserEmergencyContact implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String userCode;
    private final UserFamilyContact userFamilyContact;
    private final UserFriendContact userFriendContact;

    public UserEmergencyContact(String userCode, UserFamilyContact userFamilyContact,
            UserFriendContact userFriendContact) {
        this.userCode = userCode;
        this.userFamilyContact = userFamilyContact;
        this.userFriendContact = userFriendContact;
    }

    public String getUserCode() {
        return userCode;
    }

    public UserFamilyContact getUserFamilyContact() {
        return userFamilyContact;
    }

    public UserFriendContact getUserFriendContact() {
        return userFriendContact;
    }
}
