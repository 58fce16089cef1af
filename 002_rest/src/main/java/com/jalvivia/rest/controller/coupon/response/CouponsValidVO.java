/*
 * Converts the application-layer CouponsValidAppVO into a response carrying a coupon value, a user
 * coupon id and the coupon list, turning each list entry into a CouponDataVO through
 * CouponDataVO.transfer2app.
 */
package com.jalvivia.rest.controller.coupon.response;

import com.jalvivia.application.vo.coupon.CouponDataAppVO;
import com.jalvivia.application.vo.coupon.CouponsValidAppVO;
import com.jalvivia.common.api.ResponseData;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

public class CouponsValidVO implements ResponseData{
    private Double couponValue;
    private Long userCouponId;
    private List<CouponDataVO> coupons;

    public Double getCouponValue() {
        return couponValue;
    }

    public void setCouponValue(Double couponValue) {
        this.couponValue = couponValue;
    }

    public Long getUserCouponId() {
        return userCouponId;
    }

    public void setUserCouponId(Long userCouponId) {
        this.userCouponId = userCouponId;
    }

    public List<CouponDataVO> getCoupons() {
        return coupons;
    }

    public void setCoupons(List<CouponDataVO> coupons) {
        this.coupons = coupons;
    }

    /**
     * Returns null for null input; otherwise it copies the two scalar fields directly and rebuilds
     * the list entry by entry.
     */
    public static CouponsValidVO transfer2VO(CouponsValidAppVO couponsValidAppVO){
        if (couponsValidAppVO == null){
            return null;
        }
        CouponsValidVO couponsValidVO = new CouponsValidVO();
        couponsValidVO.setUserCouponId(couponsValidAppVO.getUserCouponId());
        couponsValidVO.setCouponValue(couponsValidAppVO.getCouponValue());
        // The list is always created, so coupons is an empty list rather than null when the source
        // list is null or empty.
        List<CouponDataVO> listdata = new ArrayList<>();
        if(CollectionUtils.isNotEmpty(couponsValidAppVO.getCoupons())){
            for (CouponDataAppVO appVO: couponsValidAppVO.getCoupons()) {
                // transfer2app returns null for a null element, so a null in the source list
                // becomes a null in the same position here.
                listdata.add(CouponDataVO.transfer2app(appVO));
            }
        }
        couponsValidVO.setCoupons(listdata);
        return couponsValidVO;
    }

}
