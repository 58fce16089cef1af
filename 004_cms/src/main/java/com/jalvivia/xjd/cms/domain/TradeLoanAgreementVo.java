/*
 * Holds one loan agreement record: agreement id, trade number, card number, user code, paid
 * channel, creation time, agreement type, the agreement text and a deleted flag. It is a
 * ResponseData and Serializable plain holder with no validation; the type codes listed on its
 * field are not enforced, so any Integer can be set. The agreement is stored as one String,
 * whatever its size.
 */
package com.jalvivia.xjd.cms.domain;

import com.jalvivia.common.api.ResponseData;

import java.io.Serializable;
import java.util.Date;

public class TradeLoanAgreementVo implements ResponseData , Serializable {
    /**
     * 放款协议表
     * */
    private Long tradeLoanAgreementId;
    /**
     * 放款单号
     * */
    private String tradeNo;
    /**
     * 身份证
     * */
    private String cardNo;
    /**
     * 用户id
     * */
    private String userCode;
    /**
     * 放款渠道
     * */
    private Integer paidChannel;
    /**
     * 创建时间
     * */
    private Date createdDt;
    /**
     * 协议类型 1-借款协议 2-还款协议 3-服务费协议 4-富有放款
     * */
    private Integer type;
    /**
     * 放款协议
     * */
    private String loanAgreement;
    /**
     * 是否删除
     * */
    private Integer isDeleted;

    public Long getTradeLoanAgreementId() {
        return tradeLoanAgreementId;
    }

    public void setTradeLoanAgreementId(Long tradeLoanAgreementId) {
        this.tradeLoanAgreementId = tradeLoanAgreementId;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public Integer getPaidChannel() {
        return paidChannel;
    }

    public void setPaidChannel(Integer paidChannel) {
        this.paidChannel = paidChannel;
    }

    /**
     * Returns the stored Date itself, so a caller that changes it changes this record.
     */
    public Date getCreatedDt() {
        return createdDt;
    }

    public void setCreatedDt(Date createdDt) {
        this.createdDt = createdDt;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getLoanAgreement() {
        return loanAgreement;
    }

    public void setLoanAgreement(String loanAgreement) {
        this.loanAgreement = loanAgreement;
    }

    /**
     * isDeleted is an Integer flag, not a boolean, so null, 0 and other values are all possible
     * and callers must agree on which value marks a deleted record.
     */
    public Integer getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(Integer isDeleted) {
        this.isDeleted = isDeleted;
    }

}
