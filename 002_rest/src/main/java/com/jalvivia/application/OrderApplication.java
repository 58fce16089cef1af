package com.jalvivia.application;

import static com.jalvivia.application.utils.ResponseUtils.getData;

import com.jalnoza.logincenter.client.enums.RestCodeEnum;
import com.jalvivia.application.enums.PayChannelEnum;
import com.jalvivia.application.enums.error.OrderRestErrorEnum;
import com.jalvivia.application.vo.RequestLocalInfo;
import com.jalvivia.application.vo.order.DetailOrderVO;
import com.jalvivia.application.vo.order.OrderBillApplicationVO;
import com.jalvivia.application.vo.order.OrderPayApplicationVO;
import com.jalvivia.application.vo.order.PayChannelVO;
import com.jalvivia.application.vo.order.PayRouteVO;
import com.jalvivia.application.vo.order.PayServiceFeeResponseVO;
import com.jalvivia.application.vo.order.RepayApplicationVO;
import com.jalvivia.application.vo.order.RepaymentDetailVO;
import com.jalvivia.application.vo.order.RepaymentRecordsVO;
import com.jalvivia.application.vo.order.TermInfoVO;
import com.jalvivia.application.vo.order.TradeParamVO;
import com.jalvivia.application.vo.order.VerifyInfoVO;
import com.jalvivia.common.api.Response;
import com.jalvivia.common.api.exception.ApplicationException;
import com.jalvivia.common.utils.CollectionUtils;
import com.jalvivia.common.utils.DateUtil;
import com.jalvivia.common.utils.MobileUtil;
import com.jalvivia.common.utils.SensitiveInfoUtils;
import com.jalvivia.service.product.ProductService;
import com.jalvivia.xjd.product.facade.result.Product;
import com.jalvivia.xjd.trade.client.offer.response.OfferResponse;
import com.jalvivia.xjd.trade.client.trade.TradeApplicationService;
import com.jalvivia.xjd.trade.client.trade.TradeQueryService;
import com.jalvivia.xjd.trade.client.trade.request.CreateTradeRequest;
import com.jalvivia.xjd.trade.client.trade.request.QueryUserLatestTradeRequest;
import com.jalvivia.xjd.trade.client.trade.response.CreateTradeResponse;
import com.jalvivia.xjd.trade.client.trade.response.TradeInfoResponse;
import com.jalvivia.xjd.trade.client.vo.BillVO;
import com.jalvivia.xjd.trade.common.enums.UsageOfLoanEnum;
import com.jalvivia.xjd.user.client.UserBankService;
import com.jalvivia.xjd.user.client.UserQuotaService;
import com.jalvivia.xjd.user.client.UserService;
import com.jalvivia.xjd.user.client.enums.UserQuotaEnum;
import com.jalvivia.xjd.user.client.response.User;
import com.jalvivia.xjd.user.client.response.UserBankInfo;
import com.jalvivia.xjd.user.client.response.UserCoupon;
import com.jalvivia.xjd.user.client.response.UserLoginInfo;
import com.jalvivia.xjd.user.client.response.UserQuotaResponse;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Loan orders on the trade service: placing one, its bills and repayment records, its agreements, and what a
 * repayment or the service fee is paid with.
 */
@Service
public class OrderApplication {

    /** The bill-status type that asks for the unpaid bills only; any other asks for all. */
    private static final String UNPAID_TYPE = "unpaid";

    private static final int PAGE_SIZE = 10;

    @Autowired
    private TradeQueryService tradeQueryService;

    @Autowired
    private TradeApplicationService tradeApplicationService;

    @Autowired
    private ProductService productService;

    @Autowired
    private CouponApplication couponApplication;

    @Autowired
    private UserService userService;

    @Autowired
    private UserQuotaService userQuotaService;

    @Autowired
    private UserBankService userBankService;

    /**
     * Checks an order's request: a known app client, a channel, a category and a known usage of the loan. Every
     * order type takes the same checks.
     */
    public void validTradeParam(Integer appRequestType, String channelCode, String categoryCode, String usageOfLoan, String orderType) {
        if (appRequestType == null) {
            throw new ApplicationException(RestCodeEnum.APPCLIENT_EMPTY);
        }
        if (StringUtils.isBlank(channelCode)) {
            throw new ApplicationException(RestCodeEnum.CHANNEL_EMPTY);
        }
        if (StringUtils.isBlank(categoryCode)) {
            throw new ApplicationException("产品类别不能为空");
        }
        if (UsageOfLoanEnum.getByCode(usageOfLoan) == null) {
            throw new ApplicationException(OrderRestErrorEnum.USAGE_OF_LOAN_NOT_EXIST);
        }
    }

