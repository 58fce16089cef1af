package com.jalvivia.application.vo.home;

/**
 * The center card of the home page: a loan offer, or the user's latest trade.
 */
public class BaseHomeCenterVO {

    private String title;

    /**
     * 金额，元
     */
    private String amount;

    private String buttonText;

    /**
     * 最近的订单，无则为空
     */
    private String tradeNo;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getButtonText() {
        return buttonText;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }
}
