/*
 * Holds one coupon's display data and builds itself from the application-layer CouponDataAppVO by
 * copying same-named properties. The nested CouponVOStatus enum pairs numeric status codes with
 * labels. Because couponStatus is an Integer, the enum serves as a lookup for those codes rather
 * than as the field's type. CouponsValidVO calls transfer2app for each coupon in its list.
 */
package com.jalvivia.rest.controller.coupon.response;

import com.jalvivia.application.vo.coupon.CouponDataAppVO;

import java.util.Date;

import org.springframework.beans.BeanUtils;

public class CouponDataVO {
    private Long userCouponId;
    private String name;
    private Double couponValue;
    private Integer couponStatus;
    private Double rebateRate;
    private java.util.Date startDate;
    private java.util.Date endDate;
    private String[] useCondition;

    public Long getUserCouponId() {
        return userCouponId;
    }

    public void setUserCouponId(Long userCouponId) {
        this.userCouponId = userCouponId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Double getCouponValue() {
        return couponValue;
    }

    public void setCouponValue(Double couponValue) {
        this.couponValue = couponValue;
    }

    public Integer getCouponStatus() {
        return couponStatus;
    }

    public void setCouponStatus(Integer couponStatus) {
        this.couponStatus = couponStatus;
    }

    public Double getRebateRate() {
        return rebateRate;
    }

    public void setRebateRate(Double rebateRate) {
        this.rebateRate = rebateRate;
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public String[] getUseCondition() {
        return useCondition;
    }

    public void setUseCondition(String[] useCondition) {
        this.useCondition = useCondition;
    }

    /**
     * Maps the codes 0 to 3 to labels; getValue gives the number to compare with couponStatus, for
     * example Expired.getValue() is 2 and Used.getValue() is 3.
     */
    public enum CouponVOStatus {

        Available(0, "可用"),
        Unavailable(1, "不可用"),
        Expired(2, "已过期"),
        /**
         * Java allows the trailing comma before the semicolon, and it adds no constant.
         */
        Used(3, "已使用"),;

        private final int value;
        private final String name;

        CouponVOStatus(int value, String name) {
            this.value = value;
            this.name = name;
        }

        public int getValue() {
            return value;
        }

        public String getName() {
            return name;
        }
    }


    /**
     * Returns null for null input. BeanUtils.copyProperties copies only properties whose names
     * match and whose types are assignable, so a field that CouponDataAppVO lacks or declares with
     * a different type stays null here.
     */
    public static CouponDataVO transfer2app(CouponDataAppVO couponDataAppVO){
        if (couponDataAppVO == null){
            return null;
        }
        CouponDataVO couponDataVO = new CouponDataVO();
        BeanUtils.copyProperties(couponDataAppVO,couponDataVO);
        return couponDataVO;

    }

}
