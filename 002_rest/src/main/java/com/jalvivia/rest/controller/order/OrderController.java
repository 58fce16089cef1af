/*
 * Serves the /order HTTP endpoints of a loan app: order preview and submission, repayment page
 * data, order audit details, agreement terms sent back as JSONP, repayment records, pay channels,
 * platform service fee payment and repayment routes. Each handler reads the caller's user, token
 * and request metadata (category code, channel, app code, client type) from RequestLocalInfo. It
 * passes the business work to OrderApplication, ProductService, UserProfileApplication,
 * CouponApplication or the trade and product clients, then wraps the result in ApiResponse. The
 * repayment and audit handlers merge bills, the latest trade, offers and pact data into one
 * response object, and addProtocol then adds agreement URLs to the repayment result. The
 * controller holds no state across requests beyond its injected collaborators.
 */
package com.jalvivia.rest.controller.order;

import com.alibaba.fastjson.JSON;
import com.jalvivia.application.CouponApplication;
import com.jalvivia.application.OrderApplication;
import com.jalvivia.application.UserProfileApplication;
import com.jalvivia.application.enums.AppCodeInnerEnum;
import com.jalvivia.application.enums.AppRequestTypeEnum;
import com.jalvivia.application.enums.ProductCategoryEnum;
import com.jalvivia.application.enums.error.OrderRestErrorEnum;
import com.jalvivia.application.utils.VersionUtils;
import com.jalnoza.logincenter.client.common.RequestBasicInfo;
import com.jalvivia.application.vo.RequestLocalInfo;
import com.jalvivia.application.vo.coupon.OrderFiledCouponVO;
import com.jalvivia.application.vo.order.PayChannelVO;
import com.jalvivia.application.vo.order.PayRouteVO;
import com.jalvivia.application.vo.order.PayServiceFeeResponseVO;
import com.jalvivia.application.vo.order.RepayApplicationVO;
import com.jalvivia.application.vo.order.RepaymentDetailVO;
import com.jalvivia.application.vo.order.RepaymentRecordsVO;
import com.jalvivia.application.vo.order.TermInfoVO;
import com.jalvivia.application.vo.order.TradeParamVO;
import com.jalvivia.application.vo.order.VerifyInfoVO;
import com.jalvivia.common.api.ApiResponse;
import com.jalvivia.common.api.Response;
import com.jalvivia.common.api.annotations.ParamsValidate;
import com.jalvivia.common.api.annotations.SignIgnore;
import com.jalvivia.common.api.exception.ApplicationException;
import com.jalvivia.common.utils.CollectionUtils;
import com.jalvivia.common.utils.DecimalUtils;
import com.jalvivia.common.utils.StringUtils;
import com.jalvivia.config.ApolloConfigUtil;
import com.jalvivia.log.factory.LogFactory;
import com.jalvivia.log.interfaces.Log;
import com.jalvivia.rest.controller.order.request.ChannelParamVO;
import com.jalvivia.rest.controller.order.request.PayBillParamVO;
import com.jalvivia.rest.controller.order.request.PayRouteParamVO;
import com.jalvivia.rest.controller.order.request.PayServiceParamVO;
import com.jalvivia.rest.controller.order.request.RecordParamVO;
import com.jalvivia.rest.controller.order.request.RepaymentParamVO;
import com.jalvivia.rest.controller.order.request.VerifyParamVO;
import com.jalvivia.rest.controller.order.response.OrderBillVO;
import com.jalvivia.rest.controller.order.response.OrderFieldDetail;
import com.jalvivia.rest.controller.order.response.OrderInfoVO;
import com.jalvivia.rest.controller.order.response.RepaymentDetailResponseVO;
import com.jalvivia.rest.controller.order.response.RepaymentInfoVO;
import com.jalvivia.rest.controller.request.ProductVO;
import com.jalvivia.rest.controller.request.UserWifiVO;
import com.jalvivia.service.product.ProductService;
import com.jalvivia.service.product.vo.BorrowCashVO;
import com.jalvivia.service.product.vo.ProductPactVO;
import com.jalvivia.xjd.product.facade.ProductFacade;
import com.jalvivia.xjd.product.facade.result.Product;
import com.jalvivia.xjd.trade.client.offer.response.OfferResponse;
import com.jalvivia.xjd.trade.client.trade.TradeQueryService;
import com.jalvivia.xjd.trade.client.trade.request.QueryUserLatestTradeRequest;
import com.jalvivia.xjd.trade.client.trade.response.CreateTradeResponse;
import com.jalvivia.xjd.trade.client.trade.response.TradeInfoResponse;
import com.jalvivia.xjd.trade.client.vo.BillVO;

