/*
 * Request to check one photo. Bean validation requires both fields to be non-blank. validate also
 * requires type to be a known kind.
 */
package com.jalvivia.rest.controller.picture.request;

import com.jalvivia.application.enums.error.UserProfileErrorCodeEnum;
import com.jalvivia.common.api.ParamsObject;
import com.jalvivia.common.api.exception.ApiIllegalArgumentException;
import com.jalvivia.xjd.user.client.enums.UserProfileIdentityDataTypeEnum;

import org.hibernate.validator.constraints.NotBlank;

/**
 * 人脸校验: one photo the H5 page took, and its kind (front, back or face).
 */
public class UserFaceCheckVO extends ParamsObject {

    private static final long serialVersionUID = 1L;

    @NotBlank(message = "校验类型不得为空")
    private String type;

    @NotBlank(message = "照片地址不得为空")
    private String url;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * type must be one of UserProfileIdentityDataTypeEnum's descriptions.
     */
    @Override
    public void validate() {
        // List.contains matches with equals, so case and surrounding spaces must match a
        // description exactly. For example, "Front " differs from "Front". Any type not in the
        // list throws ApiIllegalArgumentException with USER_PROFILE_ID_DATA_TYPE_NOT_EXIST.
        if (!UserProfileIdentityDataTypeEnum.getDescList().contains(type)) {
            throw new ApiIllegalArgumentException(UserProfileErrorCodeEnum.USER_PROFILE_ID_DATA_TYPE_NOT_EXIST);
        }
    }
}
