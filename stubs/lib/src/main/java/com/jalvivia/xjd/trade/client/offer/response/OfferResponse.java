/*
 * Stand-in for the trade service's client API (another team's service), which cannot be had.
 */
package com.jalvivia.xjd.trade.client.offer.response;

import com.jalvivia.xjd.trade.client.vo.OfferVO;
import com.jalvivia.xjd.trade.common.enums.TradeBorrowDurationEnum;

import java.io.Serializable;
import java.util.List;

/**
 * What a product lends and costs: the term, the totals (yuan, decimal strings) and one entry per period.
 * The service fee is taken from the payout, so received = borrowed - service fee, and each period repays its
 * capital plus interest.
 */
public class OfferResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    private String productCode;
    private TradeBorrowDurationEnum borrowDurationEnum;
    private Integer totalPeriods;
    /** Length of one period, in days or months after borrowDurationEnum. */
    private Integer periodLength;
    private String borrowTotalCapital;
    private String receivedTotalCapital;
    private String totalServiceFee;
    private String totalInterestFee;
    /** What the first period repays: its capital plus its interest. */
    private String periodRepaymentCapital;
    private List<OfferVO> offerList;

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public TradeBorrowDurationEnum getBorrowDurationEnum() {
        return borrowDurationEnum;
    }

    public void setBorrowDurationEnum(TradeBorrowDurationEnum borrowDurationEnum) {
        this.borrowDurationEnum = borrowDurationEnum;
    }

    public Integer getTotalPeriods() {
        return totalPeriods;
    }

    public void setTotalPeriods(Integer totalPeriods) {
        this.totalPeriods = totalPeriods;
    }

    public Integer getPeriodLength() {
        return periodLength;
    }

    public void setPeriodLength(Integer periodLength) {
        this.periodLength = periodLength;
    }

    public String getBorrowTotalCapital() {
        return borrowTotalCapital;
    }

    public void setBorrowTotalCapital(String borrowTotalCapital) {
        this.borrowTotalCapital = borrowTotalCapital;
    }

    public String getReceivedTotalCapital() {
        return receivedTotalCapital;
    }

    public void setReceivedTotalCapital(String receivedTotalCapital) {
        this.receivedTotalCapital = receivedTotalCapital;
    }

    public String getTotalServiceFee() {
        return totalServiceFee;
    }

    public void setTotalServiceFee(String totalServiceFee) {
        this.totalServiceFee = totalServiceFee;
    }

    public String getTotalInterestFee() {
        return totalInterestFee;
    }

    public void setTotalInterestFee(String totalInterestFee) {
        this.totalInterestFee = totalInterestFee;
    }

    public String getPeriodRepaymentCapital() {
        return periodRepaymentCapital;
    }

    public void setPeriodRepaymentCapital(String periodRepaymentCapital) {
        this.periodRepaymentCapital = periodRepaymentCapital;
    }

    public List<OfferVO> getOfferList() {
        return offerList;
    }

    public void setOfferList(List<OfferVO> offerList) {
        this.offerList = offerList;
    }
}
