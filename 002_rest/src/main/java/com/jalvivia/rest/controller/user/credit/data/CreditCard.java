/*
 * A plain data holder for one credit card's summary: the bank, the card number, the credit and
 * cash-advance limits, the available balance and the payment dates. As in CreditBill, every value
 * is a String stored as given, and most amounts have a matching *_usd field that is set on its
 * own. JsonMain attaches one instance to a DataObj before serializing it.
 */
package com.jalvivia.rest.controller.user.credit.data;

public class CreditCard {

    /**
     * available_balance and available_balance_usd are not linked, so updating one leaves the other
     * unchanged.
     */
    private String available_balance;

    private String available_balance_usd;

    private String bank_name;

    /**
     * Because the card number is a String, it is passed through unchanged, including any leading
     * zeros or separators.
     */
    private String card_no;

    /**
     * The cash-advance limits are declared apart from each other, with cash_advance_limit further
     * down, but they form the same plain/usd pair as the other limits.
     */
    private String cash_advance_limit_usd;

    private String credit_limit;

    private String credit_limit_usd;

    /**
     * Both payment dates are free-form strings, and no format or ordering between them is
     * enforced.
     */
    private String payment_cur_date;

    private String payment_due_date;

    private String cash_advance_limit;

    public String getAvailable_balance() {
        return available_balance;
    }

    public void setAvailable_balance(String available_balance) {
        this.available_balance = available_balance;
    }

    public String getAvailable_balance_usd() {
        return available_balance_usd;
    }

    public void setAvailable_balance_usd(String available_balance_usd) {
        this.available_balance_usd = available_balance_usd;
    }

    public String getBank_name() {
        return bank_name;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public String getCard_no() {
        return card_no;
    }

    public void setCard_no(String card_no) {
        this.card_no = card_no;
    }

    public String getCash_advance_limit() {
        return cash_advance_limit;
    }

    public void setCash_advance_limit(String cash_advance_limit) {
        this.cash_advance_limit = cash_advance_limit;
    }

    public String getCash_advance_limit_usd() {
        return cash_advance_limit_usd;
    }

    public void setCash_advance_limit_usd(String cash_advance_limit_usd) {
        this.cash_advance_limit_usd = cash_advance_limit_usd;
    }

    public String getCredit_limit() {
        return credit_limit;
    }

    public void setCredit_limit(String credit_limit) {
        this.credit_limit = credit_limit;
    }

    public String getCredit_limit_usd() {
        return credit_limit_usd;
    }

    public void setCredit_limit_usd(String credit_limit_usd) {
        this.credit_limit_usd = credit_limit_usd;
    }

    public String getPayment_cur_date() {
        return payment_cur_date;
    }

    public void setPayment_cur_date(String payment_cur_date) {
        this.payment_cur_date = payment_cur_date;
    }

    public String getPayment_due_date() {
        return payment_due_date;
    }

    public void setPayment_due_date(String payment_due_date) {
        this.payment_due_date = payment_due_date;
    }

}
