/*
 * Request body for a product operation. It carries the product code, coupon ids, loan usage and
 * order type as plain strings, plus the device's current Wi-Fi network and the nearby ones. Its
 * fields have void setters and no validation annotations. The Wi-Fi entries are the request-side
 * UserWifiVO, which that class's static transfer2UserWifiVO overloads convert to the
 * application-layer type.
 */
package com.jalvivia.rest.controller.request;

import com.jalvivia.common.api.ParamsObject;

import java.util.List;

public class ProductVO extends ParamsObject {

    private String productCode;

    /**
     * All selected coupon ids are held in one string, and nothing in this class parses it.
     */
    private String userCouponIds;

    private String usageOfLoan;

    private String orderType;

    private UserWifiVO currentWifi;

    private List<UserWifiVO> nearbyWifis;

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getUsageOfLoan() {
        return usageOfLoan;
    }

    public void setUsageOfLoan(String usageOfLoan) {
        this.usageOfLoan = usageOfLoan;
    }

    public UserWifiVO getCurrentWifi() {
        return currentWifi;
    }

    public void setCurrentWifi(UserWifiVO currentWifi) {
        this.currentWifi = currentWifi;
    }

    public List<UserWifiVO> getNearbyWifis() {
        return nearbyWifis;
    }

    public void setNearbyWifis(List<UserWifiVO> nearbyWifis) {
        this.nearbyWifis = nearbyWifis;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getUserCouponIds() {
        return userCouponIds;
    }

    public void setUserCouponIds(String userCouponIds) {
        this.userCouponIds = userCouponIds;
    }

    @Override
    public void validate() {

    }
}
