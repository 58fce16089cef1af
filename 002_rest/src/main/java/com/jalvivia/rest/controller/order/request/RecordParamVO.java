/*
 * Request for one page of the user's repayment records.
 */
package com.jalvivia.rest.controller.order.request;

import com.jalvivia.common.api.ParamsObject;

import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;

/**
 * 获取用户的还款记录
 */
public class RecordParamVO extends ParamsObject {

    private static final long serialVersionUID = 1L;

    @NotNull(message = "页码不得为空")
    @Min(value = 1, message = "页码不得小于1")
    private Integer pageNo;

    public Integer getPageNo() {
        return pageNo;
    }

    public void setPageNo(Integer pageNo) {
        this.pageNo = pageNo;
    }

    @Override
    public void validate() {

    }
}
