/*
 * Response payload pairing an integer type with a list of UserInputInfoVO entries. Both are plain
 * holders set by the caller, and nothing here fills or checks them.
 */
package com.jalvivia.rest.controller.user.profile.response.userprofile;

import com.jalvivia.common.api.ResponseData;

import java.util.List;

public class UserProfileVO implements ResponseData {
    private Integer type;
    //次级参数内容
    private List<UserInputInfoVO> inputInfos;

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public List<UserInputInfoVO> getInputInfos() {
        return inputInfos;
    }

    public void setInputInfos(List<UserInputInfoVO> inputInfos) {
        this.inputInfos = inputInfos;
    }


}
