/*
 * Stand-in for the user service's client API (another team's service), which cannot be had.
 */
package com.jalvivia.xjd.user.client.response;

import com.jalvivia.xjd.user.client.enums.UserContactFriendTypeEnum;

import java.io.Serializable;

/**
 * A colleague or friend emergency contact: the name the user typed, the name from the contact list, the
 * mobile and the relation.
 */
public class UserFriendContact implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String name;
    private final String contactName;
    private final String mobile;
    private final UserContactFriendTypeEnum userContactFriendTypeEnum;

    public UserFriendContact(String name, String contactName, String mobile,
            UserContactFriendTypeEnum userContactFriendTypeEnum) {
        this.name = name;
        this.contactName = contactName;
        this.mobile = mobile;
        this.userContactFriendTypeEnum = userContactFriendTypeEnum;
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

    public UserContactFriendTypeEnum getUserContactFriendTypeEnum() {
        return userContactFriendTypeEnum;
    }
}
