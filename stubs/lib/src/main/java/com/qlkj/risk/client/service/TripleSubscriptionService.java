/*
 * Stand-in for the risk-data service's client API (another team's service), which cannot be had.
 */
package com.qlkj.risk.client.service;

import com.qlkj.risk.domain.enums.ProductTypeEnum;
import com.qlkj.risk.domain.enums.triple.TripleServiceTypeEnum;
import com.qlkj.risk.domain.platform.vo.TripleServiceResult;

/**
 * Third-party checks run by the risk service on behalf of a product.
 */
public interface TripleSubscriptionService {

    /**
     * Runs one check. The input's type goes with the check: {@code TripleBackPhotoInput} for
     * {@link TripleServiceTypeEnum#BACK_PHOTO_VALIDATE}.
     */
    TripleServiceResult getTripleServiceResult(ProductTypeEnum productType, TripleServiceTypeEnum serviceType, Object input);
}
