package com.jalvivia.application;

import static com.jalvivia.application.utils.ResponseUtils.getData;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jalvivia.application.enums.PayChannelEnum;
import com.jalvivia.application.enums.error.OrderRestErrorEnum;
import com.jalvivia.application.vo.RequestLocalInfo;
import com.jalvivia.application.vo.order.PayInfoResponseVO;
import com.jalvivia.application.vo.order.PayServiceFeeResponseVO;
import com.jalvivia.application.vo.order.RepayParamVO;
import com.jalvivia.base.services.redis.RedisClient;
import com.jalvivia.common.api.Response;
import com.jalvivia.common.api.exception.ApplicationException;
import com.jalvivia.config.ApolloConfigUtil;
import com.jalvivia.log.factory.LogFactory;
import com.jalvivia.log.interfaces.Log;
import com.jalvivia.xjd.trade.client.trade.TradeApplicationService;
import com.jalvivia.xjd.trade.client.vo.BillVO;
import com.jalvivia.xjd.user.client.response.UserBankInfo;
import com.zenvilix.pay.client.domain.pay.request.PayRequest;
import com.zenvilix.pay.client.domain.pay.response.PayResponse;
import com.zenvilix.pay.client.enums.PaymentSysEnum;
import com.zenvilix.pay.client.service.PayService;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Payments of bills and service fees through the payment service. A payment is only asked for here; it counts once
 * LianLian's notify reports it paid, and is then recorded on its trade.
 */
@Service
public class TradeApplication {

    private static final Log LOGGER = LogFactory.getLog(TradeApplication.class);

    /** A payment order opened here, by its number: JSON of tradeNo, billNos (none for the service fee), amount, channel and paid. */
    private static final String PAY_ORDER_KEY = "LIANLIAN_PAY_ORDER_{NOORDER}";

    private static final long PAY_ORDER_SECONDS = 7 * 86400L;

    private static final String PAY_SUCCESS = "SUCCESS";

    @Autowired
    private OrderApplication orderApplication;

    @Autowired
    private PayService payService;

    @Autowired
    private TradeApplicationService tradeApplicationService;

    @Autowired
    private RedisClient redisClient;

    @Autowired
    private ApolloConfigUtil apolloConfigUtil;

    /**
     * Asks for the repayment of the signed-in user's unpaid bills, whose amount after coupons must be the one given.
     */
    public PayInfoResponseVO repay(RepayParamVO repayParamVO) {
        String userCode = RequestLocalInfo.getCurrentUser().getUserCode();
        PayChannelEnum channel = orderApplication.getPayChannel(repayParamVO.getPayChannel());
        List<BillVO> bills = orderApplication.getPayableBills(userCode, repayParamVO.getBillNos());
        BigDecimal due = new BigDecimal(orderApplication.deductCouponOrderBill(bills).getRemainPaymentAmount());
        checkAmount(repayParamVO.getPayAmount(), due);
        return pay(userCode, channel, bills.get(0).getTradeNo(), repayParamVO.getBillNos(), due,
                repayParamVO.getCardNum(), repayParamVO.getCardMobile(), repayParamVO.getReturnUrl(), "还款");
    }

    /**
     * The client's report of how a payment ended. It is only logged: a payment counts once LianLian's notify
     * reports it.
     */
    public void paidResult(String retCode, String retMsg, String noOrder) {
        LOGGER.info("客户端上报支付结果：no_order=" + noOrder + ", ret_code=" + retCode + ", ret_msg=" + retMsg);
    }

    /**
     * Asks for the payment of the trade's platform service fee, which must be unpaid and the amount given. The
     * verify code, accept number and bills are not needed by the payment service.
     */
    public PayInfoResponseVO payServiceFee(String tradeNo, Double amount, String cardNum, String cardMobile, Integer payChannel,
                                           String verifyCode, String acceptNo, List<String> billNos) {
        PayServiceFeeResponseVO serviceFee = orderApplication.payServiceFee(tradeNo, payChannel);
        if (serviceFee.getPaid()) {
            throw new ApplicationException(OrderRestErrorEnum.SERVICE_FEE_PAID);
        }
        BigDecimal due = new BigDecimal(serviceFee.getServiceFee());
        checkAmount(amount, due);
        return pay(RequestLocalInfo.getCurrentUser().getUserCode(), orderApplication.getPayChannel(payChannel), tradeNo,
                new ArrayList<>(), due, cardNum, cardMobile, null, "服务费");
    }

