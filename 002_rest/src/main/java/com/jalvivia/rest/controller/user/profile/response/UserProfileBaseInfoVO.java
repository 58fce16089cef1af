/*
 * Builds the basic-profile response shown to a user: residence province and city ids, address,
 * length of residence, education, marriage status and QQ. These come from the user client's
 * UserResident, UserBase and UserContact records. Stored codes for duration, education and
 * marriage are resolved through the matching enums' getEnumByType into a description plus a type
 * id. Every instance also carries the full description lists of those three enums as option lists.
 * Province, city and combined province-city data are never touched by the constructors and must be
 * supplied through their setters.
 */
package com.jalvivia.rest.controller.user.profile.response;

import com.jalvivia.common.api.ResponseData;
import com.jalvivia.xjd.user.client.enums.UserEducationEnum;
import com.jalvivia.xjd.user.client.enums.UserLiveDurationEnum;
import com.jalvivia.xjd.user.client.enums.UserMarriageEnum;
import com.jalvivia.xjd.user.client.request.UserBase;
import com.jalvivia.xjd.user.client.request.UserContact;
import com.jalvivia.xjd.user.client.request.UserResident;
import com.jalvivia.youqian.cms.domain.City;
import com.jalvivia.youqian.cms.domain.Province;
import com.jalvivia.youqian.cms.domain.ProvinceCity;

import java.util.List;

public class UserProfileBaseInfoVO implements ResponseData  {

    /**
     * Leaves every profile field null; only the three option lists are filled, by their field
     * initializers.
     */
    public UserProfileBaseInfoVO(){

    }


    /**
     * Each source may be null independently, and a null source leaves its fields null instead of
     * failing. For example, a call with only a UserContact sets just qq, plus the option lists.
     * Those field initializers run before this body, so the option lists are set whatever is
     * passed.
     */
    public UserProfileBaseInfoVO(UserResident userResident, UserBase userBase, UserContact userContact){

        if(userResident!=null) {
            this.provinceId = userResident.getProvinceId();
            this.cityId = userResident.getCityId();
            this.address = userResident.getAddress();

            // When the lookup returns null, liveTime and liveTimeId both stay null while
            // provinceId, cityId and address have already been copied.
            UserLiveDurationEnum userLiveDurationEnum = UserLiveDurationEnum.getEnumByType(userResident.getDuration());
            if (userLiveDurationEnum != null) {
                this.liveTime = userLiveDurationEnum.getDesc();
                this.liveTimeId = userLiveDurationEnum.getType();
            }
        }

        if (userBase != null) {
            // Education and marriage are resolved separately, so a null lookup for one leaves only
            // its own description and id unset and does not affect the other.
            UserEducationEnum userEducationEnum = UserEducationEnum.getEnumByType(userBase.getEducation());
            if (null != userEducationEnum) {
                this.education = userEducationEnum.getDesc();
                this.educationId = userEducationEnum.getType();
            }

            UserMarriageEnum marriageEnum = UserMarriageEnum.getEnumByType(userBase.getMarriedStatus());
            if (null != marriageEnum) {
                this.marriage = marriageEnum.getDesc();
                this.marriageId = marriageEnum.getType();
            }
        }

        // Only the QQ value is read from the contact record.
        if(userContact!=null) {
            this.qq = userContact.getQq();
        }
    }

    private String qq;

    private String education;

    private Integer educationId;

    private Integer provinceId;

    private Integer cityId;

    private String address;

    private String liveTime;

    private Integer liveTimeId;

    private String marriage;

    private Integer marriageId;

    /**
     * Each instance builds these three lists from getDescList when it is constructed, and there
     * are no setters for them, so every response carries the current enum descriptions. The
     * getters return the stored lists themselves.
     */
    private List<String> educationOptions = UserEducationEnum.getDescList();

    private List<String> liveTimeOptions = UserLiveDurationEnum.getDescList();

    private List<String> marriageOptions = UserMarriageEnum.getDescList();

    //省市信息
    private List<Province> provinces;

    private List<City> citys;

    private List<ProvinceCity> provincesCitys;

    private String provincesCitysName;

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

    public String getProvincesCitysName() {
        return provincesCitysName;
    }

    public void setProvincesCitysName(String provincesCitysName) {
        this.provincesCitysName = provincesCitysName;
    }

    public List<ProvinceCity> getProvincesCitys() {
        return provincesCitys;
    }

    public void setProvincesCitys(List<ProvinceCity> provincesCitys) {
        this.provincesCitys = provincesCitys;
    }

    public Integer getEducationId() {
        return educationId;
    }

    public void setEducationId(Integer educationId) {
        this.educationId = educationId;
    }

    public Integer getLiveTimeId() {
        return liveTimeId;
    }

    public void setLiveTimeId(Integer liveTimeId) {
        this.liveTimeId = liveTimeId;
    }

    public Integer getMarriageId() {
        return marriageId;
    }

    public void setMarriageId(Integer marriageId) {
        this.marriageId = marriageId;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public Integer getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(Integer provinceId) {
        this.provinceId = provinceId;
    }

    public Integer getCityId() {
        return cityId;
    }

    public void setCityId(Integer cityId) {
        this.cityId = cityId;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLiveTime() {
        return liveTime;
    }

    public void setLiveTime(String liveTime) {
        this.liveTime = liveTime;
    }

    public String getMarriage() {
        return marriage;
    }

    public void setMarriage(String marriage) {
        this.marriage = marriage;
    }

	public List<String> getEducationOptions() {
		return educationOptions;
	}

	public List<String> getLiveTimeOptions() {
		return liveTimeOptions;
	}

	public List<String> getMarriageOptions() {
		return marriageOptions;
	}
}
