/*
 * Request body for logging in with a phone number and an SMS-style code. It also carries an image
 * captcha answer and its id. validate checks only the phone number and the code, in a fixed order,
 * and throws ApplicationException with a message for the first failure. The captcha fields pass
 * through unchecked.
 */
package com.jalvivia.rest.controller.user.request;

import com.jalvivia.common.api.ParamsObject;
import com.jalvivia.common.api.exception.ApplicationException;
import com.jalvivia.common.utils.MobileUtil;

import org.apache.commons.lang3.StringUtils;

public class UserVerifycodeLoginVO extends ParamsObject {

    //手机号码
    private String username;

    //验证码
    private String verifycode;

    //图形验证码
    private String imgVerifyCode;
    //验证码id
    private String imgCodeId;

    public String getImgVerifyCode() {
        return imgVerifyCode;
    }

    public void setImgVerifyCode(String imgVerifyCode) {
        this.imgVerifyCode = imgVerifyCode;
    }

    public String getImgCodeId() {
        return imgCodeId;
    }

    public void setImgCodeId(String imgCodeId) {
        this.imgCodeId = imgCodeId;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getVerifycode() {
        return verifycode;
    }

    public void setVerifycode(String verifycode) {
        this.verifycode = verifycode;
    }

    /**
     * The checks run in order: a blank phone number fails first with "number required". A
     * non-blank number that MobileUtil.isMobile rejects fails next. Only then is a blank code
     * reported, so a request missing both gets the phone-number message.
     */
    @Override
    public void validate() {

        if (StringUtils.isBlank(username)) {
            throw new ApplicationException("手机号不能为空");
        }
        // The isNotBlank test is always true at this point, because blank input already threw
        // above.
        if (StringUtils.isNotBlank(username) && !MobileUtil.isMobile(username)) {
            throw new ApplicationException("请输入正确的手机号");
        }
        if (StringUtils.isBlank(verifycode)) {
            throw new ApplicationException("验证码不能为空");
        }
    }

}
