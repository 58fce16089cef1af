/*
 * One amount and its terms, as ProductService groups products by amount.
 */
package com.jalvivia.service.product.vo;

import java.util.List;

/**
 * An amount offered (yuan) and the terms it comes with.
 */
public class BorrowCashVO {

    /**
     * Plain decimal text without trailing zeros; sortCashList parses it with BigDecimal, so it
     * must stay numeric.
     */
    private String borrowCash;

    private List<BorrowCashPeriodVO> borrowCashPeriod;

    public String getBorrowCash() {
        return borrowCash;
    }

    public void setBorrowCash(String borrowCash) {
        this.borrowCash = borrowCash;
    }

    public List<BorrowCashPeriodVO> getBorrowCashPeriod() {
        return borrowCashPeriod;
    }

    public void setBorrowCashPeriod(List<BorrowCashPeriodVO> borrowCashPeriod) {
        this.borrowCashPeriod = borrowCashPeriod;
    }
}
