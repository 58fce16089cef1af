/*
 * Stand-in for the user service's client API (another team's service), which cannot be had.
 */
package com.jalvivia.xjd.user.client.request;

import java.io.Serializable;

/**
 * A password as a user typed it.
 */
public class Password implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String value;

    public Password(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
