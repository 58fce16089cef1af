/*
 * Stand-in for the trade service's client API (another team's service), which cannot be had.
 */
package com.jalvivia.xjd.trade.client.trade;

import com.jalvivia.common.api.Response;
import com.jalvivia.xjd.trade.client.offer.response.OfferResponse;
import com.jalvivia.xjd.trade.client.trade.request.QueryUserLatestTradeRequest;
import com.jalvivia.xjd.trade.client.trade.response.TradeInfoResponse;
import com.jalvivia.xjd.trade.client.vo.BillVO;

import java.util.List;

/**
 * Read side of the trade service: trades, their bills, and the offer a product makes.
 */
public interface TradeQueryService {

    /** The user's most recent trade in the request's category (any category when it is null); null data when none. */
    Response<TradeInfoResponse> queryUserLatestTradeByUserCodeAndTradeCategory(QueryUserLatestTradeRequest request);

    /** The user's trades, newest first; an empty list when there are none. */
    Response<List<TradeInfoResponse>> queryTradesByUserCode(String userCode);

    /** The trade of that number; null data when there is none. */
    Response<TradeInfoResponse> queryByTradeNo(String tradeNo);

    /** The trade's bills in period order; an empty list when there is no such trade. */
    Response<List<BillVO>> queryBillsByTradeNo(String tradeNo);

    /** What a loan on that product would lend and cost; null data when there is no such product. */
    Response<OfferResponse> queryOfferByProductCode(String productCode);
}
