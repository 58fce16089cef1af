/*
 * Carries one section of a user profile, chosen by type, and validate checks only the fields that
 * section needs. The BASE section needs education, the home province and city, the address, the
 * time lived there and marital status. The WORK section needs the company fields, profession and
 * income, and the CONTRACT section needs two emergency contacts. Each failing check throws at
 * once, so only the first problem is reported. The static validateMobile is a separate step that
 * rejects a contact mobile equal to a given number, and it expects validate to have already
 * accepted a CONTRACT request.
 */
package com.jalvivia.rest.controller.user.profile.request;

import com.jalvivia.application.enums.UserProfileTypeEnum;
import com.jalvivia.common.api.ParamsObject;
import com.jalvivia.common.api.exception.ApiIllegalArgumentException;
import com.jalvivia.common.api.exception.ApplicationException;
import com.jalvivia.common.utils.EmojiUtil;
import com.jalvivia.common.utils.MobileUtil;
import com.jalvivia.common.utils.StrUtils;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 用户信息保存
 */
public class UserProfileSaveVO extends ParamsObject {

    /**
     * Selects which block of validate runs. A value that matches none of the three enum types
     * passes validate with no further checks.
     */
    private Integer type; // 用户信息类型
    private Integer education;  //学历
    private Integer provinceId; //省
    private Integer cityId;     //市
    /**
     * Neither combined id string is checked by validate, so either may arrive null even when the
     * numeric ids are present.
     */
    private String provinceCityId; //省市id
    private String address;     //地址
    private Integer liveTime;   //居住时长
    private Integer marriage;   //婚姻

    private String companyName;         //公司名称
    private Integer companyProvinceId;  //公司所在省
    private Integer companyCityId;      //公司所在市
    private String companyProvinceCityId;//公司省市id
    private String companyAddress;      //公司详细地址
    private Integer profession;         //职业
    private Integer income;             //月收入

    private String qq;

    /**
     * Read only by the CONTRACT branch of validate and by validateMobile. The other types ignore
     * it.
     */
    private UserContactVO contacts;


    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public String getProvinceCityId() {
        return provinceCityId;
    }

    public void setProvinceCityId(String provinceCityId) {
        this.provinceCityId = provinceCityId;
    }

    public String getCompanyProvinceCityId() {
        return companyProvinceCityId;
    }

