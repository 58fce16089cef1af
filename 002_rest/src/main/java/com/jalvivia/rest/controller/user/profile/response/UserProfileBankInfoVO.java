/*
 * Response for the bank-card binding form. The constructor copies the holder's name, bank code,
 * card number, mobile and identity number from a BindBankCardInfoVO and turns the BankCodeEnum
 * values that object supplies into a list of selectable banks. bankAuthProtocolUrl is not set by
 * the constructor and stays null until its setter is called. The setters of the first five fields
 * return this for chaining, while the protocol URL and identity number setters return void.
 */
package com.jalvivia.rest.controller.user.profile.response;

import com.jalvivia.application.vo.userProfile.BankVO;
import com.jalvivia.application.vo.userProfile.BindBankCardInfoVO;
import com.jalvivia.common.api.ResponseData;
import com.jalvivia.common.enums.BankCodeEnum;

import java.util.ArrayList;
import java.util.List;

public class UserProfileBankInfoVO implements ResponseData {
    /**
     * 姓名
     */
    private String name;
    /**
     * 银行编号
     */
    private String bankCode;
    /**
     * 银行卡号
     */
    private String cardNumber;
    /**
     * 绑卡手机号
     */
    private String mobile;
    /**
     * 银行卡信息列表，包括银行编号和银行名称两个字段
     */
    private List<BankVO> bankList;

    private String bankAuthProtocolUrl;

    private String identityNo;
    /**
     * The argument must be non-null because it is dereferenced at once, and a null result from
     * getBankCodeEnumValues would also throw in the for-each loop.
     */
    public UserProfileBankInfoVO(BindBankCardInfoVO bindBankCardInfoVO) {
        this.name = bindBankCardInfoVO.getName();
        this.bankCode = bindBankCardInfoVO.getBankCode();
        this.cardNumber = bindBankCardInfoVO.getCardNumber();
        this.mobile = bindBankCardInfoVO.getMobile();
        this.identityNo = bindBankCardInfoVO.getIdentityNo();
        // A new list owned by this object; each enum value adds one BankVO of its code and name in
        // iteration order, so three values give a three-entry bankList.
        this.bankList = new ArrayList<>();
        for (BankCodeEnum bankCardCode : bindBankCardInfoVO.getBankCodeEnumValues()) {
            this.bankList.add(new BankVO(bankCardCode.getCode(), bankCardCode.getName()));
        }
    }


    public String getName() {
        return name;
    }

    public UserProfileBankInfoVO setName(String name) {
        this.name = name;
        return this;
    }

    public String getBankCode() {
        return bankCode;
    }

    public UserProfileBankInfoVO setBankCode(String bankCode) {
        this.bankCode = bankCode;
        return this;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public UserProfileBankInfoVO setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
        return this;
    }

    public String getMobile() {
        return mobile;
    }

    public UserProfileBankInfoVO setMobile(String mobile) {
        this.mobile = mobile;
        return this;
    }

    public List<BankVO> getBankList() {
        return bankList;
    }

    public UserProfileBankInfoVO setBankList(List<BankVO> bankList) {
        this.bankList = bankList;
        return this;
    }

    public String getBankAuthProtocolUrl() {
        return bankAuthProtocolUrl;
    }

    public void setBankAuthProtocolUrl(String bankAuthProtocolUrl) {
        this.bankAuthProtocolUrl = bankAuthProtocolUrl;
    }

    public String getIdentityNo() {
        return identityNo;
    }

    public void setIdentityNo(String identityNo) {
        this.identityNo = identityNo;
    }
}
