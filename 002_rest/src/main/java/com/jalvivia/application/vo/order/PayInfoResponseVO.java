package com.jalvivia.application.vo.order;

/**
 * What the client pays with: the payment SDK parameters and the aggregated pay page, when there is one.
 */
public class PayInfoResponseVO {

    private Object payInfo;

    private String lianlianwrapurl;

    public Object getPayInfo() {
        return payInfo;
    }

    public void setPayInfo(Object payInfo) {
        this.payInfo = payInfo;
    }

    public String getLianlianwrapurl() {
        return lianlianwrapurl;
    }

    public void setLianlianwrapurl(String lianlianwrapurl) {
        this.lianlianwrapurl = lianlianwrapurl;
    }
}
