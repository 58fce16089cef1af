/*
 * Plain holder of a user's credit data: a user code, the account info, a list of credit bills and
 * a credit card. Each field has a getter and setter named after the field, including its
 * underscores.
 */
package com.jalvivia.rest.controller.user.credit.data;

import java.util.ArrayList;

/**
 * The credit data of one user, with the snake_case keys of CreditBill.
 */
public class DataObj {

    private String user_code;

    private AccountInfo account_info;

    /**
     * Declared as ArrayList, not List, so the setter accepts only that class or its subclasses.
     */
    private ArrayList<CreditBill> credit_bill_list;

    /**
     * Its accessors carry the same spelling, getCredcredit_carditCard and
     * setCredcredit_carditCard, so name-based binding sees that property name.
     */
    private CreditCard credcredit_carditCard;

    public String getUser_code() {
        return user_code;
    }

    public void setUser_code(String user_code) {
        this.user_code = user_code;
    }

    public AccountInfo getAccount_info() {
        return account_info;
    }

    public void setAccount_info(AccountInfo account_info) {
        this.account_info = account_info;
    }

    public ArrayList<CreditBill> getCredit_bill_list() {
        return credit_bill_list;
    }

    public void setCredit_bill_list(ArrayList<CreditBill> credit_bill_list) {
        this.credit_bill_list = credit_bill_list;
    }

    public CreditCard getCredcredit_carditCard() {
        return credcredit_carditCard;
    }

    public void setCredcredit_carditCard(CreditCard credcredit_carditCard) {
        this.credcredit_carditCard = credcredit_carditCard;
    }
}
