/*
 * A plain mutable holder for one row of the user funnel: a date, nine boxed Integer counts and
 * three rates stored as text, each with a bare getter and setter. Nothing computes the rates from
 * the counts, so a caller that changes a count must also reset the matching rate itself.
 */
package com.jalvivia.xjd.cms.biEntity;

/**
 * One day of the user funnel, from registration to loan success (用户行为统计); the rates are
 * percentage strings such as "25.00%".
 */
public class UserBehaviorCountEntity {

    /**
     * No format is enforced here, so ordering rows by this text is right only when every value
     * shares one fixed-width form such as yyyy-MM-dd.
     */
    private String countDate;

    /**
     * Boxed and possibly null; dividing a later stage by it to build a rate needs null and zero
     * checks first, or unboxing or the division throws.
     */
    private Integer registerNum;

    private Integer infoOverNum;

    private Integer operatorOverNum;

    private Integer bankOverNum;

    private Integer userFaceOverNum;

    private Integer orderApplyNum;

    private Integer orderPassNum;

    private Integer servicePayNum;

    private Integer loanSuccessNum;

    /**
     * Kept as display text, so comparing two days' rates as strings puts "9.00%" after "25.00%".
     */
    private String applyChangeRate;

    /**
     * Shares its name with TOrderCountEntity's rate, but the two are separate fields set
     * independently.
     */
    private String riskPassRate;

    private String servicePayRate;

    public String getCountDate() {
        return countDate;
    }

    public void setCountDate(String countDate) {
        this.countDate = countDate;
    }

    public Integer getRegisterNum() {
        return registerNum;
    }

    public void setRegisterNum(Integer registerNum) {
        this.registerNum = registerNum;
    }

    public Integer getInfoOverNum() {
        return infoOverNum;
    }

    public void setInfoOverNum(Integer infoOverNum) {
        this.infoOverNum = infoOverNum;
    }

    public Integer getOperatorOverNum() {
        return operatorOverNum;
    }

    public void setOperatorOverNum(Integer operatorOverNum) {
        this.operatorOverNum = operatorOverNum;
    }

    public Integer getBankOverNum() {
        return bankOverNum;
    }

    public void setBankOverNum(Integer bankOverNum) {
        this.bankOverNum = bankOverNum;
    }

    public Integer getUserFaceOverNum() {
        return userFaceOverNum;
    }

    public void setUserFaceOverNum(Integer userFaceOverNum) {
        this.userFaceOverNum = userFaceOverNum;
    }

    public Integer getOrderApplyNum() {
        return orderApplyNum;
    }

    public void setOrderApplyNum(Integer orderApplyNum) {
        this.orderApplyNum = orderApplyNum;
    }

    public Integer getOrderPassNum() {
        return orderPassNum;
    }

    public void setOrderPassNum(Integer orderPassNum) {
        this.orderPassNum = orderPassNum;
    }

    public Integer getServicePayNum() {
        return servicePayNum;
    }

    public void setServicePayNum(Integer servicePayNum) {
        this.servicePayNum = servicePayNum;
    }

    public Integer getLoanSuccessNum() {
        return loanSuccessNum;
    }

    public void setLoanSuccessNum(Integer loanSuccessNum) {
        this.loanSuccessNum = loanSuccessNum;
    }

    public String getApplyChangeRate() {
        return applyChangeRate;
    }

    public void setApplyChangeRate(String applyChangeRate) {
        this.applyChangeRate = applyChangeRate;
    }

    public String getRiskPassRate() {
        return riskPassRate;
    }

    public void setRiskPassRate(String riskPassRate) {
        this.riskPassRate = riskPassRate;
    }

    public String getServicePayRate() {
        return servicePayRate;
    }

    public void setServicePayRate(String servicePayRate) {
        this.servicePayRate = servicePayRate;
    }
}