import java.io.IOException;
import java.io.PrintWriter;
import java.math.BigDecimal;
import java.util.List;

import javax.servlet.http.HttpServletResponse;
import javax.validation.Valid;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/order")
public class OrderController {

    /**
     * Used only by addProtocol, to note a skipped enrichment, and by the two term endpoints, to
     * record a failed response write.
     */
    private static final Log LOGGER = LogFactory.getLog(OrderController.class);

    @Autowired
    private ProductService productService;

    @Autowired
    private OrderApplication orderApplication;

    @Autowired
    private UserProfileApplication userProfileApplication;

    @Autowired
    private CouponApplication couponApplication;

    /**
     * Queried directly rather than through OrderApplication: by user and category for the
     * repayment page, and by trade number for the audit page.
     */
    @Autowired
    private TradeQueryService tradeQueryService;

    /**
     * Supplies configuration values used here: the OSS page prefix, the domain for agreement URLs,
     * the test-server flag and the iOS version threshold.
     */
    @Autowired
    private ApolloConfigUtil apolloConfigUtil;

    /**
     * Loads product details for the term endpoints; a call that reports failure is turned into an
     * ApplicationException carrying its message.
     */
    @Autowired
    private ProductFacade productFacade;

    @RequestMapping(value = "/submit/get", method = RequestMethod.POST)
    public ApiResponse<OrderInfoVO> getOrderPreview(@RequestBody @Valid ProductVO productVO) {
        String mobile = RequestLocalInfo.getCurrentUser().getMobile();
        // Products for the request's category and the user's mobile are sorted by sortCashList, so
        // the first entry supplies the default product when the client sends no code.
        List<BorrowCashVO> borrowCashVOList = productService.sortCashList(productService.getProductByCategoryCode(RequestLocalInfo.getRequestBasicInfo().getCategoryCode(), mobile));
        // The request is rejected only when it has no product code and the category has no
        // products; an explicit code is accepted even if the list is empty.
        if (StringUtils.isEmpty(productVO.getProductCode()) && borrowCashVOList.isEmpty()) {
            throw new ApplicationException("产品不存在");
        }

        // For example, with an empty productCode and a non-empty list, the code of the first
        // period of the first sorted product is used for both the offer and the pact lookups
        // below.
        String productCode = StringUtils.isEmpty(productVO.getProductCode()) ? borrowCashVOList.get(0).getBorrowCashPeriod().get(0).getProductCode() : productVO.getProductCode();

        OrderInfoVO orderInfoVO = new OrderInfoVO();
        OfferResponse offerResponse = productService.getOrderBillInfo(productCode);
        ProductPactVO productPactVO = productService.getPactInfo(productCode, RequestLocalInfo.getCurrentUser().getToken());
        OrderFiledCouponVO orderFiledCouponVO = null;
        // No trade exists yet and no coupon is applied, so the preview rows come from the offer
        // alone; pact rows are appended after them, which fixes the display order.
        List<OrderFieldDetail> orderDetails = OrderInfoVO.translate(null, offerResponse, orderFiledCouponVO);
        List<OrderFieldDetail> pactDetails = OrderInfoVO.translate(productPactVO);
        orderDetails.addAll(pactDetails);
        String bankInfo = userProfileApplication.getUserPayBankInfo(RequestLocalInfo.getCurrentUser().getUserCode());
        orderInfoVO.setBankCard(bankInfo);
        orderInfoVO.setBorrowCashList(borrowCashVOList);
        orderInfoVO.setOrderFieldDetails(orderDetails);
        orderInfoVO.setUsageOfLoanList(OrderInfoVO.enum2UsageOfLoan());
        return new ApiResponse<>(orderInfoVO);
    }

