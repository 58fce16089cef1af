/*
 * Carries the fields of a trade to be created as plain strings, one getter and setter per field.
 * Nothing here checks or converts a value, so each getter returns exactly what was last set, null
 * when the field was never set.
 */
package com.jalvivia.application.vo.order;

/**
 * A loan order to create: who asks, from which app and channel, for which product and use.
 */
public class TradeParamVO {

    private String userCode;

    private String appClient;

    private String appCode;

    private String categoryCode;

    private String channelCode;

    /**
     * 所选优惠券Id，逗号分隔
     */
    private String userCouponIds;

    private String usageOfLoan;

    private String productCode;

    private String tradeType;

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getAppClient() {
        return appClient;
    }

    public void setAppClient(String appClient) {
        this.appClient = appClient;
    }

    public String getAppCode() {
        return appCode;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getUserCouponIds() {
        return userCouponIds;
    }

    /**
     * The string is stored unsplit and unchecked, so an empty value, duplicate ids or spaces
     * around ids pass through exactly as given.
     */
    public void setUserCouponIds(String userCouponIds) {
        this.userCouponIds = userCouponIds;
    }

    public String getUsageOfLoan() {
        return usageOfLoan;
    }

    public void setUsageOfLoan(String usageOfLoan) {
        this.usageOfLoan = usageOfLoan;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getTradeType() {
        return tradeType;
    }

    /**
     * Nothing limits tradeType to a set of values; whatever string the caller sets is what
     * getTradeType returns, null included.
     */
    public void setTradeType(String tradeType) {
        this.tradeType = tradeType;
    }
}
