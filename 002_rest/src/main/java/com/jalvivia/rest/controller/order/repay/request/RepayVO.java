/*
 * Request body shared by two endpoints. Repay reads the amount, bill numbers, card details, return
 * URL, pay type, verify code, accept number and pay channel, while the result report reads only
 * retCode, retMsg and noOrder. The validate() override has an empty body, so the one built-in
 * check is the NotNull on amount, which is applied only when the body is bound with @Valid.
 */
package com.jalvivia.rest.controller.order.repay.request;

import com.jalvivia.common.api.ParamsObject;

import java.util.List;

import javax.validation.constraints.NotNull;

public class RepayVO extends ParamsObject{
	@NotNull(message = "金额不能为空")
    private Double amount;
	
    /**
     * Bill numbers passed straight through to the repay parameters. The list is not checked here
     * for null, emptiness or duplicates.
     */
    private List<String> billNos;

    private String cardNum;

    private String cardMobile;

    /**
     * retCode, retMsg and noOrder are filled only for the payment-result report.
     */
    private String retCode;

    private String retMsg;

    private String noOrder;

    private String returnUrl;//返回地址
    
    private String verifyCode;//验证码
    
    /**
     * Boxed Integer, so an absent value stays null rather than 0 when it is passed on.
     */
    private Integer payType;
    
    private Integer payChannel;
    
    private String acceptNo;
    
    
    
    public Integer getPayChannel() {
		return payChannel;
	}

	public void setPayChannel(Integer payChannel) {
		this.payChannel = payChannel;
	}

	public String getAcceptNo() {
		return acceptNo;
	}

	public void setAcceptNo(String acceptNo) {
		this.acceptNo = acceptNo;
	}

	public String getVerifyCode() {
		return verifyCode;
	}

	public void setVerifyCode(String verifyCode) {
		this.verifyCode = verifyCode;
	}

	public Integer getPayType() {
		return payType;
	}

	public void setPayType(Integer payType) {
		this.payType = payType;
	}

	public String getReturnUrl() {
		return returnUrl;
	}

	public void setReturnUrl(String returnUrl) {
		this.returnUrl = returnUrl;
	}

	public String getCardMobile() {
		return cardMobile;
	}

	public void setCardMobile(String cardMobile) {
		this.cardMobile = cardMobile;
	}

	public String getRetCode() {
        return retCode;
    }

    public void setRetCode(String retCode) {
        this.retCode = retCode;
    }

    public String getRetMsg() {
        return retMsg;
    }

    public void setRetMsg(String retMsg) {
        this.retMsg = retMsg;
    }

    public String getNoOrder() {
        return noOrder;
    }

    public void setNoOrder(String noOrder) {
        this.noOrder = noOrder;
    }

    public String getCardNum() {
        return cardNum;
    }

    public void setCardNum(String cardNum) {
        this.cardNum = cardNum;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public List<String> getBillNos() {
        return billNos;
    }

    /**
     * Unlike the other setters this one returns this, so calls can be chained.
     */
    public RepayVO setBillNos(List<String> billNos) {
        this.billNos = billNos;
        return this;
    }

	@Override
	public void validate() {
		
	}
}
