/*
 * Stand-in for the user service's client API (another team's service), which cannot be had.
 */
package com.jalvivia.xjd.user.client.request;

import java.io.Serializable;

/**
 * Where a user works: occupation (a UserCareerEnum type code), company, its province, city, address and
 * phone, income band (a UserSalaryEnum type code) and pay day.
 */
public class UserWork implements Serializable {

    private static final long serialVersionUID = 1L;

    private String userCode;
    private Integer careerType;
    private String companyName;
    private Integer provinceId;
    private String province;
    private Integer cityId;
    private String city;
    private String address;
    private String phone;
    private Integer salary;
    private Integer payDay;

    public String getUserCode() {
        return userCode;
    }

    public UserWork setUserCode(String userCode) {
        this.userCode = userCode;
        return this;
    }

    public Integer getCareerType() {
        return careerType;
    }

    public UserWork setCareerType(Integer careerType) {
        this.careerType = careerType;
        return this;
    }

    public String getCompanyName() {
        return companyName;
    }

    public UserWork setCompanyName(String companyName) {
        this.companyName = companyName;
        return this;
    }

    public Integer getProvinceId() {
        return provinceId;
    }

    public UserWork setProvinceId(Integer provinceId) {
        this.provinceId = provinceId;
        return this;
    }

    public String getProvince() {
        return province;
    }

    public UserWork setProvince(String province) {
        this.province = province;
        return this;
    }

    public Integer getCityId() {
        return cityId;
    }

    public UserWork setCityId(Integer cityId) {
        this.cityId = cityId;
        return this;
    }

    public String getCity() {
        return city;
    }

    public UserWork setCity(String city) {
        this.city = city;
        return this;
    }

    public String getAddress() {
        return address;
    }

    public UserWork setAddress(String address) {
        this.address = address;
        return this;
    }

    public String getPhone() {
        return phone;
    }

    public UserWork setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    public Integer getSalary() {
        return salary;
    }

    public UserWork setSalary(Integer salary) {
        this.salary = salary;
        return this;
    }

    public Integer getPayDay() {
        return payDay;
    }

    public UserWork setPayDay(Integer payDay) {
        this.payDay = payDay;
        return this;
    }
}
