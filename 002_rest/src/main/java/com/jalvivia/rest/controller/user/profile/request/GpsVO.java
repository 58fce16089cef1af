/*
 * Request carrying the device's latitude and longitude as strings. Bean validation requires both
 * to be non-blank, but they are not parsed or range-checked here.
 */
package com.jalvivia.rest.controller.user.profile.request;

import com.jalvivia.common.api.ParamsObject;

import org.hibernate.validator.constraints.NotBlank;

/**
 * 用户gps信息请求的VO类
 */
public class GpsVO extends ParamsObject {
    private static final long serialVersionUID = 6402286920170593271L;

    @NotBlank(message = "纬度不能为空")
    private String lat;

    @NotBlank(message = "经度不能为空")
    private String lng;

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    @Override
    public void validate() {
    }
}
