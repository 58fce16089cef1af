/*
 * Mutable bean for one option in a form dropdown: a numeric id, the text shown and an optional
 * list of child options for the second level.
 */
package com.jalvivia.rest.controller.user.profile.response.userprofile;

import com.jalvivia.common.api.ResponseData;

import java.util.List;

/**
 * One option of a dropdown field, with its child options for a two-level choice.
 */
public class ParamOptions implements ResponseData {
    private Integer optionId;
    private String optionValue;
    /**
     * Starts null, not empty, and nothing here builds it. A caller reading it must handle null.
     */
    private List<ChildParamOptions> childParamOptions;

    public Integer getOptionId() {
        return optionId;
    }

    public void setOptionId(Integer optionId) {
        this.optionId = optionId;
    }

    public String getOptionValue() {
        return optionValue;
    }

    public void setOptionValue(String optionValue) {
        this.optionValue = optionValue;
    }

    public List<ChildParamOptions> getChildParamOptions() {
        return childParamOptions;
    }

    public void setChildParamOptions(List<ChildParamOptions> childParamOptions) {
        this.childParamOptions = childParamOptions;
    }
}
