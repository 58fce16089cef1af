/*
 * Stand-in for the payment service's client API (another team's service), which cannot be had.
 */
package com.zenvilix.pay.client.stub;

import com.jalvivia.common.api.Response;
import com.jalvivia.common.api.enums.BasicErrorCodeEnum;
import com.zenvilix.pay.client.domain.query.request.BankCardQueryRequest;
import com.zenvilix.pay.client.domain.query.response.BankCardResponse;
import com.zenvilix.pay.client.service.QueryService;
import org.springframework.stereotype.Service;

/**
 * In-process card look-up. It answers from the card number alone: China UnionPay credit cards carry 16 digits and
 * debit cards mostly 19, so a 16-digit number is taken as a credit card and any other valid number as a debit card.
 */
@Service
public class QueryServiceStub implements QueryService {

    private static final int CREDIT_CARD_LENGTH = 16;

    @Override
    public Response<BankCardResponse> bankCardQuery(BankCardQueryRequest request) {
        String cardNo = request.getCardNo();
        if (request.getPaymentChannelEnum() == null || cardNo == null || !cardNo.matches("\\d{12,19}")) {
            return Response.error(BasicErrorCodeEnum.PARAM_RESOLVE_ERROR, "银行卡号不正确");
        }
        BankCardResponse response = new BankCardResponse();
        response.setCardNo(cardNo);
        response.setCardType(cardNo.length() == CREDIT_CARD_LENGTH
                ? BankCardResponse.CARD_TYPE_CREDIT : BankCardResponse.CARD_TYPE_DEBIT);
        return Response.<BankCardResponse>ok().putData(response);
    }
}
