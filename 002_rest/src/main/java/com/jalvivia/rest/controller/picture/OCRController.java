/*
 * Exposes the identity-verification endpoints under /ocr. ocrIdentity and the identity check take
 * the logged-in user's code from RequestLocalInfo and hand image URLs to OCRApplication. faceToken
 * asks OCRApplication for a face token, but only when a per-user Redis key can be set. The other
 * two endpoints are callbacks marked @SignIgnore: identity/return parses the posted body, lets
 * OCRApplication process the result and redirects the browser to the faceSuccess page, while
 * identity/notify passes the body's report field on and answers with a small JSON code. The only
 * state shared between requests is that Redis key.
 */
package com.jalvivia.rest.controller.picture;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jalvivia.application.OCRApplication;
import com.jalvivia.application.utils.RedisUtils;
import com.jalvivia.application.vo.RequestLocalInfo;
import com.jalvivia.application.vo.picture.FaceTokenVO;
import com.jalvivia.common.api.ApiResponse;
import com.jalvivia.common.api.ResponseData;
import com.jalvivia.common.api.annotations.ParamsValidate;
import com.jalvivia.common.api.annotations.SignIgnore;
import com.jalvivia.config.ApolloConfigUtil;
import com.jalvivia.log.factory.LogFactory;
import com.jalvivia.log.interfaces.Log;
import com.jalvivia.rest.controller.carrier.response.CarrierNotifyVO;
import com.jalvivia.rest.controller.picture.request.FaceTokenParamVO;
import com.jalvivia.rest.controller.picture.request.OCRParamVO;
import com.jalvivia.rest.controller.picture.request.UserFaceCheckVO;
import com.jalvivia.rest.controller.picture.response.OCRResponseVO;
import com.jalvivia.xjd.user.client.enums.UserProfileIdentityDataTypeEnum;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.validation.Valid;

import org.apache.commons.io.IOUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * @Name: OCRController
 * @Description: OCR相关接口
 */
@Controller
@RequestMapping("/ocr")
public class OCRController {

    /**
     * Shared logger for the face-service callbacks and token requests.
     */
    private static final Log LOGGER = LogFactory.getLog(OCRController.class);

    @Autowired
    private OCRApplication ocrApplication;

    @Autowired
    private ApolloConfigUtil apolloConfigUtil;

    @Autowired
    private RedisUtils redisUtils;

    /**
     * OCR身份校验
     */
    @ResponseBody
    @RequestMapping(value = "/ocrIdentity", method = RequestMethod.POST, produces = "application/json;charset=utf-8")
    public ApiResponse<OCRResponseVO> ocrIdentity(@RequestBody @Valid OCRParamVO ocrParamVO) {
        // The user code and the user id are read separately from RequestLocalInfo, and both go
        // along with the three image URLs.
        String userCode = RequestLocalInfo.getCurrentUser().getUserCode();
        Long userId = RequestLocalInfo.getCurrentUserId();
        // The back, front and face URLs are passed in that order. The Boolean result is only
        // wrapped, so the message is "提交成功" whether it is true or false.
        Boolean success = ocrApplication.ocrIdentity(ocrParamVO.getBackUrl(),ocrParamVO.getFrontUrl(),ocrParamVO.getFaceUrl(),userCode, userId);
        OCRResponseVO ocrResponseVO = new OCRResponseVO(success);
        return new ApiResponse<>(ocrResponseVO).setMsg("提交成功");
    }

    /**
     * 人脸校验
     */
    @ResponseBody
    @RequestMapping(value = "/identity/check", method = RequestMethod.POST)
    @ParamsValidate
    public ApiResponse<ResponseData> profileIdentityCheck(@RequestBody @Valid UserFaceCheckVO userFaceCheckVO) {
        String userCode = RequestLocalInfo.getCurrentUser().getUserCode();

        // The type string is matched against the enum by its description, and the result goes
        // straight to checkH5IdentityPic.
        UserProfileIdentityDataTypeEnum userProfileIdentityDataTypeEnum = UserProfileIdentityDataTypeEnum.getEnumByDesc(userFaceCheckVO.getType());
        ocrApplication.checkH5IdentityPic(userCode, userFaceCheckVO.getUrl(), userProfileIdentityDataTypeEnum);
        // No value from checkH5IdentityPic is used; the response carries only the fixed message.
        return new ApiResponse("校验成功");
    }

