/*
 * Carries payment-page data back to the client. The standard payment info is typed Object, so it
 * is serialized in whatever shape the caller supplies, and it sits beside the aggregated payment
 * page URL string.
 */
package com.jalvivia.rest.controller.order.response;

import com.jalvivia.common.api.ResponseData;

public class PayInfoVO implements ResponseData {
    /**
     * 返回 标准h5支付页面url
     */
    private Object payInfo;
    /**
     * 返回 连连聚合支付页面url
     */
    private String lianlianwrapurl;

    public String getLianlianwrapurl() {
        return lianlianwrapurl;
    }

    public void setLianlianwrapurl(String lianlianwrapurl) {
        this.lianlianwrapurl = lianlianwrapurl;
    }

    public Object getPayInfo() {
        return payInfo;
    }

    public void setPayInfo(Object payInfo) {
        this.payInfo = payInfo;
    }

    /**
     * Both values are set at construction; a null in either is stored as given.
     */
    public PayInfoVO(Object payInfo, String lianlianwrapurl) {
        this.payInfo = payInfo;
        this.lianlianwrapurl = lianlianwrapurl;
    }
}
