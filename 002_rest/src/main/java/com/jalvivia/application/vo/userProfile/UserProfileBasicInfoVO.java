package com.jalvivia.application.vo.userProfile;

import com.jalvivia.rest.controller.user.profile.response.UserProfileRealnameInfoVO;

/**
 * The user's real-name information: name, identity number and the identity photos.
 */
public class UserProfileBasicInfoVO extends UserProfileRealnameInfoVO {

    public UserProfileBasicInfoVO(String userCode, String realName, String identityNo, String frontUrl,
                                  String backUrl, String faceUrl) {
        super(userCode, realName, identityNo, frontUrl, backUrl, faceUrl);
    }
}
