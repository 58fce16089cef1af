/*
 * Holder for one contact entry: relation text, its numeric relationId, mobile, real name and
 * inputName. Most setters return this for chaining; setRelationId returns void. It has no
 * validation of its own. UserProfileContactsInfoSaveVO checks each entry: mobile and inputName are
 * required there, and name is checked only when present.
 */
package com.jalvivia.rest.controller.user.profile.request;

public class UserProfileContactVO {

    private String relation;

    private Integer relationId;

    private String mobile;

    private String name;

    private String inputName;


    public String getRelation() {
        return relation;
    }

    public UserProfileContactVO setRelation(String relation) {
        this.relation = relation;
        return this;
    }

    public String getMobile() {
        return mobile;
    }

    public UserProfileContactVO setMobile(String mobile) {
        this.mobile = mobile;
        return this;
    }

    public String getName() {
        return name;
    }

    public UserProfileContactVO setName(String name) {
        this.name = name;
        return this;
    }

    public String getInputName() {
        return inputName;
    }

    public UserProfileContactVO setInputName(String inputName) {
        this.inputName = inputName;
        return this;
    }

	public Integer getRelationId() {
		return relationId;
	}

	public void setRelationId(Integer relationId) {
		this.relationId = relationId;
	}
}
