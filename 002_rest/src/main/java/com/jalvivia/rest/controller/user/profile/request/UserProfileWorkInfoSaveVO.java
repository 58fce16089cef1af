/*
 * Carries the work-information form a user submits for a profile: employer name, employer province
 * and city ids, employer street address, phone with area code, profession, income text and pay
 * day. Bean validation annotations require the name, address, profession and income to be
 * non-blank and the two location ids to be non-null, while area code, phone and pay day are
 * optional. The overriding validate method adds its own check and throws
 * ApiIllegalArgumentException when the employer name or address contains emoji.
 */
package com.jalvivia.rest.controller.user.profile.request;

import com.jalvivia.common.api.ParamsObject;
import com.jalvivia.common.api.exception.ApiIllegalArgumentException;
import com.jalvivia.common.utils.EmojiUtil;

import javax.validation.constraints.NotNull;

import org.hibernate.validator.constraints.NotBlank;

public class UserProfileWorkInfoSaveVO extends ParamsObject {

	private static final long serialVersionUID = 1668152253739814709L;
	@NotBlank(message = "单位名称不能为空")
	private String companyName;
	/**
	 * Province and city use the same message text, so a client cannot tell from the message alone
	 * which of the two ids was missing.
	 */
	@NotNull(message = "单位省市不能为空")
	private Integer companyProvinceId;
	@NotNull(message = "单位省市不能为空")
	private Integer companyCityId;
	@NotBlank(message = "单位详细地址不能为空")
	private String companyAddress;
	private String areaCode;
	private String companyPhone;
	@NotBlank(message = "职业不能为空")
	private String profession;
	/**
	 * Income is free text, and nothing here checks that it is numeric or within a range.
	 */
	@NotBlank(message = "月收入不能为空")
	private String income;
	/**
	 * Pay day has no constraint, so null or any Integer value passes this class.
	 */
	private Integer payDay;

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

	public String getAreaCode() {
		return areaCode;
	}

	public void setAreaCode(String areaCode) {
		this.areaCode = areaCode;
	}

	public String getCompanyPhone() {
		return companyPhone;
	}

	public void setCompanyPhone(String companyPhone) {
		this.companyPhone = companyPhone;
	}

	public String getProfession() {
		return profession;
	}

	public void setProfession(String profession) {
		this.profession = profession;
	}

	public String getIncome() {
		return income;
	}

	public void setIncome(String income) {
		this.income = income;
	}

	public Integer getPayDay() {
		return payDay;
	}

	public void setPayDay(Integer payDay) {
		this.payDay = payDay;
	}

	/**
	 * Only the employer name and address are scanned for emoji, and profession and income may
	 * still contain them. The name is checked first, so input with emoji in both fields reports
	 * only the name error.
	 */
	@Override
	public void validate() {
		if (EmojiUtil.containsEmoji(companyName)) {
			throw new ApiIllegalArgumentException("单位名称中不能有表情符号");
		}
		if (EmojiUtil.containsEmoji(companyAddress)) {
			throw new ApiIllegalArgumentException("单位详细地址中不能有表情符号");
		}
	}

}
