package com.jalvivia.rest.controller.user.profile.request;

import com.jalvivia.common.api.ParamsObject;

import javax.validation.constraints.NotNull;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;
import org.hibernate.validator.constraints.NotBlank;

/**
 * 保存用户联系人请求的VO类
 *
 */
public class UserContactVO extends ParamsObject {
	
	/**
	 * These annotations take effect only when a Bean Validation validator runs on this object.
	 * validate() below adds no checks of its own.
	 */
	@NotNull(message = "与借款人关系不能为空")
    private Integer relation;
	@NotBlank(message = "直系亲属手机号码不能为空")
    private String mobile;
	@NotBlank(message = "直系亲属姓名不能为空")
    private String name;
	@NotBlank(message = "直系亲属姓名不能为空")
    private String inputName;
	@NotNull(message = "同事朋友姓名不能为空")
    private Integer friendRelation;
	@NotBlank(message = "同事朋友姓名不能为空")
    private String friendMobile;
	@NotBlank(message = "同事朋友姓名不能为空")
    private String friendName;
	@NotBlank(message = "同事朋友姓名不能为空")
    private String friendInputName;
    
	/**
	 * Empty on purpose. Every rule for this request comes from the field annotations above.
	 */
	@Override
	public void validate() {}
	
	/**
	 * Getter method for property <tt>relation</tt>.
	 * 
	 * @return property value of relation
	 */
	public Integer getRelation() {
		return relation;
	}
	/**
	 * Setter method for property <tt>relation</tt>.
	 * 
	 * @param relation value to be assigned to property relation
	 */
	public void setRelation(Integer relation) {
		this.relation = relation;
	}
	/**
	 * Getter method for property <tt>mobile</tt>.
	 * 
	 * @return property value of mobile
	 */
	public String getMobile() {
		return mobile;
	}
	/**
	 * Setter method for property <tt>mobile</tt>.
	 * 
	 * @param mobile value to be assigned to property mobile
	 */
	public void setMobile(String mobile) {
		this.mobile = mobile;
	}
	/**
	 * Getter method for property <tt>name</tt>.
	 * 
	 * @return property value of name
	 */
	public String getName() {
		return name;
	}
	/**
	 * Setter method for property <tt>name</tt>.
	 * 
	 * @param name value to be assigned to property name
	 */
	public void setName(String name) {
		this.name = name;
	}
	/**
	 * Getter method for property <tt>inputName</tt>.
	 * 
	 * @return property value of inputName
	 */
	public String getInputName() {
		return inputName;
	}
	/**
	 * Setter method for property <tt>inputName</tt>.
	 * 
	 * @param inputName value to be assigned to property inputName
	 */
	public void setInputName(String inputName) {
		this.inputName = inputName;
	}
	
	/**
	 * Getter method for property <tt>friendRelation</tt>.
	 * 
	 * @return property value of friendRelation
	 */
	public Integer getFriendRelation() {
		return friendRelation;
	}
	/**
	 * Setter method for property <tt>friendRelation</tt>.
	 * 
	 * @param friendRelation value to be assigned to property friendRelation
	 */
	public void setFriendRelation(Integer friendRelation) {
		this.friendRelation = friendRelation;
	}
	/**
	 * Getter method for property <tt>friendMobile</tt>.
	 * 
	 * @return property value of friendMobile
	 */
	public String getFriendMobile() {
		return friendMobile;
	}
	/**
	 * Setter method for property <tt>friendMobile</tt>.
	 * 
	 * @param friendMobile value to be assigned to property friendMobile
	 */
	public void setFriendMobile(String friendMobile) {
		this.friendMobile = friendMobile;
	}
	/**
	 * Getter method for property <tt>friendName</tt>.
	 * 
	 * @return property value of friendName
	 */
	public String getFriendName() {
		return friendName;
	}
	/**
	 * Setter method for property <tt>friendName</tt>.
	 * 
	 * @param friendName value to be assigned to property friendName
	 */
	public void setFriendName(String friendName) {
		this.friendName = friendName;
	}
	/**
	 * Getter method for property <tt>friendInputName</tt>.
	 * 
	 * @return property value of friendInputName
	 */
	public String getFriendInputName() {
		return friendInputName;
	}
	/**
	 * Setter method for property <tt>friendInputName</tt>.
	 * 
	 * @param friendInputName value to be assigned to property friendInputName
	 */
	public void setFriendInputName(String friendInputName) {
		this.friendInputName = friendInputName;
	}
	
	/**
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// Reflection is run over every field, so the JSON-style output includes mobile numbers and
		// names. New fields appear automatically.
		return ToStringBuilder.reflectionToString(this, ToStringStyle.JSON_STYLE);
	}
	
}
