/*
 * Stand-in for the trade service's client API (another team's service), which cannot be had.
 */
package com.jalvivia.xjd.trade.client.stub;

import com.jalvivia.common.api.Response;
import com.jalvivia.common.api.enums.BasicErrorCodeEnum;
import com.jalvivia.xjd.product.facade.ProductFacade;
import com.jalvivia.xjd.product.facade.enums.PaybackPeriodUnitEnum;
import com.jalvivia.xjd.product.facade.result.Product;
import com.jalvivia.xjd.trade.client.offer.response.OfferResponse;
import com.jalvivia.xjd.trade.client.trade.TradeApplicationService;
import com.jalvivia.xjd.trade.client.trade.request.CreateTradeRequest;
import com.jalvivia.xjd.trade.client.trade.request.RepayTradeRequest;
import com.jalvivia.xjd.trade.client.trade.response.CreateTradeResponse;
import com.jalvivia.xjd.trade.client.vo.BillVO;
import com.jalvivia.xjd.trade.client.vo.OfferVO;
import com.jalvivia.xjd.trade.common.enums.TradeStatusEnum;
import com.jalvivia.xjd.trade.common.enums.UsageOfLoanEnum;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Date;
import java.util.List;

/**
 * In-process write side of the trade service, over {@link TradeStore}. A new trade waits for review; nothing here
 * sends money or marks it paid.
 */
@Service
public class TradeApplicationServiceStub implements TradeApplicationService {

    @Autowired
    private TradeStore tradeStore;

    @Autowired
    private ProductFacade productFacade;

    @Override
    public Response<CreateTradeResponse> createTrade(CreateTradeRequest request) {
        if (StringUtils.isBlank(request.getUserCode())) {
            return Response.error(BasicErrorCodeEnum.PARAM_RESOLVE_ERROR, "用户不存在");
        }
        UsageOfLoanEnum usage = UsageOfLoanEnum.getByCode(request.getUsageOfLoan());
        if (usage == null && StringUtils.isNotBlank(request.getUsageOfLoan())) {
            return Response.error(BasicErrorCodeEnum.PARAM_RESOLVE_ERROR, "借款用途不正确");
        }
        Response<Product> productResponse = productFacade.getProductDetail(request.getProductCode(), false);
        if (!productResponse.isSuccess()) {
            return Response.error(BasicErrorCodeEnum.PARAM_RESOLVE_ERROR, productResponse.getMsg());
        }
        Product product = productResponse.getData();
        OfferResponse offer = Offers.of(product);

        TradeStore.Trade trade = new TradeStore.Trade();
        trade.userCode = request.getUserCode();
        trade.info.setTradeNo(tradeStore.nextTradeNo());
        trade.info.setProductCode(product.getProductCode());
        trade.info.setProductCategory(product.getProductCategory().getCode());
        trade.info.setBorrowTotalCapital(offer.getBorrowTotalCapital());
        trade.info.setReceivedTotalCapital(offer.getReceivedTotalCapital());
        trade.info.setUsageOfLoan(usage);
        trade.info.setOrderStatus(TradeStatusEnum.AUDITING);
        trade.info.setCreatedTime(new Date());
        boolean monthly = PaybackPeriodUnitEnum.getByCode(product.getProductCategory().getPaybackPeriodUnit())
                == PaybackPeriodUnitEnum.MONTH;
        LocalDate today = LocalDate.now();
        for (int period = 1; period <= offer.getOfferList().size(); period++) {
            OfferVO offerVO = offer.getOfferList().get(period - 1);
            long length = (long) period * offer.getPeriodLength();
            BillVO bill = new BillVO();
            bill.setBillNo(trade.info.getTradeNo() + String.format("%02d", period));
            bill.setTradeNo(trade.info.getTradeNo());
            bill.setPeriod(period);
            bill.setRepaymentCapital(new BigDecimal(offerVO.getBorrowCapital()).add(new BigDecimal(offerVO.getInterestFee())).toPlainString());
            bill.setRepaymentDate(toDate(monthly ? today.plusMonths(length) : today.plusDays(length)));
            trade.bills.add(bill);
        }
        tradeStore.add(trade);

        CreateTradeResponse response = new CreateTradeResponse();
        response.setTradeNo(trade.info.getTradeNo());
        return Response.<CreateTradeResponse>ok().putData(response);
    }

    @Override
    public Response<Void> updateBankInfoAndLoan(RepayTradeRequest request) {
        if (StringUtils.isBlank(request.getCardNo())) {
            return Response.error(BasicErrorCodeEnum.PARAM_RESOLVE_ERROR, "银行卡号不能为空");
        }
        String refusal = tradeStore.replaceCard(request.getTradeNo(), request.getUserCode(), request);
        if (refusal != null) {
            return Response.error(BasicErrorCodeEnum.PARAM_RESOLVE_ERROR, refusal);
        }
        return Response.ok();
    }

    @Override
    public Response<Void> repayBills(String tradeNo, List<String> billNos, String channel) {
        return answer(tradeStore.repay(tradeNo, billNos, channel));
    }

    @Override
    public Response<Void> payServiceFee(String tradeNo) {
        return answer(tradeStore.payServiceFee(tradeNo));
    }

    private static Response<Void> answer(String refusal) {
        return refusal == null ? Response.ok() : Response.error(BasicErrorCodeEnum.PARAM_RESOLVE_ERROR, refusal);
    }

    private static Date toDate(LocalDate day) {
        return Date.from(day.atStartOfDay(ZoneId.systemDefault()).toInstant());
    }
}
