/*
 * Holds one dated row of user funnel counts, from registration through profile, operator, bank
 * card and face steps to order applications, risk pass, service-fee payment and successful loans,
 * plus three conversion rates. The rates are Strings that this class stores as given and does not
 * compute from the counts. For example, 40 risk passes out of 50 applications still need
 * riskPassRate set by the producer, in whatever text form it chooses. No check keeps each step's
 * count at or below the step before it.
 */
package com.jalvivia.xjd.cms.domain;

public class UserBehaviorCountVo {
    /**
     * 创建时间
     * */
    private String countDate;
    /**
     * 注册量
     * */
    private Integer registerNum;
    /**
     * 个人信息完善量
     * */
    private Integer infoOverNum;
    /**
     * 运营商编辑完成量
     * */
    private Integer operatorOverNum;
    /**
     * 完善银行卡量
     * */
    private Integer bankOverNum;
    /**
     * 人脸识别完成量
     * */
    private Integer userFaceOverNum;
    /**
     * 申请订单量
     * */
    private Integer orderApplyNum;
    /**
     * 风控通过量
     * */
    private Integer orderPassNum;
    /**
     *服务费支付量
     * */
    private Integer servicePayNum;
    /**
     * 放款成功量
     * */
    private Integer loanSuccessNum;
    /**
     * 申请转换率
     * */
    private String applyChangeRate;
    /**
     * 风控通过率
     * */
    private String riskPassRate;
    /**
     * 服务费支付率
     * */
    private String servicePayRate;

    public String getCountDate() {
        return countDate;
    }

    public void setCountDate(String countDate) {
        this.countDate = countDate;
    }

    /**
     * Integer, so a date with no registrations recorded may read as null rather than 0; callers
     * doing arithmetic must handle that before unboxing.
     */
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

    /**
     * Stored text only; parse it and guard against null or non-numeric content before using it as
     * a number.
     */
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

    /**
     * Setting this does not update servicePayNum or any other field; each value is independent.
     */
    public void setServicePayRate(String servicePayRate) {
        this.servicePayRate = servicePayRate;
    }
}
