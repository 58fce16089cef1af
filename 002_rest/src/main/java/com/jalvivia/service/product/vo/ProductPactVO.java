/*
 * Links to a product's borrow agreement and platform-service agreement, filled by
 * ProductService.getPactInfo.
 */
package com.jalvivia.service.product.vo;

/**
 * The links of a product's agreements.
 */
public class ProductPactVO {

    /**
     * Both links share one query of productCode, token and the server-test flag, appended to the
     * configured domain.
     */
    private String borrowPactUrl;

    private String platformPactUrl;

    public String getBorrowPactUrl() {
        return borrowPactUrl;
    }

    public void setBorrowPactUrl(String borrowPactUrl) {
        this.borrowPactUrl = borrowPactUrl;
    }

    public String getPlatformPactUrl() {
        return platformPactUrl;
    }

    public void setPlatformPactUrl(String platformPactUrl) {
        this.platformPactUrl = platformPactUrl;
    }
}
