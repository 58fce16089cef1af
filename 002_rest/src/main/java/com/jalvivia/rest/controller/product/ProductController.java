/*
 * Serves the product endpoints under /product, each marked @VisitorAccessible. home returns the
 * HomeVO from whichever home application HomeFactory supplies. apply/again records a trade number
 * in Redis, and preview turns the offer found for a product code into a ProductPreviewVO. The
 * controller keeps no state of its own; only apply/again writes anything, to Redis.
 */
package com.jalvivia.rest.controller.product;

import com.alibaba.fastjson.JSON;
import com.jalvivia.application.home.HomeFactory;
import com.jalvivia.application.utils.RedisUtils;
import com.jalvivia.application.vo.home.BaseHomeCenterVO;
import com.jalvivia.application.vo.home.HomeVO;
import com.jalvivia.application.vo.product.ApplyAgainResult;
import com.jalvivia.common.api.ApiResponse;
import com.jalvivia.common.api.annotations.VisitorAccessible;
import com.jalvivia.rest.controller.product.response.ProductPreviewVO;
import com.jalvivia.rest.controller.request.ProductVO;
import com.jalvivia.rest.controller.request.RepeateVo;
import com.jalvivia.service.product.ProductService;
import com.jalvivia.xjd.trade.client.offer.response.OfferResponse;

import javax.validation.Valid;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/product")
public class ProductController {

    @Autowired
    private ProductService productService;

    @Autowired
    private HomeFactory homeFactory;

    @Autowired
    private RedisUtils redisUtils;

    /**
     * Suffix appended to the trade number to form the apply-again Redis key.
     */
    private static final String SERVICE_NOT_PAY = "SERVICE_NOT_PAY";

    @VisitorAccessible
    @RequestMapping(value = "/home", method = RequestMethod.POST)
    public ApiResponse<HomeVO> home() {
        HomeVO homeVO = homeFactory.getHomeApplication().getHomeVO();
        BaseHomeCenterVO baseHomeCenterVO = homeVO.getCenterVO();
        homeVO.setCenterVO(baseHomeCenterVO);
        return new ApiResponse<>(homeVO);
    }
    @VisitorAccessible
    @RequestMapping(value = "/apply/again", method = RequestMethod.POST)
    public ApiResponse applyAgain(@RequestBody @Valid  final RepeateVo repeateVo){
        ApplyAgainResult applyAgainResult = new ApplyAgainResult();
        applyAgainResult.setTradeNo(repeateVo.getTradeNo());
        // For tradeNo T1, the key is T1SERVICE_NOT_PAY and the value is the JSON of an
        // ApplyAgainResult holding only the trade number, with expiry argument 86400. The setnx
        // result is ignored, so a repeat call still returns an empty success response.
        redisUtils.setnxAndExpire(repeateVo.getTradeNo()+SERVICE_NOT_PAY,JSON.toJSONString(applyAgainResult),86400);
        return new ApiResponse<>();
    }

    /**
     * 信用额度申请·借款预览信息
     */
    @VisitorAccessible
    @RequestMapping(value = "/preview", method = RequestMethod.POST)
    public ApiResponse<ProductPreviewVO> preview(@RequestBody @Valid final ProductVO productVO) {
        // The offer is looked up by product code alone; the current user is not read.
        OfferResponse offerResponse = productService.getOrderBillInfo(productVO.getProductCode());
        return new ApiResponse<>(ProductPreviewVO.translate(offerResponse));
    }
}
