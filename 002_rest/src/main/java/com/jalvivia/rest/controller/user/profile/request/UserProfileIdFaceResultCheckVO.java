/*
 * Request for checking an identity or face result: a type string and a resultData payload, both
 * required non-blank by @NotBlank. validate also restricts type to the values listed by
 * UserProfileIdentityDataTypeEnum.
 */
package com.jalvivia.rest.controller.user.profile.request;

import com.jalvivia.application.enums.error.UserProfileErrorCodeEnum;
import com.jalvivia.common.api.ParamsObject;
import com.jalvivia.common.api.exception.ApiIllegalArgumentException;
import com.jalvivia.xjd.user.client.enums.UserProfileIdentityDataTypeEnum;

import org.hibernate.validator.constraints.NotBlank;

/**
 * 校验用户身份与人脸结果请求的VO类
 */
public class UserProfileIdFaceResultCheckVO extends ParamsObject {
    private static final long serialVersionUID = 1726823523348007379L;

    /**
     * 认证类型
     */
    @NotBlank(message = "校验类型不得为空")
    private String type;

    /**
     * 大文本，人脸数据
     */
    @NotBlank(message = "数据结果不得为空")
    private String resultData;

    public String getType() {
        return type;
    }

    public UserProfileIdFaceResultCheckVO setType(String type) {
        this.type = type;
        return this;
    }

    public String getResultData() {
        return resultData;
    }

    public UserProfileIdFaceResultCheckVO setResultData(String resultData) {
        this.resultData = resultData;
        return this;
    }

    @Override
    public void validate() {
        // type is matched against getDescList(), the descriptions rather than the constant names,
        // using exact contains; any other string fails with USER_PROFILE_ID_DATA_TYPE_NOT_EXIST.
        if (!UserProfileIdentityDataTypeEnum.getDescList().contains(type)) {
            throw new ApiIllegalArgumentException(UserProfileErrorCodeEnum.USER_PROFILE_ID_DATA_TYPE_NOT_EXIST);
        }
    }
}
