/*
 * Groups the usable coupons as CouponDataAppVO rows with the id and value of the picked one, all
 * readable through getters only.
 */
package com.jalvivia.application.vo.coupon;

import java.util.List;

/**
 * The user's usable coupons and the one picked.
 */
public class CouponsValidAppVO {

    /**
     * The picked coupon's id is held apart from the list, and nothing here checks that a row has
     * the same id.
     */
    private Long userCouponId;

    private Double couponValue;

    private List<CouponDataAppVO> coupons;

    public Long getUserCouponId() {
        return userCouponId;
    }

    public Double getCouponValue() {
        return couponValue;
    }

    public List<CouponDataAppVO> getCoupons() {
        return coupons;
    }
}
