/*
 * Request parameters holding a product code and a trade number. validate() rejects the object with
 * an ApplicationException when either value is blank.
 */
package com.jalvivia.rest.controller.order.request;

import com.jalvivia.common.api.ParamsObject;
import com.jalvivia.common.api.exception.ApplicationException;

import org.apache.commons.lang3.StringUtils;

public class VerifyParamVO extends ParamsObject{

    /**
     * 产品Code
     */
    private String productCode;

    private String tradeNo;

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public VerifyParamVO setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
        return this;
    }
    
    @Override
    public void validate() {
		// Product code is checked first, so if both are blank the message reports the product
		// code. isBlank treats null, empty and whitespace-only strings as blank.
		if(StringUtils.isBlank(productCode)){
			throw new ApplicationException("产品Code不能为空");
		}
		if(StringUtils.isBlank(tradeNo)){
			throw new ApplicationException("交易号不能为空");
		}
	}
}
