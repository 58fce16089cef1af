/*
 * Repayment summary for one trade, with category, arrival date, order number, amounts, period,
 * bill list and agreement links. translateToRepayInfo fills it from the trade, the first bill, the
 * product and an application-layer repayment view. transferOrderBillList turns the application
 * bills into response bills: unpaid bills come first, then paid bills ordered by sortBillList on
 * their repayment dates.
 */
package com.jalvivia.rest.controller.order.response;

import com.jalvivia.application.vo.order.OrderBillApplicationVO;
import com.jalvivia.application.vo.order.RepayApplicationVO;
import com.jalvivia.common.api.ResponseData;
import com.jalvivia.common.utils.CollectionUtils;
import com.jalvivia.common.utils.DateUtil;
import com.jalvivia.common.utils.DecimalUtils;
import com.jalvivia.xjd.product.facade.enums.PaybackPeriodUnitEnum;
import com.jalvivia.xjd.product.facade.result.Product;
import com.jalvivia.xjd.trade.client.trade.response.TradeInfoResponse;
import com.jalvivia.xjd.trade.client.vo.BillVO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.apache.commons.collections.ListUtils;
import org.springframework.beans.BeanUtils;

public class RepaymentInfoVO implements ResponseData {
    /**
     * 产品类别编码
     */
    private String categoryCode;
    /**
     * 到账日期
     */
    private String arrivedDate;
    /**
     * 订单编号
     */
    private String orderNo;
    /**
     * 借款金额
     */
    private String orderAmount;
    /**
     * 初始还款总金额
     */
    private String totalRepaymentAmount;
    /**
     * 剩余待还总金额
     */
    private String remainPaymentAmount;
    /**
     * 子订单信息列表
     */
    private List<OrderBillVO> orderBillList;

    /**
     * 是否可点选
     */
    private Boolean unselectable = false;
    /**
     * 更多费用详情外部连接
     */
    private String paymentPageUrl;
    /**
     * 借款期限
     */
    private String period;
    /**
     * 借款协议地址
     */
    private String borrowPactUrl;
    /**
     * 平台服务协议地址
     */
    private String platformPactUrl;

    /**
     * The agreement labels default to fixed titles, and the matching URLs start null until they
     * are set.
     */
    private String borrowPactName = "《借款协议》";
    private String platformPactName = "《服务协议》";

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

    public String getBorrowPactName() {
        return borrowPactName;
    }

    public void setBorrowPactName(String borrowPactName) {
        this.borrowPactName = borrowPactName;
    }

    public String getPlatformPactName() {
        return platformPactName;
    }

    public void setPlatformPactName(String platformPactName) {
        this.platformPactName = platformPactName;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public String getPeriod() {
        return period;
    }
    
    /**
     * Unlike the other setters this one returns this, so calls can be chained.
     */
    public RepaymentInfoVO setPeriod(String period) {
        this.period = period;
        return this;
    }

    public String getPaymentPageUrl() {
        return paymentPageUrl;
    }
    
    public void setPaymentPageUrl(String paymentPageUrl) {
        this.paymentPageUrl = paymentPageUrl;
    }
    
    public Boolean getUnselectable() {
        return unselectable;
    }

    public void setUnselectable(Boolean unselectable) {
        this.unselectable = unselectable;
    }

    public String getArrivedDate() {
        return arrivedDate;
    }
    
    public void setArrivedDate(String arrivedDate) {
        this.arrivedDate = arrivedDate;
    }
    
    public String getOrderNo() {
        return orderNo;
    }
    
    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
    
    public String getOrderAmount() {
        return orderAmount;
    }
    
    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
    }
    
    public String getTotalRepaymentAmount() {
        return totalRepaymentAmount;
    }
    
    public void setTotalRepaymentAmount(String totalRepaymentAmount) {
        this.totalRepaymentAmount = totalRepaymentAmount;
    }
    
    public String getRemainPaymentAmount() {
        return remainPaymentAmount;
    }
    
    public void setRemainPaymentAmount(String remainPaymentAmount) {
        this.remainPaymentAmount = remainPaymentAmount;
    }
    
    public List<OrderBillVO> getOrderBillList() {
        return orderBillList;
    }
    
    public void setOrderBillList(List<OrderBillVO> orderBillList) {
        this.orderBillList = orderBillList;
    }

