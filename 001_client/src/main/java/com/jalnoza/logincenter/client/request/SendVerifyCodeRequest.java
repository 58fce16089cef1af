/*
 * Describes one request to send a verification code to a mobile number: the message template code,
 * whether to send it by voice, the business type, platform and app, and three image-check fields.
 * Setters store the value and return this for chaining. The image fields have package-private
 * access rather than private, so other classes in this package can read or write them directly
 * without the accessors.
 */
package com.jalnoza.logincenter.client.request;

import com.jalvivia.xjd.user.client.enums.AppCodeEnum;
import com.jalvivia.xjd.user.client.enums.PlatformEnum;
import com.jalnoza.common.enums.BusinessTypeENUM;

import java.io.Serializable;

/**
 * 发送验证码请求
 */
public class SendVerifyCodeRequest implements Serializable {

    /**
     * Fixed so that serialized instances stay readable across both sides; changing it breaks
     * compatibility with data written under this value.
     */
    private static final long serialVersionUID = 1343697175939543472L;

    /**
     * 手机号码
     */
    private String mobile;

    /**
     * 模板code
     */
    private String bizCode;

    /**
     * 语音验证码
     */
    private Boolean voice;

    /**
     * 业务类型，登录，修改密码等
     */
    private BusinessTypeENUM businessTypeENUM;

    /**
     * 哪个平台
     */
    private PlatformEnum platformEnum;

    /**
     * The only field without a description; it carries the app enum beside platform and business
     * type, as the other request classes in this package do.
     */
    private AppCodeEnum appCodeEnum;

    /**
     * 图片验证码id
     */
    String imgCodeId;
    /**
     * 自己输入的图片验证码
     */
    String inputImgCode;

    /**
     * 控制图片验证码的开关
     */
    Boolean needImgCode;

    public PlatformEnum getPlatformEnum() {
        return platformEnum;
    }

    public SendVerifyCodeRequest setPlatformEnum(PlatformEnum platformEnum) {
        this.platformEnum = platformEnum;
        return this;
    }

    public BusinessTypeENUM getBusinessTypeENUM() {
        return businessTypeENUM;
    }

    public SendVerifyCodeRequest setBusinessTypeENUM(BusinessTypeENUM businessTypeENUM) {
        this.businessTypeENUM = businessTypeENUM;
        return this;
    }

    public AppCodeEnum getAppCodeEnum() {
        return appCodeEnum;
    }

    public SendVerifyCodeRequest setAppCodeEnum(AppCodeEnum appCodeEnum) {
        this.appCodeEnum = appCodeEnum;
        return this;
    }

    public String getImgCodeId() {
        return imgCodeId;
    }

    public SendVerifyCodeRequest setImgCodeId(String imgCodeId) {
        this.imgCodeId = imgCodeId;
        return this;
    }

    public String getInputImgCode() {
        return inputImgCode;
    }

    public SendVerifyCodeRequest setInputImgCode(String inputImgCode) {
        this.inputImgCode = inputImgCode;
        return this;
    }

    /**
     * Returns the Boolean exactly as stored, so null is possible when the switch was never set;
     * unboxing it in a condition would throw NullPointerException.
     */
    public Boolean getNeedImgCode() {
        return needImgCode;
    }

    public SendVerifyCodeRequest setNeedImgCode(Boolean needImgCode) {
        this.needImgCode = needImgCode;
        return this;
    }

    public String getMobile() {
        return mobile;
    }

    public SendVerifyCodeRequest setMobile(String mobile) {
        this.mobile = mobile;
        return this;
    }

    public String getBizCode() {
        return bizCode;
    }

    public SendVerifyCodeRequest setBizCode(String bizCode) {
        this.bizCode = bizCode;
        return this;
    }

    /**
     * Null, false and true are three distinct states here; null means the caller never set it.
     */
    public Boolean getVoice() {
        return voice;
    }

    public SendVerifyCodeRequest setVoice(Boolean voice) {
        this.voice = voice;
        return this;
    }
}
