package com.jalvivia.application.vo.carrier;

/**
 * The start of a carrier binding: the account to bind (the user's mobile) and the tips shown above the form.
 */
public class CarrierStartBindVO {

    private String mobile;

    private String[] tips;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String[] getTips() {
        return tips;
    }

    public void setTips(String[] tips) {
        this.tips = tips;
    }
}