    /**
     * 创建借款订单
     */
    @ParamsValidate
    @RequestMapping(value = "/submit/post", method = RequestMethod.POST)
    public ApiResponse<OrderInfoVO> add(@RequestBody @Valid ProductVO productVO) {
        String userCode = RequestLocalInfo.getCurrentUser().getUserCode();
        String channelCode = RequestLocalInfo.getRequestBasicInfo().getChannel();
        String appClient = RequestLocalInfo.getRequestBasicInfo().getAppClient();
        String categoryCode = RequestLocalInfo.getRequestBasicInfo().getCategoryCode();
        String appCode = RequestLocalInfo.getRequestBasicInfo().getAppCode();
        // Both validations run before createOrderInfo, so a validation that throws stops the
        // request before any trade is created.
        orderApplication.validTradeParam(AppRequestTypeEnum.getCode(appClient), channelCode, categoryCode, productVO.getUsageOfLoan(), productVO.getOrderType());
        orderApplication.validUserInfo(userCode, productVO.getProductCode(), categoryCode);
        TradeParamVO tradeParamVO = new TradeParamVO();
        tradeParamVO.setUserCode(userCode);
        tradeParamVO.setAppClient(appClient);
        tradeParamVO.setAppCode(appCode);
        tradeParamVO.setCategoryCode(categoryCode);
        tradeParamVO.setChannelCode(channelCode);
        tradeParamVO.setUserCouponIds(productVO.getUserCouponIds());
        tradeParamVO.setUsageOfLoan(productVO.getUsageOfLoan());
        tradeParamVO.setProductCode(productVO.getProductCode());
        tradeParamVO.setTradeType(productVO.getOrderType());
        // The trade number in the response comes from this call's data; Wi-Fi details are recorded
        // only after creation returns.
        Response<CreateTradeResponse> tradeResponseResponse = orderApplication.createOrderInfo(tradeParamVO);
        userProfileApplication.addWifiInfo(userCode, UserWifiVO.transfer2UserWifiVO(productVO.getCurrentWifi()), UserWifiVO.transfer2UserWifiVO(productVO.getNearbyWifis()));
        OrderInfoVO orderInfoVO = new OrderInfoVO();
        orderInfoVO.setTradeNo(tradeResponseResponse.getData().getTradeNo());
        // The success text is fixed and does not depend on the created trade.
        orderInfoVO.setSuccessMsg("您的借款预计2时完成审核，审核通过后预计工作日内最快2小时到账，请耐心等待～");
        return new ApiResponse<>(orderInfoVO);
    }

    /**
     * 客户端访问支付页面参数获取
     */
    @RequestMapping(value = "/repay/get", method = RequestMethod.POST)
    @ParamsValidate
    public ApiResponse<RepaymentInfoVO> repay(@RequestBody @Valid PayBillParamVO payBillParamVO) {
        String userCode = RequestLocalInfo.getCurrentUser().getUserCode();
        String categoryCode = RequestLocalInfo.getRequestBasicInfo().getCategoryCode();
        // The bills to repay depend on the request's type as well as the user and category.
        List<BillVO> billVOList = orderApplication.getRepayOrderBills(userCode, categoryCode, payBillParamVO.getType());
        Response<TradeInfoResponse> tradeInfoResponse = null;
        Product product = null;
        QueryUserLatestTradeRequest queryUserLatestTradeRequest = new QueryUserLatestTradeRequest(userCode, categoryCode, false);
        // The latest trade may come back with null data; later lines check for that before reading
        // its product code.
        tradeInfoResponse = tradeQueryService.queryUserLatestTradeByUserCodeAndTradeCategory(queryUserLatestTradeRequest);
        // The product is loaded only when there are bills and a latest trade, so otherwise
        // translateToRepayInfo receives a null product.
        if (CollectionUtils.isNotEmpty(billVOList) && tradeInfoResponse.getData() != null) {
            product = productService.getProductByProductCode(tradeInfoResponse.getData().getProductCode());
        }

        // Coupon deductions are computed over the same bill list that is passed to
        // translateToRepayInfo.
        RepayApplicationVO repayApplicationVO = orderApplication.deductCouponOrderBill(billVOList);
        // The payment page address is the configured OSS prefix followed by a fixed HTML file
        // name.
        String paymentPageUrl = "URL/JS/" + apolloConfigUtil.getOssPageUrl() + "payway%281%29.html";
        RepaymentInfoVO repaymentInfoVO = RepaymentInfoVO.translateToRepayInfo(billVOList, tradeInfoResponse.getData(),
                paymentPageUrl, repayApplicationVO, product);
        // With no latest trade the product code is an empty string, which makes addProtocol return
        // without changes.
        addProtocol(repaymentInfoVO, tradeInfoResponse.getData() == null ? "" : tradeInfoResponse.getData().getProductCode());
        return new ApiResponse<>(repaymentInfoVO);
    }