    /**
     * 获取faceToken
     */
    @ResponseBody
    @RequestMapping(value = "/identity/token/get", method = RequestMethod.POST)
    public ApiResponse<FaceTokenVO> faceToken(@RequestBody @Valid FaceTokenParamVO faceTokenParamVO) {
        String userCode = RequestLocalInfo.getCurrentUser().getUserCode();
        FaceTokenVO faceTokenVO = new FaceTokenVO();
        // The key is OCR_AUTH_RETURN_CACHE_KEY_ plus userCode, with expiry argument 2. A token is
        // fetched only when setnxAndExpire returns true; otherwise the empty FaceTokenVO created
        // above is returned as a normal response.
        if (redisUtils.setnxAndExpire("OCR_AUTH_RETURN_CACHE_KEY_" + userCode, userCode, 2)) {
            LOGGER.info("===进入获取face++ token，userCode:{}===", new Object[]{userCode});
            faceTokenVO = ocrApplication.faceToken(userCode, faceTokenParamVO.getFrontUrl(), faceTokenParamVO.getFaceUrl());

        }
        return  new ApiResponse<>(faceTokenVO);
    }
    /**
     * 获取face++ H5返回参数
     */
    @SignIgnore
    @RequestMapping(value = "/identity/return", method = RequestMethod.POST, produces = "application/json;charset=utf-8")
    public String faceUrlReturn(HttpServletRequest request) throws Exception {
        LOGGER.info("=====face++ return url回调开始=====");
        // success starts true and turns false only if parsing or handleFaceIdentityResult throws;
        // the redirect below is built in both cases.
        Boolean success = Boolean.TRUE;
        String reqStr = IOUtils.toString(request.getInputStream(), "utf-8");
        // Each redirect parameter defaults to an empty string. That default stays if its key is
        // absent from urlMap or if an exception occurs before the value is read.
        String faceUrl = "";
        String token = "";
        String channel = "";
        String userCode = "";
        String status = "";
        try {
            // The body is parsed in two steps: first into a map whose data entry is read, then
            // data into the map of return values. A missing data entry throws on toString and
            // lands in the catch.
            Map map = ocrApplication.getMapByParams(reqStr);
            String data = map.get("data").toString();
            Map urlMap = ocrApplication.getReturnUrlMapByParams(data);
             token = urlMap.get("token") != null ? urlMap.get("token").toString() : "";
             faceUrl = urlMap.get("faceUrl") != null ? urlMap.get("faceUrl").toString() : "";
             channel = urlMap.get("channel") != null ? urlMap.get("channel").toString() : "";
             userCode = urlMap.get("userCode") != null ? urlMap.get("userCode").toString() : "";
             status = urlMap.get("status") != null ? urlMap.get("status").toString() : "";

            //处理同步结果
            ocrApplication.handleFaceIdentityResult(data);
        } catch (Exception e) {
            // Values already copied from urlMap are kept, so a failure inside
            // handleFaceIdentityResult still redirects with the token and userCode but with
            // success=false.
            LOGGER.warn("face++ return not pass :",e);
            success = Boolean.FALSE;
        }
        LOGGER.info("=====face++ faceUrl:{},token:{}====", new Object[]{faceUrl, token});
        // The redirect target comes from configuration: the web path plus /web/faceSuccess.html,
        // with isTest taken from the server-test flag.
        String path = apolloConfigUtil.getApiWebPath();
        Boolean isTest = apolloConfigUtil.isServerTest();
        // This method has no @ResponseBody, so returning a "redirect:" string makes Spring MVC
        // send a redirect. Values are joined as they are; for example, a failed parse gives
        // ...?success=false&from=h5&isTest=...&token=&userCode=&faceUrl=&channel=&status=.
        return "redirect:" + path + "/web/faceSuccess.html?success=" + success + "&from=h5&isTest=" + isTest + "&token=" + token +"&userCode="+userCode+"&faceUrl="+faceUrl+"&channel="+channel+"&status="+status;
    }

    /**
     * 获取face++ notify参数
     */
    @SignIgnore
    @ResponseBody
    @RequestMapping(value = "/identity/notify", method = RequestMethod.POST, produces = "text/plain;charset=utf-8")
    public void faceUrlNotify(HttpServletRequest request, HttpServletResponse response) throws Exception {
        //请求编码UTF-8转换
        request.setCharacterEncoding("UTF-8");
        LOGGER.info("=====face++ notify url通知数据接收处理=====");
        //参数获取
        String reqStr;
        try {
            // The body must be JSON with a report field, whose string value is handed to
            // faceIdentitySuccess unchanged.
            reqStr = IOUtils.toString(request.getInputStream(), "utf-8");
            JSONObject reportObj = JSONObject.parseObject(reqStr);
            String data = reportObj.getString("report");
            //处理通知结果
            ocrApplication.faceIdentitySuccess(data);
        } catch (Exception e) {
            LOGGER.error("face++ notify: 通知数据解析异常:", e);
            // Any failure in reading, parsing or processing answers success "false" with code
            // "9999". The early return keeps the success reply below from also being written.
            this.responseWriter(response, "false", "9999");
            return;
        }

        //通知响应：0成功
        this.responseWriter(response, "true", "0");
    }
    /**
     * Writes a CarrierNotifyVO, serialized by fastjson, straight to the response writer. Both
     * values are strings, for example "true" and "0" for an accepted notification.
     */
    private void responseWriter(HttpServletResponse response, String success, String code) throws Exception {
        CarrierNotifyVO carrierNotifyVO = new CarrierNotifyVO();
        carrierNotifyVO.setCode(code);
        carrierNotifyVO.setSuccess(success);
        response.getWriter().write(JSON.toJSONString(carrierNotifyVO));
    }
}
