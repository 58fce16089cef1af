/*
 * Request body naming one task; @NotBlank rejects a null, empty or whitespace-only taskId, and the
 * empty validate() adds no further check.
 */
package com.jalvivia.rest.controller.carrier.request;

import com.jalvivia.common.api.ParamsObject;

import org.hibernate.validator.constraints.NotBlank;

/**
 * 查询第三方运营商任务状态
 */
public class CarrierTaskParamVO extends ParamsObject {

    private static final long serialVersionUID = 1L;

    @NotBlank(message = "任务号不能为空")
    private String taskId;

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
