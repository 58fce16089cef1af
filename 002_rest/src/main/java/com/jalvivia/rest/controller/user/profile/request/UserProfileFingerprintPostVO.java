/*
 * Request carrying a single fingerprintData string that @NotBlank requires to be non-blank.
 * validate adds nothing further, and the setter returns this for chaining.
 */
package com.jalvivia.rest.controller.user.profile.request;

import com.jalvivia.common.api.ParamsObject;

import org.hibernate.validator.constraints.NotBlank;

/**
 * 保存用户指纹信息请求的VO类
 */
public class UserProfileFingerprintPostVO extends ParamsObject {
    private static final long serialVersionUID = 7899165373319647308L;

    /**
     * 大文本，指纹数据
     */
    @NotBlank(message = "输入参数不得为空")
    private String fingerprintData;

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    public String getFingerprintData() {
        return fingerprintData;
    }

    public UserProfileFingerprintPostVO setFingerprintData(String fingerprintData) {
        this.fingerprintData = fingerprintData;
        return this;
    }

    @Override
    public void validate() {
    }
}
