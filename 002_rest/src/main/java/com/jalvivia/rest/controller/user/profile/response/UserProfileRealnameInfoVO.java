/*
 * Response carrying a user's real-name verification data: user code, real name and identity
 * number. When the longer constructor is used it also carries URLs of the uploaded front, back and
 * face images. With the three-argument constructor the URL fields stay null until their setters
 * run. Setters of the three identity fields return this for chaining, while the URL setters return
 * void.
 */
package com.jalvivia.rest.controller.user.profile.response;

import com.jalvivia.common.api.ResponseData;

public class UserProfileRealnameInfoVO implements ResponseData {
	
	
	public UserProfileRealnameInfoVO(String userCode, String realName, String identityNo) {
		this.userCode = userCode;
		this.realName = realName;
		this.identityNo = identityNo;
	}
	/**
	 * Takes the same three identity fields as the shorter constructor, then the image URLs in the
	 * order front, back, face.
	 */
	public UserProfileRealnameInfoVO(String userCode, String realName, String identityNo, String frontUrl, String backUrl,
			String faceUrl) {
		this.userCode = userCode;
		this.realName = realName;
		this.identityNo = identityNo;
		this.frontUrl = frontUrl;
		this.backUrl = backUrl;
		this.faceUrl = faceUrl;
	}

	private String userCode;
	private String realName;
	private String identityNo;

	/**
	 * 用户上传照片
	 */
	private String frontUrl;
	private String backUrl;
	private String faceUrl;

	public String getFrontUrl() {
		return frontUrl;
	}

	public void setFrontUrl(String frontUrl) {
		this.frontUrl = frontUrl;
	}

	public String getBackUrl() {
		return backUrl;
	}

	public void setBackUrl(String backUrl) {
		this.backUrl = backUrl;
	}

	public String getFaceUrl() {
		return faceUrl;
	}

	public void setFaceUrl(String faceUrl) {
		this.faceUrl = faceUrl;
	}

	public String getUserCode() {
		return userCode;
	}

	public UserProfileRealnameInfoVO setUserCode(String userCode) {
		this.userCode = userCode;
		return this;
	}

	public String getRealName() {
		return realName;
	}

	public UserProfileRealnameInfoVO setRealName(String realName) {
		this.realName = realName;
		return this;
	}

	public String getIdentityNo() {
		return identityNo;
	}

	public UserProfileRealnameInfoVO setIdentityNo(String identityNo) {
		this.identityNo = identityNo;
		return this;
	}

}
