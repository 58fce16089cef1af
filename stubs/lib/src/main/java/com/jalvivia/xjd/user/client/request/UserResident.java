/*
 * Stand-in for the user service's client API (another team's service), which cannot be had.
 */
package com.jalvivia.xjd.user.client.request;

import java.io.Serializable;

/**
 * Where a user lives: province, city, address, and how long (a UserLiveDurationEnum type code).
 */
public class UserResident implements Serializable {

    private static final long serialVersionUID = 1L;

    private String userCode;
    private String province;
    private Integer provinceId;
    private String city;
    private Integer cityId;
    private String address;
    private Integer duration;

    public String getUserCode() {
        return userCode;
    }

    public UserResident setUserCode(String userCode) {
        this.userCode = userCode;
        return this;
    }

    public String getProvince() {
        return province;
    }

    public UserResident setProvince(String province) {
        this.province = province;
        return this;
    }

    public Integer getProvinceId() {
        return provinceId;
    }

    public UserResident setProvinceId(Integer provinceId) {
        this.provinceId = provinceId;
        return this;
    }

    public String getCity() {
        return city;
    }

    public UserResident setCity(String city) {
        this.city = city;
        return this;
    }

    public Integer getCityId() {
        return cityId;
    }

    public UserResident setCityId(Integer cityId) {
        this.cityId = cityId;
        return this;
    }

    public String getAddress() {
        return address;
    }

    public UserResident setAddress(String address) {
        this.address = address;
        return this;
    }

    public Integer getDuration() {
        return duration;
    }

    public UserResident setDuration(Integer duration) {
        this.duration = duration;
        return this;
    }
}
