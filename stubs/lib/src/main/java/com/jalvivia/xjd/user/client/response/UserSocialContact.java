/*
 * Stand-in for the user service's client API (another team's service), which cannot be had.
 */
package com.jalvivia.xjd.user.client.response;

import com.jalvivia.xjd.user.client.request.UserEmergencyContact;

import java.io.Serializable;

/**
 * A user's social contacts: the URL of the uploaded device address book and the emergency contacts.
 */
public class UserSocialContact implements Serializable {

    private static final long serialVersionUID = 1L;

    private String userCode;
    private String deviceContact;
    private UserEmergencyContact userEmergencyContact;

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getDeviceContact() {
        return deviceContact;
    }

    public void setDeviceContact(String deviceContact) {
        this.deviceContact = deviceContact;
    }

    public UserEmergencyContact getUserEmergencyContact() {
        return userEmergencyContact;
    }

    public void setUserEmergencyContact(UserEmergencyContact userEmergencyContact) {
        this.userEmergencyContact = userEmergencyContact;
    }
}
