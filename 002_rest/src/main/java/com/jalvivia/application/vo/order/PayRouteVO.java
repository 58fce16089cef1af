package com.jalvivia.application.vo.order;

import com.jalvivia.common.api.ResponseData;

import java.util.List;

/**
 * The channels and cards a repayment can go through.
 */
public class PayRouteVO implements ResponseData {

    private List<PayChannelVO> routes;

    public List<PayChannelVO> getRoutes() {
        return routes;
    }

    public void setRoutes(List<PayChannelVO> routes) {
        this.routes = routes;
    }
}
