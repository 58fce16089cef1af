package com.jalvivia.application;

import com.jalvivia.application.vo.user.UserProfile;
import com.jalvivia.common.api.Response;
import com.jalvivia.xjd.user.client.UserAuthService;
import com.jalvivia.xjd.user.client.UserService;
import com.jalvivia.xjd.user.client.response.User;
import com.jalvivia.xjd.user.client.response.UserAuthFaceRecognition;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The user's profile as the user service keeps it.
 */
@Service
public class UserProfileApplication {

    @Autowired
    private UserService userService;

    @Autowired
    private UserAuthService userAuthService;

    /**
     * The user's profile; null when the user service does not know the user.
     */
    public UserProfile getUserProfileInfo(String userCode) {
        Response<User> response = userService.getUserByUserCode(userCode);
        if (!response.isSuccess() || response.getData() == null) {
            return null;
        }
        UserProfile userProfile = new UserProfile();
        userProfile.setUserName(response.getData().getName());
        return userProfile;
    }

    /**
     * Whether the user has passed the ID card and live-face check.
     */
    public boolean facePPComplete(String userCode) {
        Response<UserAuthFaceRecognition> response = userAuthService.getFaceRecognition(userCode, null);
        return response.isSuccess() && response.getData() != null;
    }
}
