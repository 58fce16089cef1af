/*
 * Holds one dated row of order funnel statistics: applications, risk-check pass, refuse and
 * pending-audit counts with their rates, service-fee payments, and successful, failed and waiting
 * loans with their amounts. Counts are Integer, amounts BigDecimal, and the rates are Strings that
 * this class never derives from the counts. For example, with 200 applications and 150 passed, the
 * producer must set riskPassRate itself in whatever text form it uses, and the stored text stays
 * the same even if riskPassNum later changes. countDate is also a String and is not parsed.
 */
package com.jalvivia.xjd.cms.domain;

import java.math.BigDecimal;

public class TOrderCountVo {
    /**
     * 创建时间
     * */
    private String countDate;
    /**
     * 申请量
     * */
    private Integer orderApplyNum;
    /**
     * 风控通过量
     * */
    private Integer riskPassNum;
    /**
     * 风控通过率
     * */
    private String riskPassRate;
    /**
     * 风控拒贷量
     * */
    private Integer riskRefuseNum;
    /**
     * 风控拒贷率
     * */
    private String  riskRefuseRate;
    /**
     * 待审核量
     * */
    private Integer riskAuditNum;
    /**
     * 待审核率
     * */
    private String  riskAuditRate;
    /**
     * 服务费支付量
     * */
    private Integer servicePayNum;
    /**
     * 服务费支付金额
     * */
    private BigDecimal serviceMoney;
    /**
     * 放款成功量
     * */
    private Integer loanSuccessNum;
    /**
     * 放款成功金额
     * */
    private BigDecimal loanSuccessMoney;
    /**
     * 放款失败量
     * */
    private Integer loanFailNum;
    /**
     * 放款失败金额
     * */
    private BigDecimal loanFailMoney;
    /**
     * 待复核量
     * */
    private Integer waitLoanNum;
    /**
     * 待复核金额
     * */
    private BigDecimal loanWaitMoney;

    public String getCountDate() {
        return countDate;
    }

    public void setCountDate(String countDate) {
        this.countDate = countDate;
    }

    public Integer getOrderApplyNum() {
        return orderApplyNum;
    }

    /**
     * No check ties orderApplyNum to the pass, refuse and audit counts; each is set on its own.
     */
    public void setOrderApplyNum(Integer orderApplyNum) {
        this.orderApplyNum = orderApplyNum;
    }

    public Integer getRiskPassNum() {
        return riskPassNum;
    }

    public void setRiskPassNum(Integer riskPassNum) {
        this.riskPassNum = riskPassNum;
    }

    /**
     * Returned as stored text; callers that need a number must parse it and handle null or
     * non-numeric content themselves.
     */
    public String getRiskPassRate() {
        return riskPassRate;
    }

    public void setRiskPassRate(String riskPassRate) {
        this.riskPassRate = riskPassRate;
    }

    public Integer getRiskRefuseNum() {
        return riskRefuseNum;
    }

    public void setRiskRefuseNum(Integer riskRefuseNum) {
        this.riskRefuseNum = riskRefuseNum;
    }

    public String getRiskRefuseRate() {
        return riskRefuseRate;
    }

    public void setRiskRefuseRate(String riskRefuseRate) {
        this.riskRefuseRate = riskRefuseRate;
    }

    public Integer getRiskAuditNum() {
        return riskAuditNum;
    }

    public void setRiskAuditNum(Integer riskAuditNum) {
        this.riskAuditNum = riskAuditNum;
    }

    public String getRiskAuditRate() {
        return riskAuditRate;
    }

    public void setRiskAuditRate(String riskAuditRate) {
        this.riskAuditRate = riskAuditRate;
    }

    public Integer getServicePayNum() {
        return servicePayNum;
    }

    public void setServicePayNum(Integer servicePayNum) {
        this.servicePayNum = servicePayNum;
    }

    /**
     * Exact decimal amount for service-fee payments; BigDecimal.equals also compares scale, so
     * 10.0 and 10.00 are not equal under it.
     */
    public BigDecimal getServiceMoney() {
        return serviceMoney;
    }

    public void setServiceMoney(BigDecimal serviceMoney) {
        this.serviceMoney = serviceMoney;
    }

    public Integer getLoanSuccessNum() {
        return loanSuccessNum;
    }

    public void setLoanSuccessNum(Integer loanSuccessNum) {
        this.loanSuccessNum = loanSuccessNum;
    }

    public BigDecimal getLoanSuccessMoney() {
        return loanSuccessMoney;
    }

    public void setLoanSuccessMoney(BigDecimal loanSuccessMoney) {
        this.loanSuccessMoney = loanSuccessMoney;
    }

    public Integer getLoanFailNum() {
        return loanFailNum;
    }

    public void setLoanFailNum(Integer loanFailNum) {
        this.loanFailNum = loanFailNum;
    }

    public BigDecimal getLoanFailMoney() {
        return loanFailMoney;
    }

    public void setLoanFailMoney(BigDecimal loanFailMoney) {
        this.loanFailMoney = loanFailMoney;
    }

    public Integer getWaitLoanNum() {
        return waitLoanNum;
    }

    public void setWaitLoanNum(Integer waitLoanNum) {
        this.waitLoanNum = waitLoanNum;
    }

    /**
     * The field names pair waitLoanNum with loanWaitMoney rather than a matching prefix, so the
     * bean properties are waitLoanNum and loanWaitMoney.
     */
    public BigDecimal getLoanWaitMoney() {
        return loanWaitMoney;
    }

    public void setLoanWaitMoney(BigDecimal loanWaitMoney) {
        this.loanWaitMoney = loanWaitMoney;
    }
}
