/*
 * Stand-in for the payment service's client API (another team's service), which cannot be had.
 */
package com.zenvilix.pay.client.stub;

import com.jalvivia.common.api.Response;
import com.jalvivia.common.api.enums.BasicErrorCodeEnum;
import com.zenvilix.pay.client.domain.fundpre.request.FundPreRequest;
import com.zenvilix.pay.client.domain.fundpre.response.FundPreResponse;
import com.zenvilix.pay.client.service.FundPreService;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

import java.math.BigDecimal;

/**
 * In-process payout pre-check. It answers from the request alone: a complete request is accepted for checking,
 * an incomplete one is refused. It never reports money as paid.
 */
@Service
public class FundPreServiceStub implements FundPreService {

    @Override
    public Response<FundPreResponse> fundPre(FundPreRequest request) {
        if (request.getPaymentSysEnum() == null || StringUtils.isAnyBlank(request.getUserCode(), request.getCardNo(),
                request.getAcctName(), request.getIdNo())) {
            return Response.error(BasicErrorCodeEnum.PARAM_RESOLVE_ERROR, "放款信息不完整");
        }
        if (!isAmount(request.getArrivalAmount()) || !isAmount(request.getContractAmount())) {
            return Response.error(BasicErrorCodeEnum.PARAM_RESOLVE_ERROR, "放款金额不正确");
        }
        FundPreResponse response = new FundPreResponse();
        response.setUserCode(request.getUserCode());
        response.setContractAmount(request.getContractAmount());
        response.setArrivalAmount(request.getArrivalAmount());
        response.setStatus(FundPreResponse.STATUS_ACCEPTED);
        return Response.<FundPreResponse>ok().putData(response);
    }

    private static boolean isAmount(String amount) {
        try {
            return amount != null && new BigDecimal(amount).signum() > 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
