package com.jalvivia.application.enums;

import com.jalvivia.common.enums.Bank51CodeEnum;

/**
 * The banks' union letter codes (the 51 channel's codes), which name their logos.
 */
public enum UnionBankCodeEnum {
    ;

    /**
     * The letter code of the bank of that name, or null.
     */
    public static String getBankCode(String bankName) {
        for (Bank51CodeEnum bank : Bank51CodeEnum.values()) {
            if (bank.getName().equals(bankName)) {
                return bank.getCode();
            }
        }
        return null;
    }
}
