/*
 * Wraps a CarrierTripartiteData as a response by copying its bean properties into a new instance
 * of this subclass, so a controller can return it as ResponseData.
 */
package com.jalvivia.rest.controller.carrier.response;

import com.jalvivia.application.vo.carrier.CarrierTripartiteData;
import com.jalvivia.common.api.ResponseData;

import org.springframework.beans.BeanUtils;

/**
 * 第三方运营商任务号和跳转地址
 */
public class CarrierTripartiteVO extends CarrierTripartiteData implements ResponseData {

    public static CarrierTripartiteVO translateCarrierVO(CarrierTripartiteData carrierTripartiteData) {
        CarrierTripartiteVO carrierTripartiteVO = new CarrierTripartiteVO();
        // Spring copies each readable source property into the target property of the same name
        // that has a setter.
        BeanUtils.copyProperties(carrierTripartiteData, carrierTripartiteVO);
        return carrierTripartiteVO;
    }
}
