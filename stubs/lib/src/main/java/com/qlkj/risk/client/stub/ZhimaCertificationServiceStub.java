/*
 * Stand-in for the risk-data service's client API (another team's service), which cannot be had.
 */
package com.qlkj.risk.client.stub;

import com.jalvivia.common.api.Response;
import com.jalvivia.common.api.enums.BasicErrorCodeEnum;
import com.jalvivia.common.utils.IdentityNoUtil;
import com.qlkj.risk.client.service.ZhimaCertificationService;
import org.springframework.stereotype.Service;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * In-process Zhima certifications, kept in memory. They answer from their input alone: a certification starts
 * for a Chinese name with a valid ID-card number, and passes once started, as no face can be compared here.
 */
@Service
public class ZhimaCertificationServiceStub implements ZhimaCertificationService {

    private static final String CERTIFY_PAGE = "https://zmopenapi.example/certify";

    private final Map<String, String> certifications = new ConcurrentHashMap<>();

    @Override
    public Response<String> initialize(String name, String identityNo) {
        if (!IdentityNoUtil.matchRegular(name, IdentityNoUtil.regexIsHanZi) || !IdentityNoUtil.isValidatedAllIdcard(identityNo)) {
            return Response.error(BasicErrorCodeEnum.PARAM_RESOLVE_ERROR, "姓名或身份证号不正确");
        }
        String bizNo = "ZM" + UUID.randomUUID().toString().replace("-", "");
        certifications.put(bizNo, identityNo);
        return Response.<String>ok().putData(bizNo);
    }

    @Override
    public String getCertifyUrl(String bizNo, String returnUrl) {
        try {
            return CERTIFY_PAGE + "?biz_no=" + bizNo + "&return_url=" + URLEncoder.encode(returnUrl, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public Response<Boolean> query(String bizNo) {
        if (bizNo == null || !certifications.containsKey(bizNo)) {
            return Response.error(BasicErrorCodeEnum.PARAM_RESOLVE_ERROR, "认证不存在");
        }
        return Response.<Boolean>ok().putData(Boolean.TRUE);
    }
}
