package com.jalvivia.rest.controller.user.profile.request;

import com.jalvivia.common.api.ParamsObject;

/**
 * 用户认证请求的VO类: a credit authorization (a CreditAuthTypeEnum type) the client has done through
 * a data provider, its mode and the provider's task id.
 */
public class AuthParamVO extends ParamsObject {
    private static final long serialVersionUID = 4316526713420185601L;

    private String mode;

    private Integer type;

    private String taskId;

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    @Override
    public void validate() {
    }
}
