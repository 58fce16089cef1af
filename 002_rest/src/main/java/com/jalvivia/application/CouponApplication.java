package com.jalvivia.application;

import static com.jalvivia.application.utils.ResponseUtils.getData;

import com.jalvivia.application.enums.error.OrderRestErrorEnum;
import com.jalvivia.application.vo.RequestLocalInfo;
import com.jalvivia.application.vo.coupon.OrderFiledCouponVO;
import com.jalvivia.common.api.exception.ApplicationException;
import com.jalvivia.xjd.user.client.UserCouponService;
import com.jalvivia.xjd.user.client.response.UserCoupon;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The user's coupons: choosing them for an order, using them on its trade, and what they take off.
 */
@Service
public class CouponApplication {

    @Autowired
    private UserCouponService userCouponService;

    /**
     * What the signed-in user's chosen coupons (ids comma-separated) take off the monthly service fee: their value,
     * at most that fee. Null when none is chosen.
     */
    public OrderFiledCouponVO getOrderFiledCoupon(String userCouponIds, double monthlyServiceFee) {
        List<UserCoupon> coupons = getUnusedCoupons(RequestLocalInfo.getCurrentUser().getUserCode(), userCouponIds);
        if (coupons.isEmpty()) {
            return null;
        }
        BigDecimal value = BigDecimal.ZERO;
        List<String> conditions = new ArrayList<>();
        for (UserCoupon coupon : coupons) {
            value = value.add(new BigDecimal(coupon.getCouponValue()));
            conditions.add(coupon.getUseCondition());
        }
        OrderFiledCouponVO orderFiledCouponVO = new OrderFiledCouponVO();
        orderFiledCouponVO.setDeductAmount(value.min(BigDecimal.valueOf(monthlyServiceFee)).toPlainString());
        orderFiledCouponVO.setCondition(StringUtils.join(conditions, "；"));
        return orderFiledCouponVO;
    }

    /**
     * The user's unused coupons of those ids (comma-separated); empty when none is given.
     *
     * @throws ApplicationException COUPON_NOT_AVAILABLE when one is not such a coupon
     */
    public List<UserCoupon> getUnusedCoupons(String userCode, String userCouponIds) {
        List<UserCoupon> coupons = new ArrayList<>();
        for (String id : StringUtils.split(StringUtils.defaultString(userCouponIds), ',')) {
            UserCoupon found = null;
            for (UserCoupon coupon : userCoupons(userCode)) {
                if (coupon.getId().toString().equals(id.trim()) && coupon.getTradeNo() == null) {
                    found = coupon;
                }
            }
            if (found == null) {
                throw new ApplicationException(OrderRestErrorEnum.COUPON_NOT_AVAILABLE);
            }
            coupons.add(found);
        }
        return coupons;
    }

    /**
     * Uses the coupons on the user's trade.
     */
    public void useCoupons(String userCode, List<UserCoupon> coupons, String tradeNo) {
        if (coupons.isEmpty()) {
            return;
        }
        List<Long> ids = new ArrayList<>();
        for (UserCoupon coupon : coupons) {
            ids.add(coupon.getId());
        }
        getData(userCouponService.useCoupons(userCode, ids, tradeNo));
    }

    /**
     * The coupons the user used on the trade, in the order they were given.
     */
    public List<UserCoupon> getTradeCoupons(String userCode, String tradeNo) {
        List<UserCoupon> coupons = new ArrayList<>();
        for (UserCoupon coupon : userCoupons(userCode)) {
            if (tradeNo.equals(coupon.getTradeNo())) {
                coupons.add(coupon);
            }
        }
        return coupons;
    }

    private List<UserCoupon> userCoupons(String userCode) {
        return userCouponService.getUserCoupons(userCode).getData();
    }
}
