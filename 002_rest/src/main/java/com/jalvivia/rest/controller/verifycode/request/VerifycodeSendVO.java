/*
 * Carries the body of a send-code request: the mobile, the code type, the voice flag, and an
 * optional image-code answer with its id. validate checks the fields in a fixed order and throws
 * on the first problem. For example, a request missing both mobile and type reports only the
 * mobile.
 */
package com.jalvivia.rest.controller.verifycode.request;

import com.jalvivia.application.enums.error.VerifycodeErrorCodeEnum;
import com.jalvivia.common.api.ParamsObject;
import com.jalvivia.common.api.exception.ApiIllegalArgumentException;
import com.jalvivia.common.api.exception.ApplicationException;
import com.jalvivia.common.utils.MobileUtil;
import com.jalvivia.youqian.message.enums.VerifycodeTypeEnum;

import org.apache.commons.lang3.StringUtils;

public class VerifycodeSendVO extends ParamsObject {

    private static final long serialVersionUID = -358507973837449913L;

    private String mobile;

    private String type;

    private String imgVerifyCode;

    private String imgCodeId;

    private Boolean voice;

    public String getImgCodeId() {
        return imgCodeId;
    }

    public void setImgCodeId(String imgCodeId) {
        this.imgCodeId = imgCodeId;
    }

    public String getImgVerifyCode() {
        return imgVerifyCode;
    }

    public void setImgVerifyCode(String imgVerifyCode) {
        this.imgVerifyCode = imgVerifyCode;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Boolean getVoice() {
        return voice;
    }

    public void setVoice(Boolean voice) {
        this.voice = voice;
    }

    /**
     * The checks run in this order: blank mobile, malformed mobile, blank type, null voice, then
     * unknown type. The first four raise ApplicationException with a message, and the last raises
     * ApiIllegalArgumentException with VERIFYCODE_TYPE_NOT_EXIST. The image-code fields are not
     * checked here.
     */
    @Override
    public void validate() {
        if (StringUtils.isBlank(mobile)) {
            throw new ApplicationException("手机号不能为空");
        } else if (StringUtils.isNotBlank(mobile) && !MobileUtil.isMobile(mobile)) {
            throw new ApplicationException("请输入正确手机号");
        } else if (StringUtils.isBlank(type)) {
            throw new ApplicationException("验证码类型不能为空");
        } else if (voice==null) {
            throw new ApplicationException("是否语音验证码不能为空");
        } else if (!VerifycodeTypeEnum.getNameList().contains(type)){
            throw new ApiIllegalArgumentException(VerifycodeErrorCodeEnum.VERIFYCODE_TYPE_NOT_EXIST);
        }
    }
}
