/*
 * Declares three verification-code operations: sending a code described by SendVerifyCodeRequest,
 * checking a code for an app and mobile number, and generating an image code returned as
 * ImgVerifyCodeVO. The check returns a raw Response, so this interface does not fix its data type.
 */
package com.jalnoza.logincenter.client.service;

import com.jalvivia.common.api.Response;
import com.jalvivia.xjd.user.client.enums.AppCodeEnum;
import com.jalnoza.logincenter.client.request.SendVerifyCodeRequest;
import com.jalnoza.logincenter.client.response.ImgVerifyCodeVO;
import com.jalnoza.logincenter.client.response.SendVerifyCodeResponse;

public interface LogincenterVerifyCodeService {

    /**
     * 发送短信验证码
     * @param sendVerifyCodeRequest
     * @return
     */
    Response<SendVerifyCodeResponse> sendVerifyCode(SendVerifyCodeRequest sendVerifyCodeRequest);

    /**
     * 校验短信验证码
     * @param appCodeEnum
     * @param mobile
     * @param verificationCode
     * @return
     */
    Response verifyVerifyCode(final AppCodeEnum appCodeEnum, String mobile, final String verificationCode);

    /**
     * 生成图片验证码
     * @return
     */
    Response<ImgVerifyCodeVO> generateImgVerifyCode();
}
