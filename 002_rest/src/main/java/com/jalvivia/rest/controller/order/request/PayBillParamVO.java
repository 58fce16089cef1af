/*
 * Request selecting bills by a status type string, which @NotBlank requires. The setter returns
 * this for chaining.
 */
package com.jalvivia.rest.controller.order.request;

import com.jalvivia.common.api.ParamsObject;

import org.hibernate.validator.constraints.NotBlank;

public class PayBillParamVO extends ParamsObject {

    @NotBlank(message = "账单状态类型不能为空")
    private String type;

    public String getType() {
        return type;
    }

    public PayBillParamVO setType(String type) {
        this.type = type;
        return this;
    }

	@Override
	public void validate() {
		
	}
}