    /**
     * Checks the user may borrow on the product: it is of the category, the user's quota there is passed and covers
     * its amount, a card is bound for the payout, and no earlier loan of the category is still unpaid.
     */
    public void validUserInfo(String userCode, String productCode, String categoryCode) {
        Product product = productService.getProductByProductCode(productCode);
        if (!product.getProductCategory().getCode().equals(categoryCode)) {
            throw new ApplicationException(OrderRestErrorEnum.CATEGORY_NOT_MATCH);
        }
        UserQuotaResponse quota = userQuotaService.getQuota(userCode, categoryCode).getData();
        if (quota == null || quota.getUserQuotaEnum() != UserQuotaEnum.PASS || quota.getQuota() == null
                || BigDecimal.valueOf(quota.getQuota()).compareTo(new BigDecimal(product.getBorrowCapital())) < 0) {
            throw new ApplicationException(OrderRestErrorEnum.QUOTA_NOT_ENOUGH);
        }
        getBoundCard(userCode);
        if (getUnfinishedTrade(userCode, categoryCode) != null) {
            throw new ApplicationException(OrderRestErrorEnum.ORDER_NOT_FINISHED);
        }
    }

    /**
     * Creates the trade on the trade service and uses the chosen coupons on it.
     *
     * @throws ApplicationException when a coupon is not the user's unused one, or the trade service refuses
     */
    public Response<CreateTradeResponse> createOrderInfo(TradeParamVO tradeParamVO) {
        List<UserCoupon> coupons = couponApplication.getUnusedCoupons(tradeParamVO.getUserCode(), tradeParamVO.getUserCouponIds());
        Response<CreateTradeResponse> response = tradeApplicationService.createTrade(new CreateTradeRequest()
                .setUserCode(tradeParamVO.getUserCode())
                .setProductCode(tradeParamVO.getProductCode())
                .setUsageOfLoan(tradeParamVO.getUsageOfLoan()));
        getData(response);
        couponApplication.useCoupons(tradeParamVO.getUserCode(), coupons, response.getData().getTradeNo());
        return response;
    }

    /**
     * The bills of the user's latest trade in the category, in period order: only the unpaid ones for the type
     * "unpaid", otherwise all. Empty when the user has no trade there.
     */
    public List<BillVO> getRepayOrderBills(String userCode, String categoryCode, String type) {
        TradeInfoResponse trade = latestTrade(userCode, categoryCode);
        if (trade == null) {
            return new ArrayList<>();
        }
        List<BillVO> bills = bills(trade.getTradeNo());
        if (UNPAID_TYPE.equals(type)) {
            bills.removeIf(bill -> bill.getPaidDate() != null);
        }
        return bills;
    }

    /**
     * The bills with the signed-in user's coupons taken off: the trade's coupons go to its bills one each, in period
     * order, each taking at most the bill's amount. The total counts every bill, the remainder the unpaid ones.
     */
    public RepayApplicationVO deductCouponOrderBill(List<BillVO> billVOList) {
        List<OrderBillApplicationVO> orderBills = new ArrayList<>();
        BigDecimal total = BigDecimal.ZERO;
        BigDecimal remain = BigDecimal.ZERO;
        if (!billVOList.isEmpty()) {
            String tradeNo = billVOList.get(0).getTradeNo();
            OfferResponse offer = productService.getOrderBillInfo(trade(tradeNo).getProductCode());
            List<UserCoupon> coupons = couponApplication.getTradeCoupons(RequestLocalInfo.getCurrentUser().getUserCode(), tradeNo);
            for (BillVO bill : billVOList) {
                int period = bill.getPeriod();
                UserCoupon coupon = period <= coupons.size() ? coupons.get(period - 1) : null;
                BigDecimal payment = new BigDecimal(bill.getRepaymentCapital());
                BigDecimal deduct = coupon == null ? BigDecimal.ZERO : new BigDecimal(coupon.getCouponValue()).min(payment);
                boolean paid = bill.getPaidDate() != null;
                int overdueDays = paid ? 0 : Math.max(0, DateUtil.diffDate(new Date(), bill.getRepaymentDate()));
                OrderBillApplicationVO orderBill = new OrderBillApplicationVO();
                orderBill.setBillNo(bill.getBillNo());
                orderBill.setRepaymentDate(DateUtil.getDate(bill.getRepaymentDate()));
                orderBill.setBillStatusText(paid ? "已还款" : overdueDays > 0 ? "已逾期" : "待还款");
                orderBill.setMonthlyPayment(payment.doubleValue());
                orderBill.setRealCapital(new BigDecimal(offer.getOfferList().get(period - 1).getBorrowCapital()).doubleValue());
                orderBill.setRepaymentAmount(payment.subtract(deduct).doubleValue());
                orderBill.setDeductAmount(deduct.doubleValue());
                orderBill.setUserCouponId(coupon == null ? null : coupon.getId());
                orderBill.setOverdue(overdueDays > 0);
                orderBill.setOverdueDays(overdueDays);
                orderBill.setPaid(paid);
                orderBill.setActualRepaymentDate(DateUtil.getDate(bill.getPaidDate()));
                orderBill.setRepaymentChannel(bill.getRepaymentChannel());
                orderBills.add(orderBill);
                total = total.add(payment.subtract(deduct));
                remain = paid ? remain : remain.add(payment.subtract(deduct));
            }
        }
        RepayApplicationVO repayApplicationVO = new RepayApplicationVO();
        repayApplicationVO.setOrderBillList(orderBills);
        repayApplicationVO.setTotalRepaymentAmount(yuan(total));
        repayApplicationVO.setRemainPaymentAmount(yuan(remain));
        return repayApplicationVO;
    }

