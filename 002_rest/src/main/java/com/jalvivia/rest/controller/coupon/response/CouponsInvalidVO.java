/*
 * Response page of CouponDataVO entries plus a flag that the caller sets to say whether more pages
 * follow.
 */
package com.jalvivia.rest.controller.coupon.response;

import com.jalvivia.common.api.ResponseData;

import java.util.List;

public class CouponsInvalidVO implements ResponseData{
    /**
     * Boxed and unassigned by default, so it reads null, not false, if the caller never sets it.
     */
    private Boolean hasNextPage;
    private List<CouponDataVO> coupons;

    public Boolean getHasNextPage() {
        return hasNextPage;
    }

    public void setHasNextPage(Boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }

    public List<CouponDataVO> getCoupons() {
        return coupons;
    }

    public void setCoupons(List<CouponDataVO> coupons) {
        this.coupons = coupons;
    }
}
