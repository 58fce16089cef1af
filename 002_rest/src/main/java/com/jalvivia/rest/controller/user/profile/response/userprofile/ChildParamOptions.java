/*
 * Carries one option the user picked as a response payload: the id of the chosen child parameter
 * and its value, both set and read through plain accessors.
 */
package com.jalvivia.rest.controller.user.profile.response.userprofile;

import com.jalvivia.common.api.ResponseData;

public class ChildParamOptions implements ResponseData {
    //用户选中的参数id
    private Integer childOptionId;
    //用户选中的参数值
    private String childOptionValue;

    public Integer getChildOptionId() {
        return childOptionId;
    }

    public void setChildOptionId(Integer childOptionId) {
        this.childOptionId = childOptionId;
    }

    public String getChildOptionValue() {
        return childOptionValue;
    }

    public void setChildOptionValue(String childOptionValue) {
        this.childOptionValue = childOptionValue;
    }
}
