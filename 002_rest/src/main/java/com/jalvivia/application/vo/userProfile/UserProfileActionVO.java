package com.jalvivia.application.vo.userProfile;

import java.io.Serializable;

/**
 * One action of the certification list: its key, its name and its UserProfileActionStatusEnum code.
 */
public class UserProfileActionVO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String action;

    private String name;

    private Integer status;

    public UserProfileActionVO(String action, String name, Integer status) {
        this.action = action;
        this.name = name;
        this.status = status;
    }

    public String getAction() {
        return action;
    }

    public String getName() {
        return name;
    }

    public Integer getStatus() {
        return status;
    }
}
