/*
 * Holds the app type and effective filters passed to CmsBannerService.getBannerEntityByParam;
 * setters return this so a query can be built in one chained expression.
 */
package com.jalvivia.xjd.cms.params;

public class CmsBannerQueryParam {
    private Integer appType;
    private Integer effective;

    public Integer getAppType() {
        return appType;
    }

    public CmsBannerQueryParam setAppType(Integer appType) {
        this.appType = appType;
        return this;
    }

    public Integer getEffective() {
        return effective;
    }

    public CmsBannerQueryParam setEffective(Integer effective) {
        this.effective = effective;
        return this;
    }
}
