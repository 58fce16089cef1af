/*
 * Stand-in for the product service's client API (another team's service), which cannot be had.
 */
package com.jalvivia.xjd.product.facade.result;

import java.io.Serializable;

/**
 * A loan product: its category, its term (number of payback periods and the length of one, in the category's unit)
 * and its pricing (amount lent, service fee rate over the loan, interest rate per period; decimal strings).
 */
public class Product implements Serializable {

    private static final long serialVersionUID = 1L;

    private String productCode;
    private String productName;
    private ProductCategory productCategory;
    private Integer totalPaybackPeriodCount;
    private Integer paybackPeriodLength;
    private String borrowCapital;
    private String serviceFeeRate;
    private String interestRate;

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public ProductCategory getProductCategory() {
        return productCategory;
    }

    public void setProductCategory(ProductCategory productCategory) {
        this.productCategory = productCategory;
    }

    public Integer getTotalPaybackPeriodCount() {
        return totalPaybackPeriodCount;
    }

    public void setTotalPaybackPeriodCount(Integer totalPaybackPeriodCount) {
        this.totalPaybackPeriodCount = totalPaybackPeriodCount;
    }

    public Integer getPaybackPeriodLength() {
        return paybackPeriodLength;
    }

    public void setPaybackPeriodLength(Integer paybackPeriodLength) {
        this.paybackPeriodLength = paybackPeriodLength;
    }

    public String getBorrowCapital() {
        return borrowCapital;
    }

    public void setBorrowCapital(String borrowCapital) {
        this.borrowCapital = borrowCapital;
    }

    public String getServiceFeeRate() {
        return serviceFeeRate;
    }

    public void setServiceFeeRate(String serviceFeeRate) {
        this.serviceFeeRate = serviceFeeRate;
    }

    public String getInterestRate() {
        return interestRate;
    }

    public void setInterestRate(String interestRate) {
        this.interestRate = interestRate;
    }
}