    /**
     * 为还款信息添加借款协议及平台服务协议地址
     */
    private void addProtocol(RepaymentInfoVO repaymentInfoVO, String productCode) {

        // Enrichment needs a result that has bills and a non-blank product code; if any of these
        // is missing the object is left as translateToRepayInfo built it.
        if (null == repaymentInfoVO || CollectionUtils.isEmpty(repaymentInfoVO.getOrderBillList())
                || org.apache.commons.lang3.StringUtils.isBlank(productCode)) {
            LOGGER.info("OrderController.addProtocol RepaymentInfoVO is null");
            return;
        }

        RequestBasicInfo requestBasicInfo = RequestLocalInfo.getRequestBasicInfo();
        Boolean isTest = apolloConfigUtil.isServerTest();
        String token = RequestLocalInfo.getCurrentUser().getToken();
        // Only requests whose app code matches XJDR, ignoring case, get agreement URLs; other apps
        // return with no URLs added.
        if (AppCodeInnerEnum.XJDR.getCode().equalsIgnoreCase(requestBasicInfo.getAppCode())) {
            // Clients below the configured version threshold, checked by version_3_0_0_less_than,
            // receive no agreement URLs.
            if (VersionUtils.version_3_0_0_less_than(requestBasicInfo, apolloConfigUtil.getIosVersionCode())) {
                return;
            }
            //借款协议
            String borrowPactUrl = "URL/JS/" + apolloConfigUtil.getDomainName() + "appPage/term/xjdr_advance/borrow_advance.html?productCode=" + productCode + "&token=" + token + "&isTest=" + isTest;
            //平台服务协议
            String platformPactUrl = "URL/JS/" + apolloConfigUtil.getDomainName() + "appPage/term/xjdr_advance/plat_service_advance.html?productCode=" + productCode + "&token=" + token + "&isTest=" + isTest;

            // The same two URLs are set on the top-level result and on every bill. For product P1
            // on a non-test server, the borrow URL ends with
            // borrow_advance.html?productCode=P1&token=<token>&isTest=false.
            repaymentInfoVO.setBorrowPactUrl(borrowPactUrl);
            repaymentInfoVO.setPlatformPactUrl(platformPactUrl);

            for (OrderBillVO orderBillVO : repaymentInfoVO.getOrderBillList()) {
                orderBillVO.setBorrowPactUrl(borrowPactUrl);
                orderBillVO.setPlatformPactUrl(platformPactUrl);
            }
        }
    }


