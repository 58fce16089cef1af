/*
 * The response payload carrying a list of BankSimpleInfo entries, with a toString used for logging
 * or debugging.
 */
package com.jalvivia.rest.controller.user.credit.response;

import com.jalvivia.common.api.ResponseData;

import java.util.ArrayList;

public class BankInfos implements  ResponseData {
    private ArrayList<BankSimpleInfo> bankSimpleInfos;

    public ArrayList<BankSimpleInfo> getBankSimpleInfos() {
        return bankSimpleInfos;
    }

    public void setBankSimpleInfos(ArrayList<BankSimpleInfo> bankSimpleInfos) {
        this.bankSimpleInfos = bankSimpleInfos;
    }

    /**
     * The output relies on ArrayList.toString, which calls toString on each BankSimpleInfo, and
     * prints "null" when the list is unset.
     */
    @Override
    public String toString() {
        return "BankInfos{" +
                "bankSimpleInfos=" + bankSimpleInfos +
                '}';
    }
}
