/*
 * Stand-in for the user service's client API (another team's service), which cannot be had.
 */
package com.jalvivia.xjd.user.client.request;

import java.io.Serializable;

/**
 * A user's marital status and education, as UserMarriageEnum and UserEducationEnum type codes.
 */
public class UserBase implements Serializable {

    private static final long serialVersionUID = 1L;

    private String userCode;
    private Integer marriedStatus;
    private Integer education;

    public String getUserCode() {
        return userCode;
    }

    public UserBase setUserCode(String userCode) {
        this.userCode = userCode;
        return this;
    }

    public Integer getMarriedStatus() {
        return marriedStatus;
    }

    public UserBase setMarriedStatus(Integer marriedStatus) {
        this.marriedStatus = marriedStatus;
        return this;
    }

    public Integer getEducation() {
        return education;
    }

    public UserBase setEducation(Integer education) {
        this.education = education;
        return this;
    }
}
