/*
 * Response holding a task id and its status, built from CarrierTripartiteStatusData through
 * data2vo.
 */
package com.jalvivia.rest.controller.carrier.response;

import com.jalvivia.application.vo.carrier.CarrierTripartiteStatusData;
import com.jalvivia.common.api.ResponseData;

import org.springframework.beans.BeanUtils;

public class CarrierTripartiteStatusVO implements ResponseData {

    private String taskId;

    // crawling, success or failure
    private String status;

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public static CarrierTripartiteStatusVO data2vo(CarrierTripartiteStatusData carrierTripartiteStatusData) {
        CarrierTripartiteStatusVO carrierTripartiteStatusVO = new CarrierTripartiteStatusVO();
        // copyProperties copies each readable source property to the writable target property of
        // the same name and a compatible type, so only taskId and status can carry over; a name
        // the source lacks stays null, and a null source makes the call throw.
        BeanUtils.copyProperties(carrierTripartiteStatusData, carrierTripartiteStatusVO);
        return carrierTripartiteStatusVO;
    }
}