    /**
     * The trade's review state and its service fee.
     */
    public List<VerifyInfoVO> getVerifyInfo(String tradeNo) {
        TradeInfoResponse trade = trade(tradeNo);
        return Arrays.asList(new VerifyInfoVO("审核状态", trade.getOrderStatus().getDesc()),
                new VerifyInfoVO("服务费", serviceFee(trade) + "元，" + (trade.isServiceFeePaid() ? "已缴纳" : "待缴纳")));
    }

    /**
     * The authorisation agreement of the token's user: the user and the bound card.
     */
    public TermInfoVO getAuthoriseOrderTerm(String token) {
        return userTerm(userCodeOf(token));
    }

    /**
     * The loan agreement of the token's user on the product, before borrowing.
     */
    public TermInfoVO getOrderTerm(String token, Product product) {
        return productTerm(userCodeOf(token), product);
    }

    /**
     * The loan agreement as signed: as getOrderTerm, with the user's latest trade in the product's category.
     */
    public TermInfoVO getLawTerm(String token, Product product) {
        String userCode = userCodeOf(token);
        TermInfoVO termInfoVO = productTerm(userCode, product);
        TradeInfoResponse trade = latestTrade(userCode, product.getProductCategory().getCode());
        termInfoVO.setTradeNo(trade == null ? null : trade.getTradeNo());
        return termInfoVO;
    }

    /**
     * A page of the user's trades as repayment records, newest first.
     */
    public RepaymentRecordsVO payment(String userCode, Integer pageNo) {
        List<TradeInfoResponse> trades = tradeQueryService.queryTradesByUserCode(userCode).getData();
        List<OrderPayApplicationVO> records = new ArrayList<>();
        boolean paid = true;
        for (TradeInfoResponse trade : trades) {
            OrderPayApplicationVO record = record(trade);
            paid = paid && record.isPaid();
            records.add(record);
        }
        RepaymentRecordsVO repaymentRecordsVO = new RepaymentRecordsVO();
        repaymentRecordsVO.setPaid(paid);
        repaymentRecordsVO.setTotality(records.size());
        int from = Math.min((pageNo - 1) * PAGE_SIZE, records.size());
        repaymentRecordsVO.setOrderList(records.subList(from, Math.min(from + PAGE_SIZE, records.size())));
        return repaymentRecordsVO;
    }

    /**
     * The trade's repayment record and its bills, after coupon deduction.
     */
    public RepaymentDetailVO repayment(String tradeNo) {
        RepaymentDetailVO repaymentDetailVO = new RepaymentDetailVO();
        repaymentDetailVO.setProfileOrder(record(trade(tradeNo)));
        List<DetailOrderVO> detailOrders = new ArrayList<>();
        for (OrderBillApplicationVO bill : deductCouponOrderBill(bills(tradeNo)).getOrderBillList()) {
            DetailOrderVO detailOrder = new DetailOrderVO();
            detailOrder.setOrderBillNo(bill.getBillNo());
            detailOrder.setRepaymentDate(bill.getRepaymentDate());
            detailOrder.setActualRepaymentDate(bill.getActualRepaymentDate());
            detailOrder.setRepaymentAmount(yuan(BigDecimal.valueOf(bill.getRepaymentAmount())));
            detailOrder.setOverdue(bill.getOverdue());
            detailOrder.setOverdueDays(String.valueOf(bill.getOverdueDays()));
            detailOrder.setRealCapital(yuan(BigDecimal.valueOf(bill.getRealCapital())));
            detailOrder.setUserCouponId(bill.getUserCouponId() == null ? null : bill.getUserCouponId().toString());
            detailOrder.setDeductAmount(yuan(BigDecimal.valueOf(bill.getDeductAmount())));
            detailOrder.setRepaymentChannel(bill.getRepaymentChannel());
            detailOrders.add(detailOrder);
        }
        repaymentDetailVO.setDetailOrders(detailOrders);
        return repaymentDetailVO;
    }

