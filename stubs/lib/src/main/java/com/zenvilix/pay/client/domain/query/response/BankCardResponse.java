/*
 * Stand-in for the payment service's client API (another team's service), which cannot be had.
 */
package com.zenvilix.pay.client.domain.query.response;

import java.io.Serializable;

/**
 * A card number's details on a payment channel.
 */
public class BankCardResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    /** Card type code of a debit card, as LianLian's card query gives it. */
    public static final String CARD_TYPE_DEBIT = "2";
    /** Card type code of a credit card, as LianLian's card query gives it. */
    public static final String CARD_TYPE_CREDIT = "3";

    private String cardNo;
    /** {@link #CARD_TYPE_DEBIT} or {@link #CARD_TYPE_CREDIT}. */
    private String cardType;

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }
}
