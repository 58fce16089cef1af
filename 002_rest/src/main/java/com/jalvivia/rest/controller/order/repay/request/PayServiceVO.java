/*
 * Request parameters for paying the service fee: the trade number, the amount, card and channel
 * details, a verification code, an acceptance number and the bill numbers it covers. Two checks
 * apply. Bean validation rejects a null amount. validate rejects a blank tradeNo. No other field
 * is checked, so each may be null.
 */
package com.jalvivia.rest.controller.order.repay.request;

import com.jalvivia.common.api.ParamsObject;
import com.jalvivia.common.api.exception.ApplicationException;

import java.util.List;

import javax.validation.constraints.NotNull;

import org.apache.commons.lang3.StringUtils;

/**
 * 支付服务费
 */
public class PayServiceVO extends ParamsObject {

    private static final long serialVersionUID = 1L;

    private String tradeNo;

    /**
     * Only nullness is checked, not sign or size, so 0 or -5.0 pass. As a Double, a value such as
     * 0.1 is held as a binary approximation, not exactly.
     */
    @NotNull(message = "金额不能为空")
    private Double amount;

    private String cardNum;

    private String cardMobile;

    private Integer payChannel;

    private String verifyCode;

    private String acceptNo;

    private List<String> billNos;

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public String getCardNum() {
        return cardNum;
    }

    public void setCardNum(String cardNum) {
        this.cardNum = cardNum;
    }

    public String getCardMobile() {
        return cardMobile;
    }

    public void setCardMobile(String cardMobile) {
        this.cardMobile = cardMobile;
    }

    public Integer getPayChannel() {
        return payChannel;
    }

    public void setPayChannel(Integer payChannel) {
        this.payChannel = payChannel;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    public String getAcceptNo() {
        return acceptNo;
    }

    public void setAcceptNo(String acceptNo) {
        this.acceptNo = acceptNo;
    }

    public List<String> getBillNos() {
        return billNos;
    }

    public void setBillNos(List<String> billNos) {
        this.billNos = billNos;
    }

    @Override
    public void validate() {
        // isBlank counts null, "" and whitespace such as "  " as missing, and all of these throw
        // ApplicationException.
        if (StringUtils.isBlank(tradeNo)) {
            throw new ApplicationException("交易号不能为空");
        }
    }
}
