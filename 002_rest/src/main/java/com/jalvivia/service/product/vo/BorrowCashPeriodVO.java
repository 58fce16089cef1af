package com.jalvivia.service.product.vo;

/**
 * One term offered for an amount: its product and the term as text.
 */
public class BorrowCashPeriodVO {

    private String productCode;

    private String period;

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }
}
