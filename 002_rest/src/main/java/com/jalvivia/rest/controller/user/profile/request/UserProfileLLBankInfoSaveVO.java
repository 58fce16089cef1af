/*
 * Carries a bank code and a card number. The @NotBlank constraints declare both fields required
 * for a bean-validation step, and validate adds a check that bankCode resolves through
 * BankLLCodeEnum.getEnumByCode. The card number gets no format check here.
 */
package com.jalvivia.rest.controller.user.profile.request;

import com.jalvivia.application.enums.error.UserProfileErrorCodeEnum;
import com.jalvivia.common.api.ParamsObject;
import com.jalvivia.common.api.exception.ApiIllegalArgumentException;
import com.jalvivia.common.enums.BankLLCodeEnum;

import org.hibernate.validator.constraints.NotBlank;

public class UserProfileLLBankInfoSaveVO extends ParamsObject{
    private static final long serialVersionUID = 1172805183425467013L;

    @NotBlank(message = "请选择开户行")
    private String bankCode;// 开户行编码

    @NotBlank(message = "银行卡号不得为空")
    private String cardNumber;// 银行卡号


    public String getBankCode() {
        return bankCode;
    }

    public UserProfileLLBankInfoSaveVO setBankCode(String bankCode) {
        this.bankCode = bankCode;
        return this;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public UserProfileLLBankInfoSaveVO setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
        return this;
    }

    @Override
    public void validate() {
        // An unknown code makes the lookup return null, which is reported as
        // ApiIllegalArgumentException with USER_PROFILE_BANK_CODE_NOT_EXIST.
        if (BankLLCodeEnum.getEnumByCode(bankCode) == null) {
            throw new ApiIllegalArgumentException(UserProfileErrorCodeEnum.USER_PROFILE_BANK_CODE_NOT_EXIST);
        }
    }
}
