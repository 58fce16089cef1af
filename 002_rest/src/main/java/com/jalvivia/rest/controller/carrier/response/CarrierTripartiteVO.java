package com.jalvivia.rest.controller.carrier.response;

import com.jalvivia.application.vo.carrier.CarrierTripartiteData;
import com.jalvivia.common.api.ResponseData;

import org.springframework.beans.BeanUtils;

public class CarrierTripartiteVO implements ResponseData {

    private String taskId;

    // 第三方运营商跳转地址
    private String redirectUrl;

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    public static CarrierTripartiteVO translateCarrierVO(CarrierTripartiteData carrierTripartiteData) {
        CarrierTripartiteVO carrierTripartiteVO = new CarrierTripartiteVO();
        BeanUtils.copyProperties(carrierTripartiteData, carrierTripartiteVO);
        return carrierTripartiteVO;
    }
}
