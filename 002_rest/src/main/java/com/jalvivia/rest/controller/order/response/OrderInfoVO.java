/*
 * Response body for an order-information screen: it holds the display rows, the service fee
 * entries, the success text, the receiving card, the order number, the instalment list and the
 * loan-usage choices. The static helpers do not read or write any instance field, so the caller
 * passes their results into the matching setters. translate(trade, offer, coupon) builds labelled
 * rows mostly from the offer. The trade adds the order number and the usage, and it overrides the
 * amounts for one product category. translate(pact) builds the agreement-link row, and
 * enum2UsageOfLoan lists every loan-usage option.
 */
package com.jalvivia.rest.controller.order.response;

import com.jalvivia.application.enums.ProductCategoryEnum;
import com.jalvivia.application.vo.coupon.OrderFiledCouponVO;
import com.jalvivia.application.vo.order.VerifyInfoVO;
import com.jalvivia.common.api.ResponseData;
import com.jalvivia.common.utils.DecimalUtils;
import com.jalvivia.service.product.vo.BorrowCashVO;
import com.jalvivia.service.product.vo.ProductPactVO;
import com.jalvivia.xjd.trade.client.offer.response.OfferResponse;
import com.jalvivia.xjd.trade.client.trade.response.TradeInfoResponse;
import com.jalvivia.xjd.trade.common.enums.TradeBorrowDurationEnum;
import com.jalvivia.xjd.trade.common.enums.UsageOfLoanEnum;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class OrderInfoVO implements ResponseData {
    /**
     * 展示信息
     */
    private List<OrderFieldDetail> orderFieldDetails;
    
    /**
     * 服务费信息
     */
    private List<VerifyInfoVO> verifyInfoVOs;
    
    /**
     * 放款成功信息text
     */
    private String successMsg;
    
    /**
     * 收款账户
     */
    private String bankCard;
    
    /**
     * 订单编号
     */
    private String tradeNo;
    
    /**
     * 分期详情
     */
    private List<BorrowCashVO> borrowCashList;
    
    /**
     * 借款用途列表
     */
    private List<UsageOfLoanVO> usageOfLoanList;
    
    public List<UsageOfLoanVO> getUsageOfLoanList() {
        return usageOfLoanList;
    }
    
    public void setUsageOfLoanList(final List<UsageOfLoanVO> usageOfLoanList) {
        this.usageOfLoanList = usageOfLoanList;
    }
    
    public String getTradeNo() {
        return tradeNo;
    }
    
    public void setTradeNo(final String tradeNo) {
        this.tradeNo = tradeNo;
    }
    
    public String getBankCard() {
        return bankCard;
    }
    
    public void setBankCard(final String bankCard) {
        this.bankCard = bankCard;
    }
    
    public String getSuccessMsg() {
        return successMsg;
    }

    public void setSuccessMsg(String successMsg) {
        this.successMsg = successMsg;
    }

    public List<OrderFieldDetail> getOrderFieldDetails() {
        return orderFieldDetails;
    }
    
    public void setOrderFieldDetails(List<OrderFieldDetail> orderFieldDetails) {
        this.orderFieldDetails = orderFieldDetails;
    }
    
    public List<VerifyInfoVO> getVerifyInfoVOs() {
        return verifyInfoVOs;
    }
    
    public void setVerifyInfoVOs(List<VerifyInfoVO> verifyInfoVOs) {
        this.verifyInfoVOs = verifyInfoVOs;
    }
    
    public List<BorrowCashVO> getBorrowCashList() {
        return borrowCashList;
    }
    
    public void setBorrowCashList(final List<BorrowCashVO> borrowCashList) {
        this.borrowCashList = borrowCashList;
    }
    
    /**
     * Returns null when the offer is null; otherwise rows are appended in a fixed order that sets
     * the display order: usage, order number (only with a trade), amount, periods, received
     * amount, deduction (only with a coupon), amount due. A null trade or coupon just drops its
     * rows.
     */
    public static List<OrderFieldDetail> translate(final TradeInfoResponse tradeInfoResponse,
                                                   final OfferResponse offerResponse, final OrderFiledCouponVO orderFiledCouponVO) {
        if(offerResponse == null){
            return null;
        }
        boolean isMany = offerResponse.getTotalPeriods() > 1;
        List<OrderFieldDetail> orderFieldDetails = new ArrayList<>();
        // Both amounts are strings and default to the offer's; for the DCALL category the trade's
        // values replace them, so every later row uses the replaced numbers.
        String orderAmount = offerResponse.getBorrowTotalCapital();
        String receivedAmount = offerResponse.getReceivedTotalCapital();
        OrderFieldDetail orderNoRow = null;
        // The usage row starts with the placeholder "必填" as its detail and a null value; only a
        // trade that carries a usage swaps in that usage's description and code.
        OrderFieldDetail usageRow = new OrderFieldDetail("usageOfLoan", "借款用途",
                new OrderFieldDetail.SchemeURL("必填", null));
        usageRow.setValue(null);
        if(tradeInfoResponse != null){
            orderNoRow = new OrderFieldDetail("orderNo", "订单编号",
                    new OrderFieldDetail.SchemeURL(tradeInfoResponse.getTradeNo(), null));
            if (ProductCategoryEnum.DCALL.getCategoryCode().equals(tradeInfoResponse.getProductCategory())) {
                orderAmount = tradeInfoResponse.getBorrowTotalCapital();
                receivedAmount = tradeInfoResponse.getReceivedTotalCapital();
            }
            if (tradeInfoResponse.getUsageOfLoan() != null) {
                OrderFieldDetail.SchemeURL[] schemeURL = {new OrderFieldDetail.SchemeURL(tradeInfoResponse.getUsageOfLoan().getDesc(), null)};
                usageRow.setDetail(schemeURL);
                usageRow.setValue(tradeInfoResponse.getUsageOfLoan().getCode());
            }
        }
        OrderFieldDetail amountRow =  new OrderFieldDetail("orderAmount", "借款金额",
                new OrderFieldDetail.SchemeURL(orderAmount + "元", null));
        // The value is the whole part of the amount, so "1500.80" gives 1500; a null or
        // non-numeric amount string throws here.
        amountRow.setValue(new BigDecimal(orderAmount).intValue());
        // This text stays as the bare unit "个月" with no number when the duration is neither DAY
        // nor MONTH.
        String totalPeriods = "个月";
        OrderFieldDetail feeRow = null;
        if(offerResponse.getBorrowDurationEnum() == TradeBorrowDurationEnum.DAY) {
            // For day-based offers the term is the period count times the period length, so 1
            // period of 14 days shows "14天".
            totalPeriods = (Integer.valueOf(offerResponse.getTotalPeriods()) * Integer.valueOf(offerResponse.getPeriodLength())) + "天";
            feeRow = new OrderFieldDetail("serviceFee", "到期息费",
                    new OrderFieldDetail.SchemeURL(DecimalUtils.round(new BigDecimal(offerResponse.getTotalInterestFee()).add(new BigDecimal(offerResponse.getTotalServiceFee()))) + "元", null));
        }
        if(offerResponse.getBorrowDurationEnum() == TradeBorrowDurationEnum.MONTH) {
            totalPeriods = offerResponse.getTotalPeriods() + "个月" ;
            feeRow = new OrderFieldDetail("monthlyRepayment", "每期还款",
                    new OrderFieldDetail.SchemeURL(DecimalUtils.round(new BigDecimal(offerResponse.getPeriodRepaymentCapital())) + "元", null));
        }
        OrderFieldDetail periodsRow =  new OrderFieldDetail("orderPeriods", "借款期限",
                new OrderFieldDetail.SchemeURL(totalPeriods, null));
        // The row's value is the raw period count, whatever the unit.
        periodsRow.setValue(offerResponse.getTotalPeriods());
        OrderFieldDetail receivedAmountRow =  new OrderFieldDetail("receivedAmount", "到账金额",
                new OrderFieldDetail.SchemeURL(receivedAmount + "元", null));
        // Amount due is interest plus service fee plus the received amount, rounded; for example
        // 1000 received, 50 interest and 20 service fee show "1070元" if rounding leaves whole
        // numbers unchanged.
        OrderFieldDetail shouldRepayRow =  new OrderFieldDetail("shouldRepayAmount", "到期应还",
                new OrderFieldDetail.SchemeURL(DecimalUtils.round(new BigDecimal(offerResponse.getTotalInterestFee()).
                        add(new BigDecimal(offerResponse.getTotalServiceFee())).
                        add(new BigDecimal(receivedAmount))) + "元", null));
        OrderFieldDetail deductRow = null;
        if(orderFiledCouponVO != null){
            // The coupon condition is wrapped in parentheses only when it is not blank, so an
            // amount of 10 with condition X shows "10元(X)", and with no condition it shows "10元".
            String condition = "";
            if(StringUtils.isNotBlank(orderFiledCouponVO.getCondition())){
                condition = "(" + orderFiledCouponVO.getCondition() + ")";
            }
            deductRow =  new OrderFieldDetail("deductAmount", "费用抵扣",
                    new OrderFieldDetail.SchemeURL(orderFiledCouponVO.getDeductAmount() + "元" + condition, null));
        }
        orderFieldDetails.add(usageRow);
        if(orderNoRow != null){
            orderFieldDetails.add(orderNoRow);
        }
        orderFieldDetails.add(amountRow);
        orderFieldDetails.add(periodsRow);
        orderFieldDetails.add(receivedAmountRow);
        if(deductRow != null){
            orderFieldDetails.add(deductRow);
        }
        orderFieldDetails.add(shouldRepayRow);
        return orderFieldDetails;
    }
    
    /**
     * Builds one row that holds two links, the loan agreement and the platform agreement, with
     * URLs read from the pact; the pact must not be null.
     */
    public static List<OrderFieldDetail> translate(final ProductPactVO productPactVO) {
        List<OrderFieldDetail> orderFieldDetails = new ArrayList<>();
        OrderFieldDetail agreementsRow =  new OrderFieldDetail("agreements", "协议说明",
                new OrderFieldDetail.SchemeURL("《借款协议》", productPactVO.getBorrowPactUrl()),
                new OrderFieldDetail.SchemeURL("《服务协议》", productPactVO.getPlatformPactUrl()));
        orderFieldDetails.add(agreementsRow);
        return orderFieldDetails;
    }
    
    /**
     * Makes one code/name entry for each UsageOfLoanEnum constant, in the order that values()
     * returns them; each call returns a new list.
     */
    public static List<UsageOfLoanVO> enum2UsageOfLoan(){
        List<UsageOfLoanVO> list = new ArrayList<>();
        for (UsageOfLoanEnum usage : UsageOfLoanEnum.values()) {
            UsageOfLoanVO usageOfLoanVO = new UsageOfLoanVO();
            usageOfLoanVO.setCode(usage.getCode());
            usageOfLoanVO.setName(usage.getDesc());
            list.add(usageOfLoanVO);
        }
        return list;
    }
    
}
