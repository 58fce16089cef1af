/*
 * The request parameters for a sync call. Its only field is a bank code, and it plugs into the
 * ParamsObject validate hook.
 */
package com.jalvivia.rest.controller.user.credit.request;

import com.jalvivia.common.api.ParamsObject;

public class SyncPara extends ParamsObject {

    private String bankCode;

    /**
     * Left empty, so any bankCode, including null, passes validation.
     */
    @Override
    public void validate() {

    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }
}
