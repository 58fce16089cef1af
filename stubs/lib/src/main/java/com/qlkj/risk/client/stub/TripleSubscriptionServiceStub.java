/*
 * Stand-in for the risk-data service's client API (another team's service), which cannot be had.
 */
package com.qlkj.risk.client.stub;

import com.qlkj.risk.client.service.TripleSubscriptionService;
import com.qlkj.risk.domain.enums.ProductTypeEnum;
import com.qlkj.risk.domain.enums.triple.TripleServiceTypeEnum;
import com.qlkj.risk.domain.platform.face.type.TripleBackPhotoInput;
import com.qlkj.risk.domain.platform.face.type.TripleFaceTokenInput;
import com.qlkj.risk.domain.platform.face.type.TripleIdentityPhotoInput;
import com.qlkj.risk.domain.platform.vo.TripleServiceResult;
import org.springframework.stereotype.Service;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Arrays;
import java.util.Objects;
import java.util.UUID;

/**
 * In-process third-party checks. They answer from the input alone, without calling out: a photo passes when
 * it is given by an absolute http(s) address (photos left out are not checked), and a live-face check opens
 * with a new token when its reference photo and its return and notify addresses are such addresses.
 */
@Service
public class TripleSubscriptionServiceStub implements TripleSubscriptionService {

    @Override
    public TripleServiceResult getTripleServiceResult(ProductTypeEnum productType, TripleServiceTypeEnum serviceType,
                                                      Object input) {
        TripleServiceResult result = new TripleServiceResult();
        result.setServiceType(serviceType);
        if (serviceType == TripleServiceTypeEnum.BACK_PHOTO_VALIDATE && input instanceof TripleBackPhotoInput) {
            return check(result, "身份证背面照片地址不正确", ((TripleBackPhotoInput) input).getBackUrl());
        }
        if (serviceType == TripleServiceTypeEnum.IDENTITY_PHOTO_VALIDATE && input instanceof TripleIdentityPhotoInput) {
            TripleIdentityPhotoInput photos = (TripleIdentityPhotoInput) input;
            return check(result, "照片地址不正确", Arrays.stream(new String[]{photos.getFrontUrl(), photos.getBackUrl(),
                    photos.getFaceUrl()}).filter(Objects::nonNull).toArray(String[]::new));
        }
        if (serviceType == TripleServiceTypeEnum.FACE_TOKEN && input instanceof TripleFaceTokenInput) {
            TripleFaceTokenInput face = (TripleFaceTokenInput) input;
            check(result, "人脸识别参数不正确", face.getImageRefUrl(), face.getReturnUrl(), face.getNotifyUrl());
            result.setData(result.isSuccess() ? UUID.randomUUID().toString().replace("-", "") : null);
            return result;
        }
        result.setMessage("不支持的检查类型");
        return result;
    }

    /** Passes the result when every address is an http(s) one, else gives it the message. */
    private static TripleServiceResult check(TripleServiceResult result, String message, String... urls) {
        boolean passed = Arrays.stream(urls).allMatch(TripleSubscriptionServiceStub::isHttpAddress);
        result.setSuccess(passed);
        result.setMessage(passed ? null : message);
        return result;
    }

    private static boolean isHttpAddress(String url) {
        if (url == null) {
            return false;
        }
        try {
            URI uri = new URI(url);
            return ("http".equalsIgnoreCase(uri.getScheme()) || "https".equalsIgnoreCase(uri.getScheme()))
                    && uri.getHost() != null;
        } catch (URISyntaxException e) {
            return false;
        }
    }
}
