/*
 * Wraps a single register-protocol string as ResponseData.
 */
package com.jalvivia.rest.controller.config.response;

import com.jalvivia.common.api.ResponseData;

public class RegisterProtocolVO implements ResponseData {

    private String registerProtocol;

    public String getRegisterProtocol() {
        return registerProtocol;
    }

    public void setRegisterProtocol(String registerProtocol) {
        this.registerProtocol = registerProtocol;
    }

    /**
     * Declaring this constructor removes the implicit no-arg one, so the string must be supplied
     * at creation; the setter can replace it later.
     */
    public RegisterProtocolVO(String registerProtocol) {
        this.registerProtocol = registerProtocol;
    }
}
