/*
 * Holds the front and back image URLs and front and back detail strings of an identity upload, and
 * converts them into a UserAuthFaceRecognition for the user client. Bean validation requires all
 * four to be non-blank, and validate adds no checks of its own, so those annotations are the only
 * input rules in this class.
 */
package com.jalvivia.rest.controller.user.profile.request;

import com.jalvivia.common.api.ParamsObject;
import com.jalvivia.xjd.user.client.enums.CreditAuthTypeEnum;
import com.jalvivia.xjd.user.client.response.UserAuthFaceRecognition;

import org.hibernate.validator.constraints.NotBlank;

public class UserProfileZMFaceSaveVO extends ParamsObject{
	
	private static final long serialVersionUID = 5714948566776305223L;

	@NotBlank(message="frontUrl不得为空")
	private String frontUrl;
	
	@NotBlank(message="backUrl不得为空")
	private String backUrl;
	
	@NotBlank(message="frontDetail不得为空")
	private String frontDetail;
	
	@NotBlank(message="backDetail不得为空")
	private String backDetail;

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

	public String getFrontDetail() {
		return frontDetail;
	}

	public void setFrontDetail(String frontDetail) {
		this.frontDetail = frontDetail;
	}

	public String getBackDetail() {
		return backDetail;
	}

	public void setBackDetail(String backDetail) {
		this.backDetail = backDetail;
	}

	@Override
	public void validate() {
	}
	
	/**
	 * Copies the four fields unchanged into a new UserAuthFaceRecognition through its chained
	 * setters and stamps it with the type code of CreditAuthTypeEnum.ZM, returning a fresh object
	 * on each call.
	 */
	public UserAuthFaceRecognition trans2FaceRecognitionZMFace(){
		UserAuthFaceRecognition userAuthFaceRecognition = new UserAuthFaceRecognition();
		userAuthFaceRecognition.setFrontUrl(frontUrl).setBackUrl(backUrl).setFrontDetail(frontDetail).setBackDetail(backDetail).setType(CreditAuthTypeEnum.ZM.getType());
		return userAuthFaceRecognition;
	}

}
