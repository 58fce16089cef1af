package com.jalvivia.application;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jalvivia.application.vo.RequestLocalInfo;
import com.jalvivia.application.vo.picture.FaceTokenVO;
import com.jalvivia.common.api.exception.ApplicationException;
import com.jalvivia.config.ApolloConfigUtil;
import com.jalvivia.xjd.user.client.UserAuthService;
import com.jalvivia.xjd.user.client.enums.UserProfileIdentityDataTypeEnum;
import com.jalvivia.xjd.user.client.response.UserAuthFaceRecognition;
import com.qlkj.risk.client.service.TripleSubscriptionService;
import com.qlkj.risk.domain.enums.ProductTypeEnum;
import com.qlkj.risk.domain.enums.triple.TripleServiceTypeEnum;
import com.qlkj.risk.domain.platform.face.type.TripleFaceTokenInput;
import com.qlkj.risk.domain.platform.face.type.TripleIdentityPhotoInput;
import com.qlkj.risk.domain.platform.vo.TripleServiceResult;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.web.util.UriUtils;

/**
 * The user's identity check: the ID card and face photos checked through the risk service, and the live-face
 * check on the provider's H5 page. A check that passes is kept as the user's identity authentication.
 */
@Service
public class OCRApplication {

    /** The status of a live-face check that passed. */
    private static final String FACE_PASSED = "OK";

    @Autowired
    private TripleSubscriptionService tripleSubscriptionService;

    @Autowired
    private UserAuthService userAuthService;

    @Autowired
    private ApolloConfigUtil apolloConfigUtil;

    /**
     * Checks the three photos; when they pass, keeps them as the user's identity authentication.
     *
     * @return whether they passed
     */
    public Boolean ocrIdentity(String backUrl, String frontUrl, String faceUrl, String userCode, Long userId) {
        TripleIdentityPhotoInput photos = new TripleIdentityPhotoInput();
        photos.setBackUrl(backUrl);
        photos.setFrontUrl(frontUrl);
        photos.setFaceUrl(faceUrl);
        if (!checkPhotos(photos).isSuccess()) {
            return false;
        }
        userAuthService.saveFaceRecognition(new UserAuthFaceRecognition().setUserCode(userCode)
                .setBackUrl(backUrl).setFrontUrl(frontUrl).setFaceBestUrl(faceUrl));
        return true;
    }

    /**
     * Checks one photo the H5 page took.
     *
     * @throws ApplicationException when it does not pass
     */
    public void checkH5IdentityPic(String userCode, String url, UserProfileIdentityDataTypeEnum type) {
        TripleIdentityPhotoInput photos = new TripleIdentityPhotoInput();
        if (type == UserProfileIdentityDataTypeEnum.IDCARD_FRONT) {
            photos.setFrontUrl(url);
        } else if (type == UserProfileIdentityDataTypeEnum.IDCARD_BACK) {
            photos.setBackUrl(url);
        } else {
            photos.setFaceUrl(url);
        }
        TripleServiceResult result = checkPhotos(photos);
        if (!result.isSuccess()) {
            throw new ApplicationException(result.getMessage());
        }
    }

    /**
     * Opens the user's live-face check against the ID card front. The provider hands the extra data (the
     * request's token and channel, the user code and the face photo) back with the result, to
     * /ocr/identity/return and /ocr/identity/notify.
     *
     * @throws ApplicationException when the provider refuses
     */
    public FaceTokenVO faceToken(String userCode, String frontUrl, String faceUrl) {
        JSONObject extra = new JSONObject();
        extra.put("token", RequestLocalInfo.getCurrentUser().getToken());
        extra.put("channel", RequestLocalInfo.getRequestBasicInfo().getChannel());
        extra.put("userCode", userCode);
        extra.put("faceUrl", faceUrl);
        TripleFaceTokenInput input = new TripleFaceTokenInput();
        input.setImageRefUrl(frontUrl);
        input.setReturnUrl(apolloConfigUtil.getApiWebPath() + "/ocr/identity/return");
        input.setNotifyUrl(apolloConfigUtil.getApiWebPath() + "/ocr/identity/notify");
        input.setBizExtraData(extra.toJSONString());
        TripleServiceResult result = tripleSubscriptionService.getTripleServiceResult(ProductTypeEnum.XJDR,
                TripleServiceTypeEnum.FACE_TOKEN, input);
        if (!result.isSuccess()) {
            throw new ApplicationException(result.getMessage());
        }
        FaceTokenVO faceTokenVO = new FaceTokenVO();
        faceTokenVO.setToken(result.getData());
        return faceTokenVO;
    }

    /**
     * The form parameters of the provider's return (name=value joined with '&', URL-encoded).
     */
    public Map<String, String> getMapByParams(String rawBody) {
        Map<String, String> params = new HashMap<>();
        for (String param : StringUtils.split(rawBody, '&')) {
            String[] nameValue = param.split("=", 2);
            params.put(UriUtils.decode(nameValue[0], StandardCharsets.UTF_8),
                    nameValue.length > 1 ? UriUtils.decode(nameValue[1].replace('+', ' '), StandardCharsets.UTF_8) : "");
        }
        return params;
    }

    /**
     * The extra data of a live-face result (its JSON biz_extra_data) with the result's status.
     */
    public Map<String, Object> getReturnUrlMapByParams(String data) {
        JSONObject result = JSON.parseObject(data);
        Map<String, Object> map = JSON.parseObject(result.getString("biz_extra_data"));
        map.put("status", result.getString("status"));
        return map;
    }

    /**
     * Keeps a passed live-face result that the user's browser brings back.
     *
     * @throws ApplicationException when the check did not pass
     */
    public void handleFaceIdentityResult(String data) {
        keepFaceResult(data);
    }

    /**
     * Keeps a passed live-face result that the provider notifies.
     *
     * @throws ApplicationException when the check did not pass
     */
    public void faceIdentitySuccess(String report) {
        keepFaceResult(report);
    }

    /**
     * Adds the face photo and the result to the user's identity authentication.
     */
    private void keepFaceResult(String result) {
        Map<String, Object> returned = getReturnUrlMapByParams(result);
        String userCode = (String) returned.get("userCode");
        if (!FACE_PASSED.equals(returned.get("status")) || StringUtils.isBlank(userCode)) {
            throw new ApplicationException("人脸识别未通过");
        }
        UserAuthFaceRecognition recognition = userAuthService.getFaceRecognition(userCode, null).getData();
        if (recognition == null) {
            recognition = new UserAuthFaceRecognition().setUserCode(userCode);
        }
        userAuthService.saveFaceRecognition(recognition.setFaceBestUrl((String) returned.get("faceUrl")).setFaceDetail(result));
    }

    private TripleServiceResult checkPhotos(TripleIdentityPhotoInput photos) {
        return tripleSubscriptionService.getTripleServiceResult(ProductTypeEnum.XJDR,
                TripleServiceTypeEnum.IDENTITY_PHOTO_VALIDATE, photos);
    }
}
