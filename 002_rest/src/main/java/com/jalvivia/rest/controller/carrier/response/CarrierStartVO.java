/*
 * Response object for the start step of a carrier binding flow, returned as ResponseData; it holds
 * the mobile number, carrier code, prompt texts and request flags that the client page shows. The
 * static translateStartBindVO builds one from an application-layer CarrierStartBindVO with
 * Spring's BeanUtils.copyProperties. That call copies properties whose names and types match, so
 * fields with no counterpart in the source keep the defaults declared here.
 */
package com.jalvivia.rest.controller.carrier.response;

import com.jalvivia.application.vo.carrier.CarrierStartBindVO;
import com.jalvivia.common.api.ResponseData;

import org.springframework.beans.BeanUtils;

public class CarrierStartVO implements ResponseData {

    private String mobile;
    private Integer carrier;
    /**
     * pnum defaults to 0 and keyboard defaults to "0". copyProperties copies matching properties
     * even when the source value is null, so a source whose pnum or keyboard is null replaces
     * these defaults with null.
     */
    private Integer pnum = 0;
    private String keyboard = "0";
    private String reqSms;
    private String captcha;
    private String reqCaptcha;
    //页面上方提示语
    private String[] tips;
    private String headTips;
    // 失败提示语
    private String failTips;
    // 失败提示url
    private String failTipsUrl;

    public String getHeadTips() {
        return headTips;
    }

    public void setHeadTips(String headTips) {
        this.headTips = headTips;
    }

    public String getFailTips() {
        return failTips;
    }

    public void setFailTips(String failTips) {
        this.failTips = failTips;
    }

    public String getFailTipsUrl() {
        return failTipsUrl;
    }

    public void setFailTipsUrl(String failTipsUrl) {
        this.failTipsUrl = failTipsUrl;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public Integer getCarrier() {
        return carrier;
    }

    public void setCarrier(Integer carrier) {
        this.carrier = carrier;
    }

    public Integer getPnum() {
        return pnum;
    }

    public void setPnum(Integer pnum) {
        this.pnum = pnum;
    }

    public String getKeyboard() {
        return keyboard;
    }

    public void setKeyboard(String keyboard) {
        this.keyboard = keyboard;
    }

    public String getReqSms() {
        return reqSms;
    }

    public void setReqSms(String reqSms) {
        this.reqSms = reqSms;
    }

    public String getCaptcha() {
        return captcha;
    }

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }

    public String getReqCaptcha() {
        return reqCaptcha;
    }

    public void setReqCaptcha(String reqCaptcha) {
        this.reqCaptcha = reqCaptcha;
    }

    public String[] getTips() {
        return tips;
    }

    public void setTips(String[] tips) {
        this.tips = tips;
    }

    public static CarrierStartVO translateStartBindVO(CarrierStartBindVO carrierStartBindVO) {
        CarrierStartVO carrierStartVO = new CarrierStartVO();
        // Properties are matched by name and compatible type. Source properties with no matching
        // setter here are ignored, and renaming a field on either side silently stops it from
        // being copied.
        BeanUtils.copyProperties(carrierStartBindVO, carrierStartVO);
        return carrierStartVO;
    }

}
