/*
 * Describes one route a payment can take: the Integer channel code with its display name, plus the
 * bank, card, reserved mobile and amount as text. It serves as a row of PayRouteVO's routes and as
 * the payChannel of PayServiceFeeResponseVO. Because it implements ResponseData, it can also be
 * answered alone.
 */
package com.jalvivia.application.vo.order;

import com.jalvivia.common.api.ResponseData;

/**
 * A channel to pay through, with the card it takes the money from and the amount.
 */
public class PayChannelVO implements ResponseData {

    /**
     * A numeric channel code, of the same Integer type as RepayParamVO's payChannel.
     */
    private Integer channel;

    private String channelName;

    private String bankName;

    /**
     * 脱敏卡号
     */
    private String cardNo;

    /**
     * 脱敏预留手机号
     */
    private String cardMobile;

    /**
     * The amount is text here, unlike RepayParamVO's payAmount, which is a Double.
     */
    private String amount;

    public Integer getChannel() {
        return channel;
    }

    public void setChannel(Integer channel) {
        this.channel = channel;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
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

    public String getCardMobile() {
        return cardMobile;
    }

    public void setCardMobile(String cardMobile) {
        this.cardMobile = cardMobile;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
