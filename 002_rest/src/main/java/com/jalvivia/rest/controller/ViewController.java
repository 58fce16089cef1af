/*
 * Renders pages and issues redirects around a card-binding flow. The lianlian handler puts a
 * bind-page URL into the model for the "lianlianbind" view. The returnUrl handler checks the
 * status and result parameters, parses the result JSON, and records the card through
 * ViewApplication. Only after that does it redirect to the caller's return URL, and only if the
 * config helper accepts that URL as a web origin; every rejection goes to /view/error. The
 * lianlianpay handler only checks the origin and redirects, and faceBackTest times one back-photo
 * check.
 */
package com.jalvivia.rest.controller;

import com.alibaba.fastjson.JSONObject;
import com.jalvivia.application.ViewApplication;
import com.jalvivia.application.utils.OpenApiTokenUtils;
import com.jalvivia.application.vo.BindCardResultReq;
import com.jalvivia.common.api.Response;
import com.jalvivia.common.api.annotations.SignIgnore;
import com.jalvivia.common.utils.JSONUtils;
import com.jalvivia.config.ApolloConfigUtil;
import com.jalvivia.log.factory.LogFactory;
import com.jalvivia.log.interfaces.Log;
import com.jalvivia.xjd.user.client.UserService;
import com.jalvivia.xjd.user.client.response.UserLoginInfo;
import com.jalnoza.logincenter.client.annotations.AccessibleWithoutToken;
import com.qlkj.risk.client.service.TripleSubscriptionService;
import com.qlkj.risk.domain.enums.ProductTypeEnum;
import com.qlkj.risk.domain.enums.triple.TripleServiceTypeEnum;
import com.qlkj.risk.domain.platform.face.type.TripleBackPhotoInput;
import com.qlkj.risk.domain.platform.vo.TripleServiceResult;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.ui.ModelMap;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/view")
public class ViewController {

    private static final Log LOGGER = LogFactory.getLog(ViewController.class);

    @Autowired
    private ViewApplication viewApplication;

    @Autowired
    private UserService userService;

    @Autowired
    private TripleSubscriptionService tripleSubscriptionService;

    @Autowired
    private ApolloConfigUtil apolloConfigUtil;

    /**
     * 连连绑卡接口
     * @return 返回连连绑卡页面
     */
    @SignIgnore
    @RequestMapping("/lianlianbind")
    public String lianlian(@RequestParam("token")String token,@RequestParam("return_url")String returnUrl,@RequestParam("return_url_suffix")String returnUrlSuffix,ModelMap model){
        // It stays empty when the token is not an H5 token, the lookup fails or the lookup returns
        // no data, and the empty value is still passed on to build the URL.
        String userCode = StringUtils.EMPTY;
        // H5 token 获取 userCode
        if (OpenApiTokenUtils.isFromH5(token)) {
            // The H5 wrapper is removed from the token before the user service sees it.
            Response<UserLoginInfo> response = userService.getUserLoginInfoByToken(OpenApiTokenUtils.getTokenByH5Token(token));
            if (response.isSuccess()) {
                UserLoginInfo userLoginInfo = response.getData();
                if (null != userLoginInfo) {
                    userCode = userLoginInfo.getUserCode();
                }
            }
        }
        LOGGER.info("h5绑卡回跳地址为："+"token=="+token+",return_url=="+returnUrl+",return_url_suffix=="+returnUrlSuffix);
        // The bind URL reaches the "lianlianbind" view under this model key.
        model.addAttribute("lianlianBindCardURL",viewApplication.lianlianBindCardWapUrl(returnUrl,returnUrlSuffix,userCode));
        return "lianlianbind";
    }

