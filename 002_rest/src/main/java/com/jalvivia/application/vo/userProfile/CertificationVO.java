/*
 * Serializable holder pairing a group's code and name with the UserProfileActionVO rows under it,
 * each part set through its own setter.
 */
package com.jalvivia.application.vo.userProfile;

import java.io.Serializable;
import java.util.List;

/**
 * One group of the certification list: its ActionTypeEnum code and name, and its actions.
 */
public class CertificationVO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer type;

    private String name;

    /**
     * Kept by reference, so later changes to the given list show through the getter; may be null
     * or empty, and the type and name are still kept then.
     */
    private List<UserProfileActionVO> actions;

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<UserProfileActionVO> getActions() {
        return actions;
    }

    public void setActions(List<UserProfileActionVO> actions) {
        this.actions = actions;
    }
}
