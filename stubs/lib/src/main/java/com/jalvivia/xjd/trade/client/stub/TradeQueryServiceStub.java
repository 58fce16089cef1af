/*
 * Stand-in for the trade service's client API (another team's service), which cannot be had.
 */
package com.jalvivia.xjd.trade.client.stub;

import com.jalvivia.common.api.Response;
import com.jalvivia.xjd.product.facade.ProductFacade;
import com.jalvivia.xjd.product.facade.result.Product;
import com.jalvivia.xjd.trade.client.offer.response.OfferResponse;
import com.jalvivia.xjd.trade.client.trade.TradeQueryService;
import com.jalvivia.xjd.trade.client.trade.request.QueryUserLatestTradeRequest;
import com.jalvivia.xjd.trade.client.trade.response.TradeInfoResponse;
import com.jalvivia.xjd.trade.client.vo.BillVO;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import java.util.List;

/**
 * In-process read side of the trade service, over {@link TradeStore}; offers are worked out from the product
 * catalogue.
 */
@Service
public class TradeQueryServiceStub implements TradeQueryService {

    @Autowired
    private TradeStore tradeStore;

    @Autowired
    private ProductFacade productFacade;

    @Override
    public Response<TradeInfoResponse> queryUserLatestTradeByUserCodeAndTradeCategory(QueryUserLatestTradeRequest request) {
        return Response.<TradeInfoResponse>ok().putData(tradeStore.latest(request.getUserCode(), request.getCategoryCode()));
    }

    @Override
    public Response<List<TradeInfoResponse>> queryTradesByUserCode(String userCode) {
        return Response.<List<TradeInfoResponse>>ok().putData(tradeStore.trades(userCode));
    }

    @Override
    public Response<TradeInfoResponse> queryByTradeNo(String tradeNo) {
        return Response.<TradeInfoResponse>ok().putData(tradeStore.find(tradeNo));
    }

    @Override
    public Response<List<BillVO>> queryBillsByTradeNo(String tradeNo) {
        return Response.<List<BillVO>>ok().putData(tradeStore.bills(tradeNo));
    }

    @Override
    public Response<OfferResponse> queryOfferByProductCode(String productCode) {
        Response<Product> product = productFacade.getProductDetail(productCode, false);
        return Response.<OfferResponse>ok().putData(product.isSuccess() ? Offers.of(product.getData()) : null);
    }
}
