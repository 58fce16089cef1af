/*
 * Builds the loan preview for a product offer. The static translate method reads one OfferResponse
 * and its first OfferVO, formats each amount as a string ending in 元, and fills a ProductPreviewVO
 * through chained setters that each return this. Response-level totals supply the received,
 * borrowed and per-period repayment figures, while the per-period capital and fee come from the
 * first offer. The borrow-duration enum decides how the period is worded and whether a note about
 * the received amount is added.
 */
package com.jalvivia.rest.controller.product.response;

import com.jalvivia.common.api.ResponseData;
import com.jalvivia.common.utils.DecimalUtils;
import com.jalvivia.xjd.trade.client.offer.response.OfferResponse;
import com.jalvivia.xjd.trade.client.vo.OfferVO;
import com.jalvivia.xjd.trade.common.enums.TradeBorrowDurationEnum;

import java.math.BigDecimal;

public class ProductPreviewVO implements ResponseData {

    // 合计费用
    private String serviceFee;

    // 每期应还
    private String monthlyPayment;

    // 每期本金
    private String monthlyCapital;

    // 每期费用
    private String monthlyServiceFee;

    // 借款期限
    private String period;

    // 到手本金
    private String receivedAmount;

    // 应还本金
    private String borrowAmount;

    // 到手本金描述
    private String receivedAmountDescribe;

    public String getServiceFee() {
        return serviceFee;
    }

    public ProductPreviewVO setServiceFee(String serviceFee) {
        this.serviceFee = serviceFee;
        return this;
    }

    public String getMonthlyPayment() {
        return monthlyPayment;
    }

    public ProductPreviewVO setMonthlyPayment(String monthlyPayment) {
        this.monthlyPayment = monthlyPayment;
        return this;
    }

    public String getMonthlyCapital() {
        return monthlyCapital;
    }

    public ProductPreviewVO setMonthlyCapital(String monthlyCapital) {
        this.monthlyCapital = monthlyCapital;
        return this;
    }

    public String getMonthlyServiceFee() {
        return monthlyServiceFee;
    }

    public ProductPreviewVO setMonthlyServiceFee(String monthlyServiceFee) {
        this.monthlyServiceFee = monthlyServiceFee;
        return this;
    }

    public String getPeriod() {
        return period;
    }

    public ProductPreviewVO setPeriod(String period) {
        this.period = period;
        return this;
    }

    public String getReceivedAmount() {
        return receivedAmount;
    }

    public ProductPreviewVO setReceivedAmount(String receivedAmount) {
        this.receivedAmount = receivedAmount;
        return this;
    }

    public String getBorrowAmount() {
        return borrowAmount;
    }

    public ProductPreviewVO setBorrowAmount(String borrowAmount) {
        this.borrowAmount = borrowAmount;
        return this;
    }

    public String getReceivedAmountDescribe() {
        return receivedAmountDescribe;
    }

    public ProductPreviewVO setReceivedAmountDescribe(String receivedAmountDescribe) {
        this.receivedAmountDescribe = receivedAmountDescribe;
        return this;
    }

    /**
     * Needs a non-empty offer list, because get(0) on an empty list throws
     * IndexOutOfBoundsException; only the first offer's per-period figures are shown.
     */
    public static ProductPreviewVO translate(final OfferResponse offerResponse) {
        OfferVO offerVO = offerResponse.getOfferList().get(0);

        // The total fee is the service fee plus the interest fee, e.g. 30.00 and 12.50 give 42.50,
        // which roundToString then formats before 元 is appended at the end.
        BigDecimal allServiceFee = DecimalUtils.add(new BigDecimal(offerResponse.getTotalServiceFee()), new BigDecimal(offerResponse.getTotalInterestFee()));
        final String serviceFee = DecimalUtils.roundToString(allServiceFee);
        // The per-period repayment comes from the response-level periodRepaymentCapital, not from
        // the first offer.
        final String monthlyPayment = offerResponse.getPeriodRepaymentCapital();
        ProductPreviewVO productPreviewVO = new ProductPreviewVO()
                .setReceivedAmount(offerResponse.getReceivedTotalCapital() + "元")
                .setMonthlyServiceFee(offerVO.getInterestFee() + "元")
                .setMonthlyCapital(offerVO.getBorrowCapital() + "元")
                .setBorrowAmount(offerResponse.getBorrowTotalCapital() + "元")
                .setMonthlyPayment(monthlyPayment + "元");

        String period = "";
        TradeBorrowDurationEnum durationEnum = offerResponse.getBorrowDurationEnum();

        // DAY terms show the length in days, e.g. a periodLength of 14 gives 14天; any other value,
        // including null, uses totalPeriods, e.g. 6 gives 6个月.
        if (durationEnum == TradeBorrowDurationEnum.DAY) {
            period = offerResponse.getPeriodLength() + "天";
        } else {
            period = offerResponse.getTotalPeriods() + "个月";
        }
        // This is checked apart from the period branch: only MONTH gets the note, so DAY or any
        // other value leaves receivedAmountDescribe null.
        if (durationEnum == TradeBorrowDurationEnum.MONTH) {
            //月款类型才有
            productPreviewVO.setReceivedAmountDescribe("一次性扣除5%的服务费");
        }
        productPreviewVO.setPeriod(period);
        productPreviewVO.setServiceFee(serviceFee + "元");
        return productPreviewVO;
    }
}
