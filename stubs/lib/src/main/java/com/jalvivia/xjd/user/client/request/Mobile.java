/*
 * Stand-in for the user service's client API (another team's service), which cannot be had.
 */
package com.jalvivia.xjd.user.client.request;

import java.io.Serializable;

/**
 * A mobile number.
 */
public class Mobile implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String value;

    public Mobile(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
