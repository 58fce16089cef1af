/*
 * Stand-in for the trade service's client API (another team's service), which cannot be had.
 */
package com.jalvivia.xjd.trade.client.trade;

import com.jalvivia.common.api.Response;
import com.jalvivia.xjd.trade.client.trade.request.CreateTradeRequest;
import com.jalvivia.xjd.trade.client.trade.request.RepayTradeRequest;
import com.jalvivia.xjd.trade.client.trade.response.CreateTradeResponse;

import java.util.List;

/**
 * Write side of the trade service.
 */
public interface TradeApplicationService {

    /** Creates a trade, with its bills, from the product's current offer; it starts waiting for review. */
    Response<CreateTradeResponse> createTrade(CreateTradeRequest request);

    /**
     * Puts the user's new card on a trade whose money has not been sent; a trade whose payout failed
     * ({@code PAY_RETRY}) is sent for payout again. A failure carries the reason.
     */
    Response<Void> updateBankInfoAndLoan(RepayTradeRequest request);

    /** Records the trade's bills as repaid today through the channel; refused when one is not the trade's or is paid. */
    Response<Void> repayBills(String tradeNo, List<String> billNos, String channel);

    /** Records the trade's platform service fee as paid; refused when there is no such trade or it is paid. */
    Response<Void> payServiceFee(String tradeNo);
}
