/*
 * Request body for the city lookup, holding the province id that validation requires.
 */
package com.jalvivia.rest.controller.location.request;

import com.jalvivia.common.api.ParamsObject;

import javax.validation.constraints.NotNull;

public class LocationGetCitiesVO extends ParamsObject{
    private static final long serialVersionUID = -8607966947353003119L;

    @NotNull(message = "省ID不能为空")
    private Long provinceId;

    public Long getProvinceId() {
        return provinceId;
    }

    /**
     * Returns this so calls can be chained.
     */
    public LocationGetCitiesVO setProvinceId(Long provinceId) {
        this.provinceId = provinceId;
        return this;
    }

    @Override
    public void validate() {

    }
}
