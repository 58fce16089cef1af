package com.jalvivia.rest.controller.user.profile.response.userprofile;

import com.jalvivia.common.api.ResponseData;

import java.util.List;

/**
 * One step of the profile form: its UserProfileTypeEnum type and name, whether the user may fill it
 * yet, and its fields.
 */
public class UserInputInfoVO implements ResponseData {
    private Integer type;
    private String name;
    private Boolean enabled;
    private List<InputParam> inputParams;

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

    public Boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public List<InputParam> getInputParams() {
        return inputParams;
    }

    public void setInputParams(List<InputParam> inputParams) {
        this.inputParams = inputParams;
    }
}
