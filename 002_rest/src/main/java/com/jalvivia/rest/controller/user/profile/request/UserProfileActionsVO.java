/*
 * Request object with one Boolean flag, alipayInstalled; its validate override adds no checks of
 * its own.
 */
package com.jalvivia.rest.controller.user.profile.request;

import com.jalvivia.common.api.ParamsObject;

public class UserProfileActionsVO extends ParamsObject {
    private static final long serialVersionUID = 3741364703743965006L;

    /**
     * Starts as false, so the getter returns false until the setter runs; passing null to the
     * setter stores null.
     */
    private Boolean alipayInstalled = false;

    public Boolean getAlipayInstalled() {
        return alipayInstalled;
    }

    public void setAlipayInstalled(Boolean alipayInstalled) {
        this.alipayInstalled = alipayInstalled;
    }

    @Override
    public void validate() {

    }
}
