/*
 * Builds the work-info response from a UserWork. The constructor copies the company name, province
 * and city ids, address, phone and pay day. It resolves the stored career and salary codes through
 * UserCareerEnum and UserSalaryEnum into a display text and a code for each. Field initializers
 * fill the two option lists from the enums' description lists before the constructor body runs.
 * The province, city and province-city lists stay null until the caller sets them. Their three
 * setters are the only setters in the class.
 */
package com.jalvivia.rest.controller.user.profile.response;

import com.jalvivia.common.api.ResponseData;
import com.jalvivia.xjd.user.client.enums.UserCareerEnum;
import com.jalvivia.xjd.user.client.enums.UserSalaryEnum;
import com.jalvivia.xjd.user.client.request.UserWork;
import com.jalvivia.youqian.cms.domain.City;
import com.jalvivia.youqian.cms.domain.Province;
import com.jalvivia.youqian.cms.domain.ProvinceCity;

import java.util.List;

/**
 * The user's work information with the profession and income options, like UserProfileBaseInfoVO.
 */
public class UserProfileWorkInfoVO implements ResponseData {

    /**
     * A null userWork leaves every field null except the two option lists. An unknown career or
     * salary code leaves its pair of fields null.
     */
    public UserProfileWorkInfoVO(UserWork userWork) {
        if (userWork != null) {
            this.companyName = userWork.getCompanyName();
            this.companyProvinceId = userWork.getProvinceId();
            this.companyCityId = userWork.getCityId();
            this.companyAddress = userWork.getAddress();
            this.companyPhone = userWork.getPhone();
            this.payDay = userWork.getPayDay();
            // professionId takes the found constant's type, not the raw stored code, so profession
            // and professionId always come from the same constant.
            UserCareerEnum userCareerEnum = UserCareerEnum.getEnumByType(userWork.getCareerType());
            if (userCareerEnum != null) {
                this.profession = userCareerEnum.getDesc();
                this.professionId = userCareerEnum.getType();
            }
            // Same lookup for salary, so income and incomeId are always set together from one
            // constant.
            UserSalaryEnum userSalaryEnum = UserSalaryEnum.getEnumByType(userWork.getSalary());
            if (userSalaryEnum != null) {
                this.income = userSalaryEnum.getDesc();
                this.incomeId = userSalaryEnum.getType();
            }
        }
    }

    private String companyName;

    private Integer companyProvinceId;

    private Integer companyCityId;

    private String companyAddress;

    private String companyPhone;

    private Integer payDay;

    private String profession;

    private Integer professionId;

    private String income;

    private Integer incomeId;

    /**
     * Evaluated for each new response, before the constructor body runs.
     */
    private List<String> professionOptions = UserCareerEnum.getDescList();

    private List<String> incomeOptions = UserSalaryEnum.getDescList();

    /**
     * Null until setProvinces is called. citys and provinceCities likewise stay null until their
     * setters run.
     */
    private List<Province> provinces;

    private List<City> citys;

    private List<ProvinceCity> provinceCities;

    public String getCompanyName() {
        return companyName;
    }

    public Integer getCompanyProvinceId() {
        return companyProvinceId;
    }

    public Integer getCompanyCityId() {
        return companyCityId;
    }

    public String getCompanyAddress() {
        return companyAddress;
    }

    public String getCompanyPhone() {
        return companyPhone;
    }

    public Integer getPayDay() {
        return payDay;
    }

    public String getProfession() {
        return profession;
    }

    public Integer getProfessionId() {
        return professionId;
    }

    public String getIncome() {
        return income;
    }

    public Integer getIncomeId() {
        return incomeId;
    }

    public List<String> getProfessionOptions() {
        return professionOptions;
    }

    public List<String> getIncomeOptions() {
        return incomeOptions;
    }

    public List<Province> getProvinces() {
        return provinces;
    }

    public void setProvinces(List<Province> provinces) {
        this.provinces = provinces;
    }

    public List<City> getCitys() {
        return citys;
    }

    public void setCitys(List<City> citys) {
        this.citys = citys;
    }

    public List<ProvinceCity> getProvinceCities() {
        return provinceCities;
    }

    public void setProvinceCities(List<ProvinceCity> provinceCities) {
        this.provinceCities = provinceCities;
    }
}
