/*
 * A plain mutable holder for one row of order statistics. Counts are boxed Integers, money is
 * BigDecimal and rates are ready-made strings, each reached through its own getter and setter.
 * Nothing here computes or cross-checks one field against another.
 */
package com.jalvivia.xjd.cms.biEntity;

import java.math.BigDecimal;

/**
 * One day of order counts and amounts (订单统计); the rates are percentage strings of the
 * day's applications.
 */
public class TOrderCountEntity {

    /**
     * Plain text with no parsing or format check, so rows sort correctly by it only if every value
     * shares one fixed-width form.
     */
    private String countDate;

    /**
     * Boxed, so null means never set; unboxing it into an int, for example to divide by it for a
     * rate, throws NullPointerException.
     */
    private Integer orderApplyNum;

    private Integer riskPassNum;

    /**
     * Held as display text rather than a number, so totals, averages or numeric sorting need it
     * parsed back first.
     */
    private String riskPassRate;

    private Integer riskRefuseNum;

    private String riskRefuseRate;

    /**
     * The pass, refuse and audit counts each have a matching rate string, and nothing here checks
     * that they agree with orderApplyNum.
     */
    private Integer riskAuditNum;

    private String riskAuditRate;

    private Integer servicePayNum;

    /**
     * Amounts use BigDecimal for exact decimal sums; compare them with compareTo, because equals
     * also compares scale and treats 1.0 and 1.00 as different.
     */
    private BigDecimal serviceMoney;

    private Integer loanSuccessNum;

    private BigDecimal loanSuccessMoney;

    private Integer loanFailNum;

    private BigDecimal loanFailMoney;

    private Integer waitLoanNum;

    /**
     * Pairs with waitLoanNum although the word order differs; the getter and setter follow this
     * field's name, not the count's.
     */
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

    public void setOrderApplyNum(Integer orderApplyNum) {
        this.orderApplyNum = orderApplyNum;
    }

    public Integer getRiskPassNum() {
        return riskPassNum;
    }

    public void setRiskPassNum(Integer riskPassNum) {
        this.riskPassNum = riskPassNum;
    }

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

    public BigDecimal getLoanWaitMoney() {
        return loanWaitMoney;
    }

    public void setLoanWaitMoney(BigDecimal loanWaitMoney) {
        this.loanWaitMoney = loanWaitMoney;
    }
}
