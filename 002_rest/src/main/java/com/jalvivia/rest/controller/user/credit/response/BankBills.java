/*
 * The response payload listing a user's bills, made up of CreditBill entries plus a BtnDesc that
 * describes a button. It implements the ResponseData marker so the API layer can return it.
 */
package com.jalvivia.rest.controller.user.credit.response;

import com.jalvivia.common.api.ResponseData;
import com.jalvivia.rest.controller.user.credit.data.CreditBill;

import java.util.ArrayList;

public class BankBills implements  ResponseData {

    /**
     * Holds the caller's list by reference, and stays null unless setBankBills is called.
     */
    private ArrayList<CreditBill> bankBills;

    private BtnDesc btnDesc;

    public ArrayList<CreditBill> getBankBills() {
        return bankBills;
    }

    public void setBankBills(ArrayList<CreditBill> bankBills) {
        this.bankBills = bankBills;
    }

    public BtnDesc getBtnDesc() {
        return btnDesc;
    }

    public void setBtnDesc(BtnDesc btnDesc) {
        this.btnDesc = btnDesc;
    }


}
