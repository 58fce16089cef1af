/*
 * Stand-in for the user service's client API (another team's service), which cannot be had.
 */
package com.jalvivia.xjd.user.client;

import com.jalvivia.common.api.Response;
import com.jalvivia.xjd.user.client.response.UserCoupon;

import java.util.List;

/**
 * Users' coupons.
 */
public interface UserCouponService {

    /** The user's coupons, oldest first; an empty list when there are none. */
    Response<List<UserCoupon>> getUserCoupons(String userCode);

    /** Uses the coupons on a trade; refused, using none, when one is not the user's or is used. */
    Response<Void> useCoupons(String userCode, List<Long> couponIds, String tradeNo);
}