    public static RepaymentInfoVO translateToRepayInfo(final List<BillVO> billVOList,
                                                       final TradeInfoResponse trade, final String paymentPageUrl, RepayApplicationVO repayApplicationVO,Product product) {
        // Returns null when there are no bills or no trade; repayApplicationVO is dereferenced
        // without a null check, so it must be present whenever bills and a trade are.
        if (billVOList == null || billVOList.isEmpty() || trade == null) {
            return null;
        }
        final RepaymentInfoVO repaymentInfoVO = new RepaymentInfoVO();
        repaymentInfoVO.setPaymentPageUrl(paymentPageUrl);
        final List<OrderBillVO> billVOs = new ArrayList<>();
        // Only the first bill is read, and only for its received date.
        final BillVO bill = billVOList.get(0);
        final boolean unselectable = false;
        repaymentInfoVO.setCategoryCode(trade.getProductCategory());
        repaymentInfoVO.setArrivedDate(DateUtil.getDate(bill.getReceivedDate()));
        // The trade's capital string is parsed and rounded; a non-numeric value throws
        // NumberFormatException.
        repaymentInfoVO.setOrderAmount(DecimalUtils.roundToString(new BigDecimal(trade.getBorrowTotalCapital())));
        // An empty list is set here first; the converted application bills replace it below.
        repaymentInfoVO.setOrderBillList(billVOs);
        repaymentInfoVO.setOrderNo(trade.getTradeNo());
        repaymentInfoVO.setUnselectable(unselectable);

        if (null!=product){
            // The period is the total period count for monthly products and the period length
            // otherwise, so 6 monthly periods give "6" and a 14-day product gives "14"; with no
            // product the period stays null.
            PaybackPeriodUnitEnum paybackPeriodUnitEnum = PaybackPeriodUnitEnum.getByCode(product.getProductCategory().getPaybackPeriodUnit());
            if(paybackPeriodUnitEnum == PaybackPeriodUnitEnum.MONTH){
                repaymentInfoVO.setPeriod(product.getTotalPaybackPeriodCount()+"");
            }else{
                repaymentInfoVO.setPeriod(product.getPaybackPeriodLength()+"");
            }
        }
        repaymentInfoVO.setOrderBillList(transferOrderBillList(repayApplicationVO.getOrderBillList()));
        // The remaining and total amounts come as strings from the application view and are not
        // recomputed here.
        repaymentInfoVO.setRemainPaymentAmount(repayApplicationVO.getRemainPaymentAmount());
        repaymentInfoVO.setTotalRepaymentAmount(repayApplicationVO.getTotalRepaymentAmount());

        return repaymentInfoVO;
    }

    public static void main(String[] args){
        System.out.println(DecimalUtils.roundToString(new BigDecimal("2500")));
    }

    /**
     * Bills are copied by matching bean properties. getPaid() is unboxed, so a bill with a null
     * paid flag throws NullPointerException. Unpaid bills keep their input order and paid bills
     * are appended after sorting. A null or empty input returns a new, modifiable empty list.
     */
    public static List<OrderBillVO> transferOrderBillList(List<OrderBillApplicationVO> applicationVOS){
        List<OrderBillVO> listVO = new ArrayList<OrderBillVO>();
        List<OrderBillVO> paidList = new ArrayList<OrderBillVO>();
        if (CollectionUtils.isNotEmpty(applicationVOS)){
            for (OrderBillApplicationVO applicationVO:applicationVOS){
                OrderBillVO orderBillVO = new OrderBillVO();
                BeanUtils.copyProperties(applicationVO, orderBillVO);
                if (orderBillVO.getPaid()){
                    paidList.add(orderBillVO);
                }else {
                    listVO.add(orderBillVO);
                }
            }
        }
        // The sort works in place on paidList, so its return value is not needed here.
        sortBillList(paidList);
        listVO.addAll(paidList);
        return listVO;
    }


    /**
     * Sorts the given list in place and also returns it. A null or empty argument is left
     * untouched, and the shared immutable empty list is returned instead.
     */
    public static List<OrderBillVO> sortBillList(final List<OrderBillVO> billVOS) {
        if (CollectionUtils.isEmpty(billVOS)) {
            return ListUtils.EMPTY_LIST;
        }
        billVOS.sort(new Comparator<OrderBillVO>() {
            @Override
            public int compare(final OrderBillVO o1, final OrderBillVO o2) {
                // The comparator returns 1 when DateUtil.dateCompare(o1, o2) holds, -1 when it
                // holds the other way round, and 0 otherwise; List.sort is stable, so equal dates
                // keep their input order.
                if (DateUtil.dateCompare(o1.getRepaymentDate(), o2.getRepaymentDate())) {
                    return 1;
                }
                if (DateUtil.dateCompare(o2.getRepaymentDate(), o1.getRepaymentDate())) {
                    return -1;
                }
                return 0;
            }
        });
        return billVOS;
    }

}
