/*
 * Stand-in for the user service's client API (another team's service), which cannot be had.
 */
package com.jalvivia.xjd.user.client.response;

import java.io.Serializable;
import java.util.List;

/**
 * A person known by an ID-card number, with the user codes of all accounts registered under it.
 */
public class Customer implements Serializable {

    private static final long serialVersionUID = 1L;

    private String identityNo;
    private String name;
    private List<String> userCodes;

    public String getIdentityNo() {
        return identityNo;
    }

    public void setIdentityNo(String identityNo) {
        this.identityNo = identityNo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<String> getUserCodes() {
        return userCodes;
    }

    public void setUserCodes(List<String> userCodes) {
        this.userCodes = userCodes;
    }
}