    @SignIgnore
    @AccessibleWithoutToken
    @RequestMapping("/lianlianBindReturn")
    public String returnUrl(HttpServletRequest request,ModelMap model){
        String status = request.getParameter("status");
        String result = request.getParameter("result");


        String returnUrl = request.getParameter("return_url");
        String returnUrlSuffix = request.getParameter("return_url_suffix");
        if(StringUtils.isNotBlank(returnUrlSuffix)) {
            returnUrl = returnUrl + "#" + returnUrlSuffix;
        }

        LOGGER.info("连连绑卡返回结果，status:"+status+",result:"+result);

        // Only a status of exactly "0000" with a non-blank result goes on; any other status, or a
        // missing result, goes to the error page.
        if(StringUtils.isBlank(status) || !"0000".equals(status) || StringUtils.isBlank(result)){
            model.addAttribute("status", status);
            model.addAttribute("result", result);
            return "redirect:/view/error";
        }

        try {
            // The result parameter is JSON text, and a parse failure ends up in the catch below.
            BindCardResultReq bindCardResultReq = JSONUtils.json2pojo(result, BindCardResultReq.class);

            // Both userId and agreeNo are required, and the card is added for the userId carried
            // in the payload rather than for a session user.
            if(bindCardResultReq == null || (StringUtils.isBlank(bindCardResultReq.getUserId()) || StringUtils.isBlank(bindCardResultReq.getAgreeNo()))){
                model.addAttribute("status", status);
                model.addAttribute("result", result);
                return "redirect:/view/error";
            }

            viewApplication.lianlianBindCardAdd(bindCardResultReq, bindCardResultReq.getUserId());
        } catch (Exception e) {
            // Any exception from parsing or saving sends the browser to the error page, with the
            // result attribute replaced by a generic message.
            LOGGER.error("连连绑卡返回结果异常，status:"+status+",result:"+result,e);
            model.addAttribute("result", "系统异常");
            return "redirect:/view/error";
        }
        // The origin check runs after the card is saved, so a rejected return URL still leaves the
        // binding recorded.
        if (!apolloConfigUtil.isWebOrigin(returnUrl)) {
            return "redirect:/view/error";
        }
        return "redirect:"+returnUrl;
    }

    @SignIgnore
    @AccessibleWithoutToken
    @RequestMapping("/lianlianpay")
    public String lianlianpay(HttpServletRequest request,ModelMap model){

        // Status and result are only logged here; return_url alone decides where the browser goes.
        String returnUrl = request.getParameter("return_url");
        String status = request.getParameter("status");
        String result = request.getParameter("result");

        LOGGER.info("连连绑卡返回结果，status:"+status+",result:"+result);
        LOGGER.info("连连支付跳转url，return_url:"+returnUrl);

        if (!apolloConfigUtil.isWebOrigin(returnUrl)) {
            return "redirect:/view/error";
        }
        return "redirect:"+returnUrl;
    }

    @SignIgnore
    @AccessibleWithoutToken
    @RequestMapping("/error")
    public String error(HttpServletRequest request,ModelMap model){
        // The error view is returned whatever parameters arrive.
        return "error";
    }

    @SignIgnore
    @RequestMapping(value = "/get/back/test", method = RequestMethod.GET)
    @ResponseBody
    private String faceBackTest(HttpServletRequest request) {
        // The elapsed milliseconds span the remote check and are appended after the JSON result,
        // e.g. "{...}时间为：350".
        Long start = System.currentTimeMillis();
        String backUrl = request.getParameter("backUrl");
        LOGGER.info("======== test backUrl:{}", backUrl);

        TripleBackPhotoInput backPhotoInput = new TripleBackPhotoInput();
        backPhotoInput.setBackUrl(backUrl);
        // The product type and service type are fixed, so only backUrl varies between calls.
        TripleServiceResult tripleServiceResult = tripleSubscriptionService.getTripleServiceResult(ProductTypeEnum.XJDR, TripleServiceTypeEnum.BACK_PHOTO_VALIDATE, backPhotoInput);

        return JSONObject.toJSONString(tripleServiceResult) + "时间为：" + String.valueOf(System.currentTimeMillis() - start);
    }

}
