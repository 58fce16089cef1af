package com.jalvivia.application;

import static com.jalvivia.application.utils.ResponseUtils.getData;

import com.jalvivia.application.enums.error.VerifycodeErrorCodeEnum;
import com.jalvivia.application.vo.verifycode.VerifycodeVO;
import com.jalvivia.base.services.redis.RedisClient;
import com.jalvivia.common.api.exception.ApiErrorException;
import com.jalvivia.common.api.exception.ApplicationException;
import com.jalvivia.config.ApolloConfigUtil;
import com.jalvivia.xjd.user.client.enums.AppCodeEnum;
import com.jalvivia.youqian.message.client.MessageSendService;
import com.jalvivia.youqian.message.client.response.MessageSendResponse;
import com.jalvivia.youqian.message.enums.MessageSendErrorCodeEnum;
import com.jalvivia.youqian.message.enums.SendTypeEnum;
import com.jalvivia.youqian.message.enums.VerifycodeTypeEnum;
import com.jalvivia.youqian.message.service.MessageSendServiceImpl;
import com.jalnoza.logincenter.client.request.SendVerifyCodeRequest;
import com.jalnoza.logincenter.client.response.ImgVerifyCodeVO;
import com.jalnoza.logincenter.client.service.LogincenterVerifyCodeService;

import java.security.SecureRandom;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * SMS verify codes. A mobile on the new token (ApolloConfigUtil.getIsNewToken) gets its code from
 * the login centre, which also checks it. Any other gets a six-digit code kept here for five
 * minutes per type and mobile, sent through the message service, by voice when asked.
 */
@Service
public class VerifycodeApplication {

    /** The code of a verify-code type and mobile. */
    private static final String VERIFY_CODE_KEY = "QSYQ_VERIFY_CODE_{TYPE}_{MOBILE}";

    private static final int VERIFY_CODE_SECONDS = 5 * 60;

    private static final SecureRandom RANDOM = new SecureRandom();

    @Autowired
    private MessageSendService messageSendService;

    @Autowired
    private LogincenterVerifyCodeService logincenterVerifyCodeService;

    @Autowired
    private ApolloConfigUtil apolloConfigUtil;

    @Autowired
    private RedisClient redisClient;

    /**
     * Sends a verify code of the VO's type to its mobile.
     *
     * @throws ApplicationException when the code cannot be sent, e.g. after the day's cap
     */
    public void sendVerifyCode(VerifycodeVO verifycodeVO) {
        String mobile = verifycodeVO.getMobile();
        if (apolloConfigUtil.getIsNewToken(mobile)) {
            SendVerifyCodeRequest request = new SendVerifyCodeRequest()
                    .setMobile(mobile)
                    .setBizCode(verifycodeVO.getType())
                    .setVoice(verifycodeVO.getVoice())
                    .setAppCodeEnum(AppCodeEnum.QSYQ)
                    .setNeedImgCode(StringUtils.isNotBlank(verifycodeVO.getImgCodeId()))
                    .setImgCodeId(verifycodeVO.getImgCodeId())
                    .setInputImgCode(verifycodeVO.getImgVerifyCode());
            getData(logincenterVerifyCodeService.sendVerifyCode(request));
            return;
        }
        // The message service sends the fixed code to its special mobiles, so that is the one kept.
        String code = MessageSendServiceImpl.SPECIAL_MOBILE.equals(mobile) || MessageSendServiceImpl.SPECIAL_MOBILE_TWO.equals(mobile)
                ? MessageSendServiceImpl.SPECIAL_CODE : randomCode();
        MessageSendResponse response;
        if (Boolean.TRUE.equals(verifycodeVO.getVoice())) {
            response = messageSendService.sendVoiceVerifyByDaYu(mobile, code);
        } else {
            response = messageSendService.sendInChannels(mobile, code, SendTypeEnum.QSYQ_SEND_TYPE.getType(),
                    serviceType(verifycodeVO.getType()));
        }
        if (!MessageSendErrorCodeEnum.SEND_SUCCESS.getCode().equals(response.getCode())) {
            throw new ApplicationException(response.getDesc());
        }
        redisClient.set(VERIFY_CODE_KEY, code, VERIFY_CODE_SECONDS, verifycodeVO.getType(), mobile);
    }

    /**
     * Checks the code kept for the type and mobile; checking does not use it up.
     *
     * @throws ApiErrorException VERIFYCODE_NOT_CORRECT when it is not that code
     */
    public void verifyVerifyCode(String type, String mobile, String verifycode) {
        Object code = redisClient.get(VERIFY_CODE_KEY, type, mobile);
        if (code == null || !Objects.equals(code, verifycode)) {
            throw new ApiErrorException(VerifycodeErrorCodeEnum.VERIFYCODE_NOT_CORRECT);
        }
    }

    /**
     * A new image challenge from the login centre.
     */
    public VerifycodeVO imgVerifyCode() {
        ImgVerifyCodeVO imgVerifyCodeVO = getData(logincenterVerifyCodeService.generateImgVerifyCode());
        VerifycodeVO verifycodeVO = new VerifycodeVO();
        verifycodeVO.setImgCodeId(imgVerifyCodeVO.getImgCodeId());
        verifycodeVO.setImgBase64Encoder(imgVerifyCodeVO.getImgBase64Encoder());
        return verifycodeVO;
    }

    private static String randomCode() {
        return String.format("%06d", RANDOM.nextInt(1000000));
    }

    private static Integer serviceType(String type) {
        for (VerifycodeTypeEnum typeEnum : VerifycodeTypeEnum.values()) {
            if (typeEnum.getName().equals(type)) {
                return typeEnum.getType();
            }
        }
        return null;
    }
}
