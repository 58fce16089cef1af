/*
 * Exposes POST endpoints under /order to start a repayment, to record a payment result reported by
 * the client, and to pay a service fee, with a separate test variant of the fee call. Each handler
 * copies fields from the request body into arguments for the injected TradeApplication. The pay
 * info and wrap URL that come back are wrapped in a PayInfoVO inside an ApiResponse. The
 * controller keeps no state beyond that injected application, so calls do not depend on each
 * other's order.
 */
package com.jalvivia.rest.controller.order.repay;

import com.jalvivia.application.TradeApplication;
import com.jalvivia.application.vo.order.PayInfoResponseVO;
import com.jalvivia.application.vo.order.RepayParamVO;
import com.jalvivia.common.api.ApiResponse;
import com.jalvivia.common.api.ResponseData;
import com.jalvivia.common.api.annotations.ParamsValidate;
import com.jalvivia.rest.controller.order.repay.request.PayServiceVO;
import com.jalvivia.rest.controller.order.repay.request.RepayVO;
import com.jalvivia.rest.controller.order.response.PayInfoVO;

import javax.validation.Valid;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/order")
public class OrderPayController{


    /**
     * Every endpoint hands its work to this one collaborator, so the business logic of repaying
     * and paying fees lives there and not in this controller.
     */
    @Autowired
    private TradeApplication tradeApplication;

    /**
     * 还款
     * @throws Exception 
     */
    @RequestMapping(value = "/repay/post",method = RequestMethod.POST)
    public ApiResponse<PayInfoVO> repay(@RequestBody @Valid RepayVO repayVO) throws Exception{

        // Copies each field from the request into the application's parameter object, and amount
        // becomes payAmount. A field added to RepayVO reaches repay only if it is also copied
        // here. Because of @Valid, amount has already been checked as non-null before this point.
        RepayParamVO repayParamVO = new RepayParamVO();
        repayParamVO.setBillNos(repayVO.getBillNos());
        repayParamVO.setCardMobile(repayVO.getCardMobile());
        repayParamVO.setCardNum(repayVO.getCardNum());
        repayParamVO.setPayAmount(repayVO.getAmount());
        repayParamVO.setReturnUrl(repayVO.getReturnUrl());
        repayParamVO.setPayType(repayVO.getPayType());
        repayParamVO.setVerifyCode(repayVO.getVerifyCode());
        repayParamVO.setAcceptNo(repayVO.getAcceptNo());
        repayParamVO.setPayChannel(repayVO.getPayChannel());
        
    	// Any exception from repay propagates, since the method declares throws Exception, so the
    	// success message below is sent only when repay returns normally.
    	PayInfoResponseVO payInfoResponseVO = tradeApplication.repay(repayParamVO);
    	
        // The result is dereferenced directly, so repay has to return a non-null value or this
        // line throws.
        PayInfoVO payInfoVO = new PayInfoVO(payInfoResponseVO.getPayInfo(),payInfoResponseVO.getLianlianwrapurl());
        return new ApiResponse(payInfoVO).setMsg("还款成功");

    }

    /**
     * 上报支付结果
     */
    @RequestMapping(value = "/paid/result",method = RequestMethod.POST)
    public ApiResponse<ResponseData> paidResult(@RequestBody RepayVO repayVO){
        // Reuses RepayVO but reads only retCode, retMsg and noOrder. The body is not annotated
        // @Valid here, so a missing amount is accepted for this report.
        tradeApplication.paidResult(repayVO.getRetCode(),repayVO.getRetMsg(),repayVO.getNoOrder());
        return new ApiResponse("上报成功");
    }
    
   
    /**
     * 支付服务费
     */
    @RequestMapping(value = "servicefee/post",method = RequestMethod.POST)
    @ParamsValidate
    public ApiResponse<PayInfoVO> payServiceFee(@RequestBody @Valid PayServiceVO payServiceVO){
    	// Runs the request's own validate() explicitly, after the @Valid bean checks have passed
    	// during binding.
    	payServiceVO.validate();
    	// Arguments are positional and must stay in this order: trade number, amount, card number,
    	// card mobile, pay channel, verify code, accept number, bill numbers.
    	PayInfoResponseVO payInfoResponseVO = tradeApplication.payServiceFee(payServiceVO.getTradeNo(), payServiceVO.getAmount(), 
    			payServiceVO.getCardNum(), payServiceVO.getCardMobile(),payServiceVO.getPayChannel(),payServiceVO.getVerifyCode(),payServiceVO.getAcceptNo(),payServiceVO.getBillNos());
        PayInfoVO payInfoVO = new PayInfoVO(payInfoResponseVO.getPayInfo(),payInfoResponseVO.getLianlianwrapurl());
        return new ApiResponse(payInfoVO);
    }
    
    
    /**
     * 支付服务费 测试接口
     */
    @RequestMapping(value = "servicefee/post/test",method = RequestMethod.POST)
    public ApiResponse<PayInfoVO> payServiceFeeTest(@RequestBody @Valid PayServiceVO payServiceVO){
    	// Passes only the trade number, amount, card number and mobile, and skips the explicit
    	// validate() call that payServiceFee makes.
    	PayInfoResponseVO payInfoResponseVO = tradeApplication.payServiceFeeTest(payServiceVO.getTradeNo(), payServiceVO.getAmount(), 
    			payServiceVO.getCardNum(), payServiceVO.getCardMobile());
        PayInfoVO payInfoVO = new PayInfoVO(payInfoResponseVO.getPayInfo(),payInfoResponseVO.getLianlianwrapurl());
        return new ApiResponse(payInfoVO);
    }
    
    
}
