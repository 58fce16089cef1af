/*
 * A plain data holder for one credit card bill: the billing period, balances, minimum payment,
 * repayment dates and the bill's line items. Every value is stored as a String exactly as set,
 * with no parsing or checks, so the format of each amount and date is whatever the caller
 * supplies. JsonMain builds a list of these and attaches it to a DataObj before turning that
 * object into JSON.
 */
package com.jalvivia.rest.controller.user.credit.data;

import java.util.ArrayList;

public class CreditBill {

    /**
     * The start and end dates are two separate strings, and nothing checks that the end falls
     * after the start.
     */
    private String bill_end_date;

    private String bill_start_date;

    /**
     * Most amounts come in pairs, a plain value and a *_usd value. They are independent fields, so
     * setting one never fills in or converts the other.
     */
    private String min_payment;

    private String min_payment_usd;

    /**
     * last_balance and new_balance are held side by side, and no value here is derived from them.
     */
    private String last_balance;

    private String new_balance;

    private String new_balance_usd;

    private String bill_type;

    private String repayment_date;

    /**
     * Kept as a String like the other amounts, so any arithmetic on it needs the caller to parse
     * it first.
     */
    private String residue_payment;

    private String repayment_due_date;

    /**
     * The list starts as null and stays null until setCredit_detail_list is called, so readers
     * must handle a missing list.
     */
    private ArrayList<CreditDetail> credit_detail_list;

    public String getBill_end_date() {
        return bill_end_date;
    }

    public void setBill_end_date(String bill_end_date) {
        this.bill_end_date = bill_end_date;
    }

    public String getBill_start_date() {
        return bill_start_date;
    }

    public void setBill_start_date(String bill_start_date) {
        this.bill_start_date = bill_start_date;
    }

    public String getBill_type() {
        return bill_type;
    }

    public void setBill_type(String bill_type) {
        this.bill_type = bill_type;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to or removing from it changes this
     * bill.
     */
    public ArrayList<CreditDetail> getCredit_detail_list() {
        return credit_detail_list;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show up
     * here.
     */
    public void setCredit_detail_list(ArrayList<CreditDetail> credit_detail_list) {
        this.credit_detail_list = credit_detail_list;
    }

    public String getLast_balance() {
        return last_balance;
    }

    public void setLast_balance(String last_balance) {
        this.last_balance = last_balance;
    }

    public String getMin_payment() {
        return min_payment;
    }

    public void setMin_payment(String min_payment) {
        this.min_payment = min_payment;
    }

    public String getMin_payment_usd() {
        return min_payment_usd;
    }

    public void setMin_payment_usd(String min_payment_usd) {
        this.min_payment_usd = min_payment_usd;
    }

    public String getNew_balance() {
        return new_balance;
    }

    public void setNew_balance(String new_balance) {
        this.new_balance = new_balance;
    }

    public String getNew_balance_usd() {
        return new_balance_usd;
    }

    public void setNew_balance_usd(String new_balance_usd) {
        this.new_balance_usd = new_balance_usd;
    }

    public String getRepayment_date() {
        return repayment_date;
    }

    public void setRepayment_date(String repayment_date) {
        this.repayment_date = repayment_date;
    }

    public String getRepayment_due_date() {
        return repayment_due_date;
    }

    public void setRepayment_due_date(String repayment_due_date) {
        this.repayment_due_date = repayment_due_date;
    }

    public String getResidue_payment() {
        return residue_payment;
    }

    public void setResidue_payment(String residue_payment) {
        this.residue_payment = residue_payment;
    }
}
