/*
 * Reads the user and the category from RequestLocalInfo, so it needs the context of a signed-in
 * request. HomeFactory hands this class out only when a current user is set.
 */
package com.jalvivia.application.home;

import com.jalvivia.application.OrderApplication;
import com.jalvivia.application.vo.RequestLocalInfo;
import com.jalvivia.application.vo.home.BaseHomeCenterVO;
import com.jalvivia.application.vo.home.HomeVO;
import com.jalvivia.xjd.trade.client.trade.response.TradeInfoResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The home page of a signed-in user: the loan still being repaid in the request's category (any when none is
 * sent), or else the visitors' page.
 */
@Service
public class UserHomeApplication implements HomeApplication {

    @Autowired
    private OrderApplication orderApplication;

    @Autowired
    private VisitorHomeApplication visitorHomeApplication;

    @Override
    public HomeVO getHomeVO() {
        // Needs a current user: without one, getUserCode would throw. A null category is passed
        // through, and OrderApplication then looks for a trade in any category.
        TradeInfoResponse trade = orderApplication.getUnfinishedTrade(RequestLocalInfo.getCurrentUser().getUserCode(),
                RequestLocalInfo.getRequestBasicInfo().getCategoryCode());
        if (trade == null) {
            return visitorHomeApplication.getHomeVO();
        }
        BaseHomeCenterVO centerVO = new BaseHomeCenterVO();
        centerVO.setTitle(trade.getOrderStatus().getDesc());
        // The card shows the trade's total borrowed capital and its status text, while the visitor
        // card shows the largest amount on offer.
        centerVO.setAmount(trade.getBorrowTotalCapital());
        centerVO.setButtonText("查看详情");
        centerVO.setTradeNo(trade.getTradeNo());
        HomeVO homeVO = new HomeVO();
        homeVO.setCenterVO(centerVO);
        return homeVO;
    }
}