    /**
     * 订单审核信息获取
     */
    @RequestMapping(value = "/verify/get", method = RequestMethod.POST)
    @ParamsValidate
    public ApiResponse<OrderInfoVO> getVerifyInfo(@RequestBody @Valid VerifyParamVO verifyParamVO) {
        // The token here is read from the request's basic info, while the bank card lookup below
        // uses the current user's code.
        String token = RequestLocalInfo.getRequestBasicInfo().getToken();
        List<OrderFieldDetail> orderDetails = null;
        OrderInfoVO orderInfoVO = new OrderInfoVO();
        Response<TradeInfoResponse> tradeInfoResponse = tradeQueryService.queryByTradeNo(verifyParamVO.getTradeNo());
        // A failed trade query surfaces the trade service's own message, whereas a successful
        // query with no data is reported as ORDER_NOT_EXSIT.
        if (!tradeInfoResponse.isSuccess()) {
            throw new ApplicationException(tradeInfoResponse.getMsg());
        }
        if (tradeInfoResponse.getData() == null) {
            throw new ApplicationException(OrderRestErrorEnum.ORDER_NOT_EXSIT);
        }
        OfferResponse offerResponse = productService.getOrderBillInfo(verifyParamVO.getProductCode());
        // The product code supplied by the client must match the product of the trade being
        // audited; a mismatch ends the request with ORDER_NOT_MATCH.
        if (tradeInfoResponse.getData() != null && offerResponse != null && !tradeInfoResponse.getData().getProductCode().equals(offerResponse.getProductCode())) {
            throw new ApplicationException(OrderRestErrorEnum.ORDER_NOT_MATCH);
        }
        // No coupon IDs are passed, so the coupon lookup works from the monthly service fee alone.
        String userCouponIds = "";
        // The monthly service fee is taken from the first offer entry and rounded by DecimalUtils
        // before the coupon lookup.
        double monthlyServiceFee = DecimalUtils.round(new BigDecimal(offerResponse.getOfferList().get(0).getServiceFee()));
        OrderFiledCouponVO orderFiledCouponVO = couponApplication.getOrderFiledCoupon(userCouponIds, monthlyServiceFee);
        orderDetails = OrderInfoVO.translate(tradeInfoResponse.getData(), offerResponse, orderFiledCouponVO);
        // Pact rows are appended for every category except DCALL.
        if (!ProductCategoryEnum.DCALL.getCategoryCode().equals(tradeInfoResponse.getData().getProductCategory())) {//代拨打类型的没有协议
            ProductPactVO productPactVO = productService.getPactInfo(verifyParamVO.getProductCode(), token);
            List<OrderFieldDetail> pactDetails = OrderInfoVO.translate(productPactVO);
            orderDetails.addAll(pactDetails);
        }

        String bankInfo = userProfileApplication.getUserPayBankInfo(RequestLocalInfo.getCurrentUser().getUserCode());
        // The receiving bank card row is always appended last, after the offer rows and any pact
        // rows.
        orderDetails.add(new OrderFieldDetail("receivedBankCard", "收款银行卡", new OrderFieldDetail.SchemeURL(bankInfo, null)));
        // The audit progress entries are returned alongside the field rows.
        List<VerifyInfoVO> verifyInfoVOs = orderApplication.getVerifyInfo(verifyParamVO.getTradeNo());
        orderInfoVO.setVerifyInfoVOs(verifyInfoVOs);
        orderInfoVO.setOrderFieldDetails(orderDetails);
        return new ApiResponse<OrderInfoVO>(orderInfoVO);
    }

    /**
     * 获取协议详情信息
     */
    @SignIgnore
    @RequestMapping(value = "/term/get", method = RequestMethod.GET)
    public void getOrderTerm(@RequestParam(value = "token") String token,
                             @RequestParam(value = "productCode") String productCode,
                             HttpServletResponse response){
        TermInfoVO termInfoVO = new TermInfoVO();
        // A blank product code gives the authorisation terms for the token alone; otherwise the
        // product detail is loaded and the order terms are built from it.
        if(org.apache.commons.lang3.StringUtils.isBlank(productCode)){
            termInfoVO = orderApplication.getAuthoriseOrderTerm(token);
        } else {
            Response<Product> productResponse = productFacade.getProductDetail(productCode, false);
            if(!productResponse.isSuccess()){
                throw new ApplicationException(productResponse.getMsg());
            }
            termInfoVO = orderApplication.getOrderTerm(token, productResponse.getData());
        }
        try {
            PrintWriter writer = response.getWriter();
            // The body is JSONP, the serialized terms wrapped in termJsonpCallback(...), written
            // straight to the servlet response instead of through ApiResponse.
            writer.write("termJsonpCallback("+ JSON.toJSONString(termInfoVO)+")");
        } catch (IOException e) {
            // A write failure is only logged, so the client receives whatever was written before
            // the error, possibly nothing.
            LOGGER.error("获取协议信息失败", e);
        }
    }

