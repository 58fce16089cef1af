/*
 * Carries one coupon as a row of CouponsValidAppVO. Its fields can only be read through getters,
 * because the class declares no setters.
 */
package com.jalvivia.application.vo.coupon;

import java.util.Date;

/**
 * One coupon of the user.
 */
public class CouponDataAppVO {

    private Long userCouponId;

    private String name;

    private Double couponValue;

    private Integer couponStatus;

    private Double rebateRate;

    private Date startDate;

    private Date endDate;

    /**
     * The use conditions come as an array of texts, one element per condition. getUseCondition
     * returns the array reference itself.
     */
    private String[] useCondition;

    public Long getUserCouponId() {
        return userCouponId;
    }

    public String getName() {
        return name;
    }

    public Double getCouponValue() {
        return couponValue;
    }

    public Integer getCouponStatus() {
        return couponStatus;
    }

    public Double getRebateRate() {
        return rebateRate;
    }

    public Date getStartDate() {
        return startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public String[] getUseCondition() {
        return useCondition;
    }
}
