/*
 * Stand-in for the risk-data service's client API (another team's service), which cannot be had.
 */
package com.qlkj.risk.client.stub;

import com.qlkj.risk.client.service.TripleSubscriptionService;
import com.qlkj.risk.domain.enums.ProductTypeEnum;
import com.qlkj.risk.domain.enums.triple.TripleServiceTypeEnum;
import com.qlkj.risk.domain.platform.face.type.TripleBackPhotoInput;
import com.qlkj.risk.domain.platform.vo.TripleServiceResult;
import org.springframework.stereotype.Service;

import java.net.URI;
import java.net.URISyntaxException;

/**
 * In-process third-party checks. They answer from the input alone, without calling out: a back photo passes when
 * it is given by an absolute http(s) address.
 */
@Service
public class TripleSubscriptionServiceStub implements TripleSubscriptionService {

    @Override
    public TripleServiceResult getTripleServiceResult(ProductTypeEnum productType, TripleServiceTypeEnum serviceType,
                                                      Object input) {
        TripleServiceResult result = new TripleServiceResult();
        result.setServiceType(serviceType);
        if (serviceType != TripleServiceTypeEnum.BACK_PHOTO_VALIDATE || !(input instanceof TripleBackPhotoInput)) {
            result.setMessage("不支持的检查类型");
            return result;
        }
        String backUrl = ((TripleBackPhotoInput) input).getBackUrl();
        if (!isHttpAddress(backUrl)) {
            result.setMessage("身份证背面照片地址不正确");
            return result;
        }
        result.setSuccess(true);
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