    /**
     * The channel with the signed-in user's bound card and what the pending bills come to.
     */
    public PayChannelVO paychannel(Integer channel, List<String> pendingBillNos) {
        String userCode = RequestLocalInfo.getCurrentUser().getUserCode();
        return payChannelVO(getPayChannel(channel), getBoundCard(userCode), null, due(userCode, pendingBillNos));
    }

    /**
     * The trade's platform service fee, whether it is paid, and the channel and card it is paid with.
     */
    public PayServiceFeeResponseVO payServiceFee(String tradeNo, Integer channel) {
        TradeInfoResponse trade = trade(tradeNo);
        PayServiceFeeResponseVO payServiceFeeResponseVO = new PayServiceFeeResponseVO();
        payServiceFeeResponseVO.setTradeNo(tradeNo);
        payServiceFeeResponseVO.setServiceFee(serviceFee(trade));
        payServiceFeeResponseVO.setPaid(trade.isServiceFeePaid());
        payServiceFeeResponseVO.setPayChannel(payChannelVO(getPayChannel(channel),
                getBoundCard(RequestLocalInfo.getCurrentUser().getUserCode()), null, serviceFee(trade)));
        return payServiceFeeResponseVO;
    }

    /**
     * The channels (only that of the type, when given) the bills can be repaid through, from the given card or else
     * the bound one.
     */
    public PayRouteVO getPayRoute(List<String> billNos, String cardNum, Integer type) {
        String userCode = RequestLocalInfo.getCurrentUser().getUserCode();
        String amount = due(userCode, billNos);
        List<PayChannelVO> routes = new ArrayList<>();
        for (PayChannelEnum channel : PayChannelEnum.values()) {
            if (type == null || channel.getCode().equals(type)) {
                routes.add(payChannelVO(channel, getBoundCard(userCode), cardNum, amount));
            }
        }
        PayRouteVO payRouteVO = new PayRouteVO();
        payRouteVO.setRoutes(routes);
        return payRouteVO;
    }

    /**
     * The user's latest trade in the category (any when null) while one of its bills is unpaid; else null.
     */
    public TradeInfoResponse getUnfinishedTrade(String userCode, String categoryCode) {
        TradeInfoResponse trade = latestTrade(userCode, categoryCode);
        return trade == null || record(trade).isPaid() ? null : trade;
    }

    /**
     * The bills of those numbers among the user's unpaid bills in the request's category.
     *
     * @throws ApplicationException BILL_NOT_PAYABLE when none is given or one is not such a bill
     */
    public List<BillVO> getPayableBills(String userCode, List<String> billNos) {
        List<BillVO> bills = getRepayOrderBills(userCode, RequestLocalInfo.getRequestBasicInfo().getCategoryCode(), UNPAID_TYPE);
        if (CollectionUtils.isEmpty(billNos)) {
            throw new ApplicationException(OrderRestErrorEnum.BILL_NOT_PAYABLE);
        }
        bills.removeIf(bill -> !billNos.contains(bill.getBillNo()));
        if (bills.size() != new HashSet<>(billNos).size()) {
            throw new ApplicationException(OrderRestErrorEnum.BILL_NOT_PAYABLE);
        }
        return bills;
    }

    /**
     * The pay channel of the code.
     *
     * @throws ApplicationException PAY_CHANNEL_NOT_EXIST when there is none
     */
    public PayChannelEnum getPayChannel(Integer code) {
        PayChannelEnum channel = PayChannelEnum.getByCode(code);
        if (channel == null) {
            throw new ApplicationException(OrderRestErrorEnum.PAY_CHANNEL_NOT_EXIST);
        }
        return channel;
    }

    /**
     * The user's bound card.
     *
     * @throws ApplicationException BANK_CARD_NOT_BIND when there is none
     */
    public UserBankInfo getBoundCard(String userCode) {
        UserBankInfo card = userBankService.getByUserCode(userCode).getData();
        if (card == null) {
            throw new ApplicationException(OrderRestErrorEnum.BANK_CARD_NOT_BIND);
        }
        return card;
    }

