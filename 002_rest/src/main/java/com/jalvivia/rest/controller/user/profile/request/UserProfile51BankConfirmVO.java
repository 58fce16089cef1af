package com.jalvivia.rest.controller.user.profile.request;

import com.jalvivia.common.api.ParamsObject;

import org.hibernate.validator.constraints.NotBlank;

/**
 * 51绑卡确认请求的VO类
 *
 */
public class UserProfile51BankConfirmVO extends ParamsObject {
	/**
	 * Fixed so previously serialized instances still deserialize. Changing it breaks that
	 * compatibility.
	 */
	private static final long serialVersionUID = -634116619484558154L;
	
	/**
	 * These two non-blank constraints are the only checks, since validate() is empty.
	 */
	@NotBlank(message="请输入51绑卡签约号")
	private String serialNo;
	@NotBlank(message="验证码不能为空")
	private String verifycode;
	
	
	/**
	 * Getter method for property <tt>serialNo</tt>.
	 * 
	 * @return property value of serialNo
	 */
	public String getSerialNo() {
		return serialNo;
	}
	/**
	 * Setter method for property <tt>serialNo</tt>.
	 * 
	 * @param serialNo value to be assigned to property serialNo
	 */
	public UserProfile51BankConfirmVO setSerialNo(String serialNo) {
		// Returns this so setter calls can be chained.
		this.serialNo = serialNo;
		return this;
	}
	/**
	 * Getter method for property <tt>verifycode</tt>.
	 * 
	 * @return property value of verifycode
	 */
	public String getVerifycode() {
		return verifycode;
	}
	/**
	 * Setter method for property <tt>verifycode</tt>.
	 * 
	 * @param verifycode value to be assigned to property verifycode
	 */
	public UserProfile51BankConfirmVO setVerifycode(String verifycode) {
		this.verifycode = verifycode;
		return this;
	}
	@Override
	public void validate() {
		
	}
	
	

}
