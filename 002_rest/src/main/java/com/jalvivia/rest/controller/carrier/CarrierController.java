/*
 * Serves REST endpoints under /carriers for verifying a user's carrier account. The user comes
 * from RequestLocalInfo, and every call is delegated to CarrierApplication. Endpoints cover
 * starting a bind, submitting credentials, submitting an SMS or image verification code, reading
 * crawl status, fetching a third-party redirect URL and reading a third-party task status; each
 * result is translated into a response VO. One endpoint takes the third party's asynchronous
 * callback and answers with a success/code JSON pair written straight to the servlet response.
 */
package com.jalvivia.rest.controller.carrier;

import com.alibaba.fastjson.JSON;
import com.jalvivia.application.CarrierApplication;
import com.jalvivia.application.enums.error.VerifycodeErrorCodeEnum;
import com.jalvivia.application.vo.RequestLocalInfo;
import com.jalvivia.application.vo.carrier.CarrierStartBindVO;
import com.jalvivia.application.vo.carrier.CarrierTripartiteData;
import com.jalvivia.application.vo.carrier.CarrierTripartiteStatusData;
import com.jalvivia.common.api.ApiResponse;
import com.jalvivia.common.api.annotations.SignIgnore;
import com.jalvivia.common.api.annotations.VisitorAccessible;
import com.jalvivia.common.api.exception.ApplicationException;
import com.jalvivia.log.factory.LogFactory;
import com.jalvivia.log.interfaces.Log;
import com.jalvivia.rest.controller.carrier.request.CarrierBindAccountVO;
import com.jalvivia.rest.controller.carrier.request.CarrierTaskParamVO;
import com.jalvivia.rest.controller.carrier.request.CarrierTypeVO;
import com.jalvivia.rest.controller.carrier.response.CarrierNotifyVO;
import com.jalvivia.rest.controller.carrier.response.CarrierStartVO;
import com.jalvivia.rest.controller.carrier.response.CarrierStatusVO;
import com.jalvivia.rest.controller.carrier.response.CarrierTripartiteStatusVO;
import com.jalvivia.rest.controller.carrier.response.CarrierTripartiteVO;
import com.qlkj.risk.domain.carrier.api.output.CarrierQueryStatusOutput;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.validation.Valid;

import org.apache.commons.io.IOUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/carriers")
public class CarrierController {

	private static final Log LOGGER = LogFactory.getLog(CarrierController.class);

	@Autowired
	private CarrierApplication carrierApplication;

	/**
	 * 开始运营商绑定
	 */
	@RequestMapping(value = "/start")
	public ApiResponse<CarrierStartVO> start() throws Exception {
		// This relies on a current user being present in RequestLocalInfo; unlike the notify
		// handler, this endpoint carries no visitor or sign-skip annotation.
		String userCode = RequestLocalInfo.getCurrentUser().getUserCode();
		LOGGER.info("== 获取 运营商 ==,userCode:{}",userCode);
		String mobile = RequestLocalInfo.getCurrentUser().getMobile();
		CarrierStartBindVO carrierStartBindVO = carrierApplication.startBind(userCode, mobile);
		return new ApiResponse<CarrierStartVO>(CarrierStartVO.translateStartBindVO(carrierStartBindVO));
	}

	/**
	 * 绑定账号
	 */
	@RequestMapping(value = "/bind", method = RequestMethod.POST)
	public ApiResponse<CarrierStartVO> bindAccount(@RequestBody @Valid CarrierBindAccountVO bindAccountVO) {
		String userCode = RequestLocalInfo.getCurrentUser().getUserCode();
		// @Valid applies the VO's bean-validation constraints before this runs, and the service
		// receives both the user code and the numeric user id.
		carrierApplication.bindAccount(bindAccountVO.getUsername(), bindAccountVO.getPassword(), userCode, RequestLocalInfo.getCurrentUserId());
		// Nothing from the bind call is echoed back; the reply carries a freshly built, empty
		// CarrierStartVO.
		CarrierStartVO carrierStartVO = new CarrierStartVO();
		return new ApiResponse<>(carrierStartVO);
	}

