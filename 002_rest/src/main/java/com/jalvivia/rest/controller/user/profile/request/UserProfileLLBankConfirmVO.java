/*
 * Binds a JSON body whose keys are snake_case onto camelCase fields through Jackson @JsonProperty
 * names, and exposes them through getters and setters that return this so they can be chained.
 * validate is empty, so none of these values are checked here and any field may stay null.
 */
package com.jalvivia.rest.controller.user.profile.request;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.jalvivia.common.api.ParamsObject;

public class UserProfileLLBankConfirmVO extends ParamsObject{

    private static final long serialVersionUID = 3230074246672596148L;

    /**
     * The JSON key is fixed by this annotation, so renaming the Java field does not change what
     * the body must contain, but editing the annotation value does.
     */
    @JsonProperty(value = "result_sign")
    private String resultSign;

    @JsonProperty(value = "ret_code")
    private String retCode;

    @JsonProperty(value = "ret_msg")
    private String retMsg;

    @JsonProperty(value = "sign_type")
    private String signType;

    @JsonProperty(value = "oid_partner")
    private String oidPartner;

    @JsonProperty(value = "no_agree")
    private String noAgree;

    @JsonProperty(value = "user_id")
    private String userId;

    private String sign;

    @JsonProperty(value = "binary_help")
    private String binaryHelp;

    /**
     * The JSON key and the Java name differ in word order: no_order fills orderNo and dt_order
     * fills orderDate.
     */
    @JsonProperty(value = "no_order")
    private String orderNo;

    @JsonProperty(value = "dt_order")
    private String orderDate;

    public String getResultSign() {
        return resultSign;
    }

    /**
     * Returning this lets a caller build the object in one chained expression, the same way every
     * setter in this class does.
     */
    public UserProfileLLBankConfirmVO setResultSign(String resultSign) {
        this.resultSign = resultSign;
        return this;
    }

    public String getRetCode() {
        return retCode;
    }

    public UserProfileLLBankConfirmVO setRetCode(String retCode) {
        this.retCode = retCode;
        return this;
    }

    public String getRetMsg() {
        return retMsg;
    }

    public UserProfileLLBankConfirmVO setRetMsg(String retMsg) {
        this.retMsg = retMsg;
        return this;
    }

    public String getSignType() {
        return signType;
    }

    public UserProfileLLBankConfirmVO setSignType(String signType) {
        this.signType = signType;
        return this;
    }

    public String getOidPartner() {
        return oidPartner;
    }

    public UserProfileLLBankConfirmVO setOidPartner(String oidPartner) {
        this.oidPartner = oidPartner;
        return this;
    }

    public String getNoAgree() {
        return noAgree;
    }

    public UserProfileLLBankConfirmVO setNoAgree(String noAgree) {
        this.noAgree = noAgree;
        return this;
    }

    public String getUserId() {
        return userId;
    }

    public UserProfileLLBankConfirmVO setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public String getSign() {
        return sign;
    }

    public UserProfileLLBankConfirmVO setSign(String sign) {
        this.sign = sign;
        return this;
    }

    public String getBinaryHelp() {
        return binaryHelp;
    }

    public UserProfileLLBankConfirmVO setBinaryHelp(String binaryHelp) {
        this.binaryHelp = binaryHelp;
        return this;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public UserProfileLLBankConfirmVO setOrderNo(String orderNo) {
        this.orderNo = orderNo;
        return this;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public UserProfileLLBankConfirmVO setOrderDate(String orderDate) {
        this.orderDate = orderDate;
        return this;
    }

    @Override
    public void validate() {
    }
}
