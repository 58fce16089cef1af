/*
 * Stand-in for the user service (another team's service): an in-process implementation kept in memory.
 */
package com.jalvivia.xjd.user.client.stub;

import com.jalvivia.common.api.Response;
import com.jalvivia.common.api.enums.BasicErrorCodeEnum;
import com.jalvivia.xjd.user.client.UserCouponService;
import com.jalvivia.xjd.user.client.response.UserCoupon;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import java.util.List;

/**
 * Users' coupons in the {@link UserStore}.
 */
@Service
public class InMemoryUserCouponService implements UserCouponService {

    @Autowired
    private UserStore userStore;

    @Override
    public Response<List<UserCoupon>> getUserCoupons(String userCode) {
        return Response.<List<UserCoupon>>ok().putData(userStore.getCoupons(userCode));
    }

    @Override
    public Response<Void> useCoupons(String userCode, List<Long> couponIds, String tradeNo) {
        return userStore.useCoupons(userCode, couponIds, tradeNo) ? Response.ok()
                : Response.error(BasicErrorCodeEnum.PARAM_RESOLVE_ERROR, "优惠券不可用");
    }
}
