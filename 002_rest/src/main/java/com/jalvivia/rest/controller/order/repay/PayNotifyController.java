/*
 * Receives an asynchronous payment notification as a raw POST body and passes the text to
 * TradeApplication.handleLianLianPayResult. It then answers with a JSON acknowledgement whose code
 * comes from PayNotifyCodeEnum. The endpoint is marked to be reachable without a login token and
 * to skip signature checking. Whether handling throws decides which code is written back.
 */
package com.jalvivia.rest.controller.order.repay;

import com.alibaba.fastjson.JSON;
import com.zenvilix.pay.domain.lianlian.LianLianPayInfoResponse;
import com.jalvivia.application.TradeApplication;
import com.jalvivia.common.api.annotations.SignIgnore;
import com.jalvivia.log.factory.LogFactory;
import com.jalvivia.log.interfaces.Log;
import com.jalvivia.rest.controller.order.repay.enums.PayNotifyCodeEnum;
import com.jalnoza.logincenter.client.annotations.AccessibleWithoutToken;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.io.IOUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/order/notify")
public class PayNotifyController {

    private static final Log LOGGER = LogFactory.getLog(PayNotifyController.class);

    @Autowired
    private TradeApplication tradeApplication;
    
   


    @AccessibleWithoutToken
    @SignIgnore
    @RequestMapping(value = "/lianlian", method = RequestMethod.POST ,produces = "text/plain;charset=utf-8")
    @ResponseBody
    public void lianlianPayNotify(HttpServletRequest request,HttpServletResponse response) throws Exception{
    	// Sets the request encoding before the body is touched, although the read below names
    	// UTF-8 explicitly as well.
    	request.setCharacterEncoding("UTF-8");
        LOGGER.info("进入连连支付异步通知数据接收处理");
        String reqStr = "";
        try {
        	// Reads the whole body into one string in a single pass, since the input stream can be
        	// consumed only once.
        	reqStr  = IOUtils.toString(request.getInputStream(), "utf-8");
        	LOGGER.info("接收连连支付异步通知数据：【" + reqStr + "】");
        	tradeApplication.handleLianLianPayResult(reqStr);
		} catch (Exception e) {
			// A failure in reading or in handling writes FAILD and returns early, so a failed
			// notification never also gets the SUCCESS reply.
			write(response, PayNotifyCodeEnum.FAILD);
			LOGGER.error("LianLianPay Notify: 异步通知报文解析异常:", e);
			return ;
		}
		// Reached only when handling returned without throwing.
		write(response, PayNotifyCodeEnum.SUCCESS);
		LOGGER.info("LianLianPay Notify: 连连支付异步通知数据接收处理成功");
    
    }

    /**
     * Builds the acknowledgement from the enum's code and description, serializes it to JSON and
     * flushes it. The handler returns void, so this written text is the whole response body.
     */
    private void write(HttpServletResponse response, PayNotifyCodeEnum payNotifyCodeEnum) throws Exception {
    	LianLianPayInfoResponse payResponse = new LianLianPayInfoResponse();
    	payResponse.setRetCode(payNotifyCodeEnum.getCode());
    	payResponse.setRetMsg(payNotifyCodeEnum.getDesc());
		response.getWriter().write(JSON.toJSONString(payResponse));
		response.getWriter().flush();
    }


}