    /**
     * 获取协议详情信息
     */
    @SignIgnore
    @RequestMapping(value = "/law/term/get", method = RequestMethod.GET)
    public void getLawTerm(@RequestParam(value = "token") String token,
                             @RequestParam(value = "productCode") String productCode,
                             HttpServletResponse response){
        // Unlike getOrderTerm, this endpoint has no branch for a blank product code and always
        // loads the product detail.
        Response<Product> productResponse = productFacade.getProductDetail(productCode, false);
        if(!productResponse.isSuccess()){
            throw new ApplicationException(productResponse.getMsg());
        }
        TermInfoVO termInfoVO = orderApplication.getLawTerm(token, productResponse.getData());
        try {
            PrintWriter writer = response.getWriter();
            // Uses the same JSONP callback name as getOrderTerm.
            writer.write("termJsonpCallback("+ JSON.toJSONString(termInfoVO)+")");
        } catch (IOException e) {
            LOGGER.error("获取协议信息失败", e);
        }
    }


    /**
     * 获取用户的还款记录
     */
    @RequestMapping(value = "/payment/get", method = RequestMethod.POST)
    public ApiResponse<RepaymentRecordsVO> payment(@RequestBody @Valid RecordParamVO recordParamVO){
        String userCode = RequestLocalInfo.getCurrentUser().getUserCode();
        // The request supplies only the page number; whose records are returned is fixed by the
        // current user.
        RepaymentRecordsVO repaymentRecordsVO = orderApplication.payment(userCode, recordParamVO.getPageNo());
        return new ApiResponse<>(repaymentRecordsVO);
    }

    /**
     * 根据流水号，查询还款记录
     */
    @RequestMapping(value = "/repayment/get", method = RequestMethod.POST)
    @ParamsValidate
    public ApiResponse<RepaymentDetailResponseVO> repayment(@RequestBody @Valid RepaymentParamVO repaymentParamVO){
        RepaymentDetailResponseVO repaymentDetailResponseVO = new RepaymentDetailResponseVO();
        // The trade number comes from the request body.
        RepaymentDetailVO repaymentDetailVO = orderApplication.repayment(repaymentParamVO.getTradeNo());
        repaymentDetailResponseVO.setProfileOrder(repaymentDetailVO.getProfileOrder());
        // Only the detail orders go through list2response; the profile order is copied unchanged.
        repaymentDetailResponseVO.setDetailOrders(RepaymentDetailResponseVO.list2response(repaymentDetailVO.getDetailOrders()));
        return new ApiResponse<>(repaymentDetailResponseVO);
    }

    /**
     * 获取做资金托管需要的参数
     */
    @RequestMapping(value = "/repaychannel/get", method = RequestMethod.POST)
    public ApiResponse<PayChannelVO> paychannel(@RequestBody @Valid ChannelParamVO channelParamVO) {
        Integer channel = channelParamVO.getChannel();
        List<String> pendingBillNos = channelParamVO.getPendingBillNos();
        // The channel and pending bill numbers are passed to paychannel unchanged.
        PayChannelVO payChannelVO = orderApplication.paychannel(channel, pendingBillNos);
        return new ApiResponse<>(payChannelVO);
    }

    /**
     * 缴纳平台服务费
     */
    @ParamsValidate
    @RequestMapping(value = "/servicefee/get", method = RequestMethod.POST)
    public ApiResponse<PayServiceFeeResponseVO> payServiceFee(@RequestBody @Valid PayServiceParamVO payServiceParamVO) {
        // Fee payment is keyed by the trade number and the chosen channel from the request body.
        PayServiceFeeResponseVO payServiceFeeResponseVO = orderApplication.payServiceFee(payServiceParamVO.getTradeNo(), payServiceParamVO.getChannel());
        return new ApiResponse<>(payServiceFeeResponseVO);
    }

    /**
     * 获取还款账户列表
     */
    @RequestMapping(value = "/pay/route/get", method = RequestMethod.POST)
    @ParamsValidate
    public ApiResponse<PayRouteVO> getPayRoute(@RequestBody @Valid PayRouteParamVO payRouteParamVO) {
        // Bill numbers, card number and type from the request are passed to getPayRoute unchanged.
        PayRouteVO payRouteVO = orderApplication.getPayRoute(payRouteParamVO.getBillNos(), payRouteParamVO.getCardNum(), payRouteParamVO.getType());
        return new ApiResponse<>(payRouteVO);
    }
}
