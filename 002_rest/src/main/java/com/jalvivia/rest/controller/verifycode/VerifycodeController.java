/*
 * Exposes three POST endpoints under /verifycode: one sends a verification code, one checks a
 * submitted code and one issues an image code. Request bodies are validated, mapped to application
 * VOs and handed to VerifycodeApplication. Checking a code may instead go to the login-center
 * service, and configuration chooses the path for each mobile number. Every endpoint is
 * visitor-accessible, so UserInterceptor lets it run without a token but still requires the signed
 * basicParams header.
 */
package com.jalvivia.rest.controller.verifycode;

import com.jalvivia.application.VerifycodeApplication;
import com.jalvivia.application.enums.error.VerifycodeErrorCodeEnum;
import com.jalvivia.application.vo.verifycode.VerifycodeVO;
import com.jalvivia.common.api.ApiResponse;
import com.jalvivia.common.api.Response;
import com.jalvivia.common.api.ResponseData;
import com.jalvivia.common.api.annotations.ParamsValidate;
import com.jalvivia.common.api.annotations.VisitorAccessible;
import com.jalvivia.common.api.exception.ApiErrorException;
import com.jalvivia.config.ApolloConfigUtil;
import com.jalvivia.log.factory.LogFactory;
import com.jalvivia.log.interfaces.Log;
import com.jalvivia.rest.controller.verifycode.request.VerifycodeSendVO;
import com.jalvivia.rest.controller.verifycode.request.VerifycodeVerifyVO;
import com.jalvivia.rest.controller.verifycode.response.UserVerifycodeResponse;
import com.jalvivia.xjd.user.client.enums.AppCodeEnum;
import com.jalnoza.logincenter.client.service.LogincenterVerifyCodeService;

import javax.validation.Valid;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/verifycode")
public class VerifycodeController {

    private static final Log LOGGER = LogFactory.getLog(VerifycodeController.class);

    @Autowired
    private VerifycodeApplication verifycodeApplication;
    @Autowired
    private LogincenterVerifyCodeService logincenterVerifyCodeService;
    @Autowired
    ApolloConfigUtil apolloConfigUtil;


    @VisitorAccessible
    @RequestMapping(value = "/send", method = RequestMethod.POST)
    @ParamsValidate
    public ApiResponse<ResponseData> send(@RequestBody @Valid VerifycodeSendVO verifycodeSendVO) {
        VerifycodeVO verifycodeVO = new VerifycodeVO();
        BeanUtils.copyProperties(verifycodeSendVO,verifycodeVO);
        verifycodeApplication.sendVerifyCode(verifycodeVO);
        return new ApiResponse("验证码发送成功");
    }
    
    @VisitorAccessible
    @RequestMapping(value = "/verify", method = RequestMethod.POST)
    @ParamsValidate
    public ApiResponse<ResponseData> verify(@RequestBody @Valid VerifycodeVerifyVO verifycodeVerifyVO) {
        String type = verifycodeVerifyVO.getType();
        String mobile = verifycodeVerifyVO.getMobile();
        String verifycode = verifycodeVerifyVO.getVerifycode();
        // The config decides per mobile whether the login-center service or the local application
        // checks the code. The login-center path always uses the QSYQ app code and ignores type.
        if (apolloConfigUtil.getIsNewToken(mobile)) {
            LOGGER.info("###login-center verify new , mobile={}", mobile);
            Response response = logincenterVerifyCodeService.verifyVerifyCode(AppCodeEnum.QSYQ, mobile, verifycode);
            // An unsuccessful login-center response becomes VERIFYCODE_NOT_CORRECT. On the old
            // path, success is returned unless verifyVerifyCode throws.
            if (!response.isSuccess()) {
                throw new ApiErrorException(VerifycodeErrorCodeEnum.VERIFYCODE_NOT_CORRECT);
            }
            return new ApiResponse("验证成功");
        } else {
            LOGGER.info("###login-center verify old , mobile={}", mobile);
            verifycodeApplication.verifyVerifyCode(type, mobile, verifycode);
            return new ApiResponse("验证成功");
        }
    }


    @VisitorAccessible
    @RequestMapping(value = "/imgVerifyCode", method = RequestMethod.POST)
    @ParamsValidate
    public ApiResponse<UserVerifycodeResponse> imgVerifyCode(){
        ApiResponse apiResponse = new ApiResponse();

        VerifycodeVO verifycodeVO = verifycodeApplication.imgVerifyCode();

        UserVerifycodeResponse response = new UserVerifycodeResponse(verifycodeVO);
        return apiResponse.setData(response).setMsg("获取成功");
    }
}
