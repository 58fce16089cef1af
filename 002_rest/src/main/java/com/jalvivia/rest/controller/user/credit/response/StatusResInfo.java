/*
 * A ResponseData wrapper that nests one StatusRes under a statusRes property instead of returning
 * its fields at the top level.
 */
package com.jalvivia.rest.controller.user.credit.response;

import com.jalvivia.common.api.ResponseData;

public class StatusResInfo implements  ResponseData {

    private StatusRes statusRes;

    public StatusRes getStatusRes() {
        return statusRes;
    }

    public void setStatusRes(StatusRes statusRes) {
        this.statusRes = statusRes;
    }
}