	/**
	 * 运营商验证码录入
	 */
	@RequestMapping(value = "/verifycode/post", method = RequestMethod.POST)
	public ApiResponse verifyCode(@RequestBody CarrierBindAccountVO carrierBindAccountVO) {
		String sms = carrierBindAccountVO.getSms();
		String img = carrierBindAccountVO.getCaptcha();
		// Either an SMS code or an image captcha is enough; only when both are blank is
		// VERIFYCODE_NOT_CORRECT thrown. This body has no @Valid, so the VO's constraints are not
		// checked here.
		if(StringUtils.isBlank(sms) && StringUtils.isBlank(img)) {
			throw new ApplicationException(VerifycodeErrorCodeEnum.VERIFYCODE_NOT_CORRECT);
		}
		String userCode = RequestLocalInfo.getCurrentUser().getUserCode();
		carrierApplication.submitVerifyCode(sms, img, userCode, RequestLocalInfo.getCurrentUserId());
		return new ApiResponse().setMsg("验证码输入成功");
	}

	/**
	 * 获取运营商抓取状态
	 */
	@RequestMapping(value = "/status", method = RequestMethod.POST)
	public ApiResponse<CarrierStatusVO> status() {
		String userCode = RequestLocalInfo.getCurrentUser().getUserCode();
		Long userId = RequestLocalInfo.getCurrentUserId();
		// A POST with no body is accepted, because the user is taken from the request context.
		CarrierQueryStatusOutput carrierCrawlVO = carrierApplication.queryCrawlStatus(userCode, userId);
		return new ApiResponse<>(CarrierStatusVO.translateCarrierVO(carrierCrawlVO));
	}


	/**
	 * 获取 第三方运营商跳转地址
	 */
	@RequestMapping(value = "/tripartite/url/get", method = RequestMethod.POST)
	public ApiResponse<CarrierTripartiteVO> target(@RequestBody @Valid CarrierTypeVO carrierTypeVO) {
		String userCode = RequestLocalInfo.getCurrentUser().getUserCode();
		// Only the user code is passed on, so the redirect URL depends on the current user alone.
		CarrierTripartiteData carrierTripartiteData = carrierApplication.queryRedirectUrl(userCode);
		return new ApiResponse<>(CarrierTripartiteVO.translateCarrierVO(carrierTripartiteData));
	}

	/**
	 * 天机运营商通知接口
	 */
	@SignIgnore
	@VisitorAccessible
	@RequestMapping(value = "/tripartite/secret/notify", method = RequestMethod.POST, produces = "text/plain;charset=utf-8")
	public void secret(HttpServletRequest request, HttpServletResponse response) throws Exception {
		request.setCharacterEncoding("UTF-8");

		LOGGER.info("=============天机运营商认证成功回调开始接收数据==============");
		try {
			//天机运营商
			String reqStr = IOUtils.toString(request.getInputStream(), "utf-8");
			// The raw body is passed on unparsed, and any exception while reading or handling it
			// produces the failure reply.
			carrierApplication.handleCarrierResult(reqStr);
		} catch (Exception e) {
			// The failure reply is written before logging, and the return keeps the success reply
			// from also being written.
			responseWriter(response, "false", "9999");
			LOGGER.error("==============Carrier Notify: 天机运营商异步通知报文解析异常:{}==============", e);
			return;
		}
		// This point is reached only when handleCarrierResult returned normally.
		responseWriter(response, "true", "0");
		LOGGER.info("==============Carrier Notify: 天机运营商认证数据处理成功==============");
	}

	/**
	 * Writes CarrierNotifyVO as fastjson text to the response writer; success is the string "true"
	 * or "false", not a boolean.
	 */
	private void responseWriter(HttpServletResponse response, String success, String code) throws Exception {
		CarrierNotifyVO carrierNotifyVO = new CarrierNotifyVO();
		carrierNotifyVO.setCode(code);
		carrierNotifyVO.setSuccess(success);
		response.getWriter().write(JSON.toJSONString(carrierNotifyVO));
	}

	/**
	 * 查询第三方运营商任务状态
	 */
	@RequestMapping(value = "/tripartite/status/get", method = RequestMethod.POST)
	public ApiResponse<CarrierTripartiteStatusVO> tripartiteStatus(@RequestBody @Valid CarrierTaskParamVO carrierTaskParamVO) {
		String userCode = RequestLocalInfo.getCurrentUser().getUserCode();
		// The taskId from the validated body is sent together with the current user code.
		CarrierTripartiteStatusData carrierTripartiteStatusData = carrierApplication.queryTripartiteStatus(userCode, carrierTaskParamVO.getTaskId());
		return new ApiResponse<>(CarrierTripartiteStatusVO.data2vo(carrierTripartiteStatusData));
	}
}
