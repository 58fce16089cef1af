package com.jalvivia.rest.controller.carrier.response;

/**
 * The answer to a third party's notify: success "true" with code "0", or "false" with "9999".
 */
public class CarrierNotifyVO {

    private String success;

    private String code;

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
