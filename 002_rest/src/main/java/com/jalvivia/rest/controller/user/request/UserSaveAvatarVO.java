package com.jalvivia.rest.controller.user.request;

import com.jalvivia.application.enums.error.UserErrorCodeEnum;
import com.jalvivia.common.api.ParamsObject;
import com.jalvivia.common.api.exception.ApiIllegalArgumentException;

import org.apache.commons.lang3.StringUtils;
import org.hibernate.validator.constraints.NotBlank;

public class UserSaveAvatarVO extends ParamsObject {

    @NotBlank(message = "头像地址不得为空")
    private String avatar;

    public String getAvatar() {
        return avatar;
    }

    public UserSaveAvatarVO setAvatar(String avatar) {
        this.avatar = avatar;
        return this;
    }

    @Override
    public void validate() {
        if (!StringUtils.startsWith(avatar, "http://") && !StringUtils.startsWith(avatar, "https://")) {
            throw new ApiIllegalArgumentException(UserErrorCodeEnum.AVATAR_URL_NOT_CORRECT);
        }
    }
}
