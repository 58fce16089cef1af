/*
 * Request to save the user's basic profile: education, live time and marriage as texts, the
 * current province and city as ids, a detailed address, and an optional QQ. Bean validation
 * requires every field except qq. It rejects blank strings for the text fields and null for the
 * two ids. validate then also rejects an address that contains emoji.
 */
package com.jalvivia.rest.controller.user.profile.request;

import com.jalvivia.common.api.ParamsObject;
import com.jalvivia.common.api.exception.ApiIllegalArgumentException;
import com.jalvivia.common.utils.EmojiUtil;

import javax.validation.constraints.NotNull;

import org.hibernate.validator.constraints.NotBlank;

/**
 * 基本信息保存请求的VO类. The choices come as their description texts.
 */
public class UserProfileBaseInfoSaveVO extends ParamsObject {
    private static final long serialVersionUID = -1318253473921839420L;

    @NotBlank(message = "学历不能为空")
    private String education;
    /**
     * provinceId and cityId share one message, so the error text does not tell which of the two
     * was missing.
     */
    @NotNull(message = "现居省市不能为空")
    private Integer provinceId;
    @NotNull(message = "现居省市不能为空")
    private Integer cityId;
    @NotBlank(message = "详细地址不能为空")
    private String address;
    @NotBlank(message = "居住时长不能为空")
    private String liveTime;
    @NotBlank(message = "婚姻状况不能为空")
    private String marriage;
    /**
     * Optional and not checked at all, not even for emoji.
     */
    private String qq;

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

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    @Override
    public void validate() {
        // Only address is screened, so education, marriage, liveTime and qq may still contain
        // emoji.
        if (EmojiUtil.containsEmoji(address)) {
            throw new ApiIllegalArgumentException("详细地址中不能有表情符号");
        }
    }
}
