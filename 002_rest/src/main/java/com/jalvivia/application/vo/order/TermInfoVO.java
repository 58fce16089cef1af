/*
 * Holds the values an agreement page fills in, all as text: the user's name, identity number and
 * mobile, the card's bank and number, and the loan's product, amounts, fees, period, trade number
 * and sign date. Each field is a plain get-set pair. Loan fields stay null when they are not set,
 * and the class checks no value or how the amounts relate.
 */
package com.jalvivia.application.vo.order;

/**
 * What an agreement page fills in: the user, the card, and the loan when there is a product.
 */
public class TermInfoVO {

    private String userName;

    /**
     * identityNo and cardNo are held as given, and this class does no masking. PayChannelVO's
     * comments mark its card values as masked, but these fields carry no such note.
     */
    private String identityNo;

    private String mobile;

    private String bankName;

    private String cardNo;

    private String productName;

    /**
     * The borrowed amount sits beside receivedAmount. The class does not derive either one from
     * the other or from serviceFee and interestFee, so the filler must keep them consistent.
     */
    private String borrowAmount;

    private String receivedAmount;

    private String serviceFee;

    private String interestFee;

    /**
     * The period is text, with no unit fixed here.
     */
    private String period;

    private String tradeNo;

    /**
     * The sign date is text, and this class fixes no format for it, unlike RepaymentRecordVO,
     * whose dates are yyyy-MM-dd.
     */
    private String signDate;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getIdentityNo() {
        return identityNo;
    }

    public void setIdentityNo(String identityNo) {
        this.identityNo = identityNo;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getBorrowAmount() {
        return borrowAmount;
    }

    public void setBorrowAmount(String borrowAmount) {
        this.borrowAmount = borrowAmount;
    }

    public String getReceivedAmount() {
        return receivedAmount;
    }

    public void setReceivedAmount(String receivedAmount) {
        this.receivedAmount = receivedAmount;
    }

    public String getServiceFee() {
        return serviceFee;
    }

    public void setServiceFee(String serviceFee) {
        this.serviceFee = serviceFee;
    }

    public String getInterestFee() {
        return interestFee;
    }

    public void setInterestFee(String interestFee) {
        this.interestFee = interestFee;
    }

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public String getSignDate() {
        return signDate;
    }

    public void setSignDate(String signDate) {
        this.signDate = signDate;
    }
}
