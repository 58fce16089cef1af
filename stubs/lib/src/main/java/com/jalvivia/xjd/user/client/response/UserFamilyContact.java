/*
 * Stand-in for the user service's client API (another team's service), which cannot be had.
 */
package com.jalvivia.xjd.user.client.response;

import com.jalvivia.xjd.user.client.enums.UserContactFamilyTypeEnum;

import java.io.Serializable;

/**
 * A family emergency contact: the name the user typed, the name from the contact list, the mobile and
 * the relation.
 */
public class UserFamilyContact implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String name;
    private final String contactName;
    private final String mobile;
    private final UserContactFamilyTypeEnum userContactFamilyTypeEnum;

    public UserFamilyContact(String name, String contactName, String mobile,
            UserContactFamilyTypeEnum userContactFamilyTypeEnum) {
        this.name = name;
        this.contactName = contactName;
        this.mobile = mobile;
        this.userContactFamilyTypeEnum = userContactFamilyTypeEnum;
    }

    public String getName() {
        return name;
    }

    public String getContactName() {
        return contactName;
    }

    public String getMobile() {
        return mobile;
    }

    public UserContactFamilyTypeEnum getUserContactFamilyTypeEnum() {
        return userContactFamilyTypeEnum;
    }
}
