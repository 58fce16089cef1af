/*
 * Stand-in for the payment service's client API (another team's service), which cannot be had.
 */
package com.zenvilix.pay.client.stub;

import com.alibaba.fastjson.JSONObject;
import com.jalvivia.common.api.Response;
import com.jalvivia.common.api.enums.BasicErrorCodeEnum;
import com.zenvilix.pay.client.domain.pay.request.PayRequest;
import com.zenvilix.pay.client.domain.pay.response.PayResponse;
import com.zenvilix.pay.client.service.PayService;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.atomic.AtomicLong;

/**
 * In-process payment orders. It answers from the request alone: a complete request gets a new order number and
 * LianLian's SDK parameters (snake_case keys); nothing is taken from the card, and no result is ever sent from here.
 */
@Service
public class PayServiceStub implements PayService {

    private final AtomicLong sequence = new AtomicLong();

    @Override
    public Response<PayResponse> pay(PayRequest request) {
        if (request.getPaymentChannelEnum() == null || StringUtils.isAnyBlank(request.getUserCode(), request.getNotifyUrl())
                || request.getCardNo() == null || !request.getCardNo().matches("\\d{12,19}")) {
            return Response.error(BasicErrorCodeEnum.PARAM_RESOLVE_ERROR, "支付信息不完整");
        }
        if (request.getAmount() == null || !request.getAmount().matches("\\d+(\\.\\d{1,2})?") || new BigDecimal(request.getAmount()).signum() <= 0) {
            return Response.error(BasicErrorCodeEnum.PARAM_RESOLVE_ERROR, "支付金额不正确");
        }
        String now = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
        JSONObject payInfo = new JSONObject(true);
        payInfo.put("no_order", now + String.format("%06d", sequence.incrementAndGet()));
        payInfo.put("dt_order", now);
        payInfo.put("money_order", request.getAmount());
        payInfo.put("name_goods", request.getGoodsName());
        payInfo.put("user_id", request.getUserCode());
        payInfo.put("card_no", request.getCardNo());
        payInfo.put("bind_mob", request.getCardMobile());
        payInfo.put("url_return", request.getReturnUrl());
        payInfo.put("notify_url", request.getNotifyUrl());
        PayResponse response = new PayResponse();
        response.setNoOrder(payInfo.getString("no_order"));
        response.setPayInfo(payInfo.toJSONString());
        return Response.<PayResponse>ok().putData(response);
    }
}