    /**
     * The trade's platform service fee: what the payout keeps back of the amount borrowed.
     */
    private String serviceFee(TradeInfoResponse trade) {
        return yuan(new BigDecimal(trade.getBorrowTotalCapital()).subtract(new BigDecimal(trade.getReceivedTotalCapital())));
    }

    /**
     * The trade of that number.
     *
     * @throws ApplicationException ORDER_NOT_EXSIT when there is none
     */
    private TradeInfoResponse trade(String tradeNo) {
        TradeInfoResponse trade = tradeQueryService.queryByTradeNo(tradeNo).getData();
        if (trade == null) {
            throw new ApplicationException(OrderRestErrorEnum.ORDER_NOT_EXSIT);
        }
        return trade;
    }

    private String due(String userCode, List<String> billNos) {
        return deductCouponOrderBill(getPayableBills(userCode, billNos)).getRemainPaymentAmount();
    }

    private PayChannelVO payChannelVO(PayChannelEnum channel, UserBankInfo card, String cardNum, String amount) {
        boolean boundCard = StringUtils.isBlank(cardNum) || cardNum.equals(card.getCardNo());
        PayChannelVO payChannelVO = new PayChannelVO();
        payChannelVO.setChannel(channel.getCode());
        payChannelVO.setChannelName(channel.getDesc());
        payChannelVO.setBankName(boundCard ? card.getName() : null);
        payChannelVO.setCardNo(SensitiveInfoUtils.bankCardNo(boundCard ? card.getCardNo() : cardNum));
        payChannelVO.setCardMobile(boundCard ? MobileUtil.hidden(card.getMobile()) : null);
        payChannelVO.setAmount(amount);
        return payChannelVO;
    }

    private OrderPayApplicationVO record(TradeInfoResponse trade) {
        Date paidDate = null;
        boolean paid = true;
        for (BillVO bill : bills(trade.getTradeNo())) {
            if (bill.getPaidDate() == null) {
                paid = false;
            } else if (paidDate == null || bill.getPaidDate().after(paidDate)) {
                paidDate = bill.getPaidDate();
            }
        }
        OrderPayApplicationVO record = new OrderPayApplicationVO();
        record.setOrderNo(trade.getTradeNo());
        record.setOrderStatusText(paid ? "已结清" : trade.getOrderStatus().getDesc());
        record.setApplyDate(DateUtil.getDate(trade.getCreatedTime()));
        record.setRealCapital(trade.getBorrowTotalCapital());
        record.setDuration(productService.periodText(productService.getProductByProductCode(trade.getProductCode())));
        record.setPaidDate(paid ? DateUtil.getDate(paidDate) : null);
        record.setPaid(paid);
        return record;
    }

    private TermInfoVO productTerm(String userCode, Product product) {
        OfferResponse offer = productService.getOrderBillInfo(product.getProductCode());
        TermInfoVO termInfoVO = userTerm(userCode);
        termInfoVO.setProductName(product.getProductName());
        termInfoVO.setBorrowAmount(offer.getBorrowTotalCapital());
        termInfoVO.setReceivedAmount(offer.getReceivedTotalCapital());
        termInfoVO.setServiceFee(offer.getTotalServiceFee());
        termInfoVO.setInterestFee(offer.getTotalInterestFee());
        termInfoVO.setPeriod(productService.periodText(product));
        return termInfoVO;
    }

    private TermInfoVO userTerm(String userCode) {
        User user = userService.getUserByUserCode(userCode).getData();
        UserBankInfo card = userBankService.getByUserCode(userCode).getData();
        TermInfoVO termInfoVO = new TermInfoVO();
        termInfoVO.setUserName(user.getName());
        termInfoVO.setIdentityNo(user.getIdentityNo());
        termInfoVO.setMobile(user.getMobile());
        termInfoVO.setBankName(card == null ? null : card.getName());
        termInfoVO.setCardNo(card == null ? null : card.getCardNo());
        termInfoVO.setSignDate(DateUtil.getDate(new Date()));
        return termInfoVO;
    }

    private String userCodeOf(String token) {
        UserLoginInfo login = userService.getUserLoginInfoByToken(token).getData();
        if (login == null) {
            throw new ApplicationException(RestCodeEnum.TOKEN_NOT_AVAILABLE);
        }
        return login.getUserCode();
    }

    private TradeInfoResponse latestTrade(String userCode, String categoryCode) {
        return tradeQueryService.queryUserLatestTradeByUserCodeAndTradeCategory(
                new QueryUserLatestTradeRequest(userCode, categoryCode, false)).getData();
    }

    private List<BillVO> bills(String tradeNo) {
        return tradeQueryService.queryBillsByTradeNo(tradeNo).getData();
    }

    private static String yuan(BigDecimal amount) {
        return amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
