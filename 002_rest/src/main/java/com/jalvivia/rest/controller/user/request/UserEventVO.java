/*
 * Request body naming one user event, whose only rule is that event must not be blank.
 */
package com.jalvivia.rest.controller.user.request;

import com.jalvivia.common.api.ParamsObject;

import org.hibernate.validator.constraints.NotBlank;

public class UserEventVO extends ParamsObject {

    //事件
    @NotBlank(message = "事件不能为空")
    private String event;

    public String getEvent() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    @Override
    public void validate() {
    }
}