    public void setCompanyProvinceCityId(String companyProvinceCityId) {
        this.companyProvinceCityId = companyProvinceCityId;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getEducation() {
        return education;
    }

    public void setEducation(Integer education) {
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

    public Integer getLiveTime() {
        return liveTime;
    }

    public void setLiveTime(Integer liveTime) {
        this.liveTime = liveTime;
    }

    public Integer getMarriage() {
        return marriage;
    }

    public void setMarriage(Integer marriage) {
        this.marriage = marriage;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public Integer getCompanyProvinceId() {
        return companyProvinceId;
    }

    public void setCompanyProvinceId(Integer companyProvinceId) {
        this.companyProvinceId = companyProvinceId;
    }

    public Integer getCompanyCityId() {
        return companyCityId;
    }

    public void setCompanyCityId(Integer companyCityId) {
        this.companyCityId = companyCityId;
    }

    public String getCompanyAddress() {
        return companyAddress;
    }

    public void setCompanyAddress(String companyAddress) {
        this.companyAddress = companyAddress;
    }

    public Integer getProfession() {
        return profession;
    }

    public void setProfession(Integer profession) {
        this.profession = profession;
    }

    public Integer getIncome() {
        return income;
    }

    public void setIncome(Integer income) {
        this.income = income;
    }

    public UserContactVO getContacts() {
        return contacts;
    }

    public void setContacts(UserContactVO contacts) {
        this.contacts = contacts;
    }

    @Override
    public void validate() {
        // Checking null first keeps the type.equals calls below from dereferencing null.
        if (type == null) {
            throw new ApplicationException("用户信息类型不能为空");
        }

        // The three blocks are separate ifs rather than else-ifs, and each runs only when type
        // equals that enum's type value.
        if (type.equals(UserProfileTypeEnum.BASE.getType())) {
            if (education == null) {
                throw new ApplicationException("学历不能为空");
            } else if (provinceId == null) {
                throw new ApplicationException("现居省市不能为空");
            } else if (cityId == null) {
                throw new ApplicationException("现居省市不能为空");
            } else if (StringUtils.isBlank(address)) {
                throw new ApplicationException("详细地址不能为空");
            }else if(address.length() < 4 ){
                throw new ApplicationException("详细地址请不要少于4个字哦～");
            }else if (liveTime == null) {
                throw new ApplicationException("居住时长不能为空");
            } else if (marriage == null) {
                throw new ApplicationException("婚姻状况不能为空");
            } else if (StringUtils.isNotBlank(address) && EmojiUtil.containsEmoji(address)) {
                throw new ApiIllegalArgumentException("详细地址中不能有表情符号");
            }
        }

        if (type.equals(UserProfileTypeEnum.WORK.getType())) {
            if (StringUtils.isBlank(companyName)) {
                throw new ApplicationException("单位名称不能为空");
            } else if (companyProvinceId == null) {
                throw new ApplicationException("单位省市不能为空");
            } else if (companyCityId == null) {
                throw new ApplicationException("单位省市不能为空");
            } else if (StringUtils.isBlank(companyAddress)) {
                throw new ApplicationException("单位详细地址");
            }else if(companyAddress.length() < 4 ){
                throw new ApplicationException("详细地址请不要少于4个字哦～");
            }else if (profession == null) {
                throw new ApplicationException("职业不能为空");
            } else if (income == null) {
                throw new ApplicationException("月收入不能为空");
            } else if (StringUtils.isNotBlank(companyName) && EmojiUtil.containsEmoji(companyName)) {
                throw new ApiIllegalArgumentException("单位名称中不能有表情符号");
            } else if (StringUtils.isNotBlank(companyAddress) && EmojiUtil.containsEmoji(companyAddress)) {
                throw new ApiIllegalArgumentException("单位详细地址中不能有表情符号");
            }
        }

        if (type.equals(UserProfileTypeEnum.CONTRACT.getType())) {
            // Without this check, every contacts getter below would throw NullPointerException.
            if (contacts == null) {
                throw new ApplicationException("紧急联系人不能为空");
            }
            // isEmpty rejects only null and "", so a whitespace-only number gets past this line
            // and is left for the isMobile check that follows.
            if (StringUtils.isEmpty(contacts.getMobile()) || StringUtils.isEmpty(contacts.getFriendMobile())) {
                throw new ApiIllegalArgumentException("联系人手机号不得为空");
            }
            if (!MobileUtil.isMobile(contacts.getMobile()) || !MobileUtil.isMobile(contacts.getFriendMobile())) {
                throw new ApiIllegalArgumentException("联系人手机号不合法");
            }
            if (StringUtils.isEmpty(contacts.getInputName()) || StringUtils.isEmpty(contacts.getFriendInputName())) {
                throw new ApiIllegalArgumentException("联系人姓名不得为空");
            }
            // Both typed names must pass StrUtils.isChineseChar before the emoji check runs, so a
            // name that fails both tests gets the Chinese-name message.
            if (!StrUtils.isChineseChar(contacts.getInputName()) || !StrUtils.isChineseChar(contacts.getFriendInputName())) {
                throw new ApiIllegalArgumentException("输入的联系人姓名必须是中文名");
            }
            if (EmojiUtil.containsEmoji(contacts.getInputName()) || EmojiUtil.containsEmoji(contacts.getFriendInputName())) {
                throw new ApiIllegalArgumentException("输入的联系人姓名中不能有表情符号");
            }
            // The address-book names are checked only when both are present. If just one is set,
            // neither is checked here.
            if(StringUtils.isNotEmpty(contacts.getName()) && StringUtils.isNotEmpty(contacts.getFriendName())) {
                if (!StrUtils.isChineseChar(contacts.getName()) || !StrUtils.isChineseChar(contacts.getFriendName())) {
                    throw new ApiIllegalArgumentException("选择的通讯录联系人姓名必须是中文名");
                }
                if (EmojiUtil.containsEmoji(contacts.getName()) || EmojiUtil.containsEmoji(contacts.getFriendName())) {
                    throw new ApiIllegalArgumentException("选择的通讯录联系人姓名中不能有表情符号");
                }
            }
            // The duplicate checks come after the format checks and compare exact strings, so "Li"
            // and "Li " count as different names.
            if (contacts.getMobile().equals(contacts.getFriendMobile())) {
                throw new ApiIllegalArgumentException("联系人手机号不能相同");
            }
            if (contacts.getInputName().equals(contacts.getFriendInputName())) {
                throw new ApiIllegalArgumentException("联系人姓名不能相同");
            }
            // Guarded in the same way as the address-book name check above: equality is tested
            // only when both names are present.
            if(StringUtils.isNotEmpty(contacts.getName()) && StringUtils.isNotEmpty(contacts.getFriendName()) ) {
                if (contacts.getName().equals(contacts.getFriendName())) {
                    throw new ApiIllegalArgumentException("联系人姓名不能相同");
                }
            }
        }
    }

    /**
     * Returns normally when the given mobile equals neither contact number and throws otherwise.
     * For example, contacts "13800000001" and "13800000002" with mobile "13800000002" throw. It
     * dereferences getContacts() and both contact mobiles without null checks, so it should run
     * only after validate has accepted a CONTRACT request. A null mobile argument simply matches
     * nothing.
     */
    public static void validateMobile(UserProfileSaveVO vo, String mobile) {
        if (!vo.getContacts().getMobile().equals(mobile) && !vo.getContacts().getFriendMobile().equals(mobile)) {
            return;
        }
        throw new ApiIllegalArgumentException("联系人手机号不能是本人手机号");
    }

    @Override
    public String toString() {
        // Reflection includes every field in the JSON-style text, and contacts is rendered through
        // its own toString.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.JSON_STYLE);
    }

}