    /**
     * As payServiceFee, through LianLian.
     */
    public PayInfoResponseVO payServiceFeeTest(String tradeNo, Double amount, String cardNum, String cardMobile) {
        return payServiceFee(tradeNo, amount, cardNum, cardMobile, PayChannelEnum.LIANLIAN.getCode(), null, null, null);
    }

    /**
     * Handles LianLian's notify (JSON, snake_case keys): a successful payment of an order opened here, for its
     * amount, is recorded on its trade once; a repeated notify of it changes nothing.
     *
     * @throws ApplicationException when it is not such a payment, or the trade service refuses it
     */
    public void handleLianLianPayResult(String notifyBody) {
        JSONObject notify = JSON.parseObject(notifyBody);
        if (!PAY_SUCCESS.equals(notify.getString("result_pay"))) {
            throw new ApplicationException(OrderRestErrorEnum.PAY_NOT_SUCCESS);
        }
        String noOrder = notify.getString("no_order");
        Object stored = redisClient.get(PAY_ORDER_KEY, noOrder);
        if (stored == null) {
            throw new ApplicationException(OrderRestErrorEnum.PAY_ORDER_NOT_EXIST);
        }
        JSONObject order = JSON.parseObject(stored.toString());
        if (order.getBooleanValue("paid")) {
            return;
        }
        if (new BigDecimal(notify.getString("money_order")).compareTo(order.getBigDecimal("amount")) != 0) {
            throw new ApplicationException(OrderRestErrorEnum.PAY_AMOUNT_NOT_MATCH);
        }
        List<String> billNos = order.getJSONArray("billNos").toJavaList(String.class);
        Response<Void> response = billNos.isEmpty() ? tradeApplicationService.payServiceFee(order.getString("tradeNo"))
                : tradeApplicationService.repayBills(order.getString("tradeNo"), billNos, order.getString("channel"));
        getData(response);
        order.put("paid", true);
        redisClient.set(PAY_ORDER_KEY, order.toJSONString(), PAY_ORDER_SECONDS, noOrder);
    }

    private static void checkAmount(Double amount, BigDecimal due) {
        if (amount == null || BigDecimal.valueOf(amount).compareTo(due) != 0) {
            throw new ApplicationException(OrderRestErrorEnum.PAY_AMOUNT_NOT_MATCH);
        }
    }

    /**
     * Opens the payment from the given card, or else the bound one, and keeps the order until LianLian reports it.
     */
    private PayInfoResponseVO pay(String userCode, PayChannelEnum channel, String tradeNo, List<String> billNos, BigDecimal amount,
                                  String cardNum, String cardMobile, String returnUrl, String goodsName) {
        PayRequest payRequest = new PayRequest();
        payRequest.setPaymentChannelEnum(channel.getPaymentChannel());
        payRequest.setPaymentSysEnum(PaymentSysEnum.QSYQ);
        payRequest.setUserCode(userCode);
        payRequest.setAmount(amount.toPlainString());
        payRequest.setGoodsName(goodsName);
        if (StringUtils.isBlank(cardNum)) {
            UserBankInfo card = orderApplication.getBoundCard(userCode);
            payRequest.setCardNo(card.getCardNo());
            payRequest.setCardMobile(card.getMobile());
        } else {
            payRequest.setCardNo(cardNum);
            payRequest.setCardMobile(cardMobile);
        }
        payRequest.setReturnUrl(returnUrl);
        payRequest.setNotifyUrl(apolloConfigUtil.getApiWebPath() + "/order/notify/lianlian");
        Response<PayResponse> response = payService.pay(payRequest);
        getData(response);
        JSONObject order = new JSONObject();
        order.put("tradeNo", tradeNo);
        order.put("billNos", billNos);
        order.put("amount", payRequest.getAmount());
        order.put("channel", channel.getDesc());
        redisClient.set(PAY_ORDER_KEY, order.toJSONString(), PAY_ORDER_SECONDS, response.getData().getNoOrder());
        PayInfoResponseVO payInfoResponseVO = new PayInfoResponseVO();
        payInfoResponseVO.setPayInfo(response.getData().getPayInfo());
        return payInfoResponseVO;
    }
}
