package com.jalvivia.application;

import com.jalvivia.application.vo.user.UserProfile;
import com.jalvivia.application.vo.userProfile.UserWifiVO;
import com.jalvivia.common.api.Response;
import com.jalvivia.xjd.user.client.UserAuthService;
import com.jalvivia.xjd.user.client.UserBankService;
import com.jalvivia.xjd.user.client.UserBehaviorService;
import com.jalvivia.xjd.user.client.UserService;
import com.jalvivia.xjd.user.client.response.User;
import com.jalvivia.xjd.user.client.response.UserAuthFaceRecognition;
import com.jalvivia.xjd.user.client.response.UserBankInfo;
import com.jalvivia.xjd.user.client.response.UserWifi;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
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

    @Autowired
    private UserBankService userBankService;

    @Autowired
    private UserBehaviorService userBehaviorService;

    /**
     * The user's bound card as the loan's receiving card, e.g. "招商银行(1234)"; null when none is bound.
     */
    public String getUserPayBankInfo(String userCode) {
        UserBankInfo card = userBankService.getByUserCode(userCode).getData();
        return card == null ? null : card.getName() + "(" + StringUtils.right(card.getCardNo(), 4) + ")";
    }

    /**
     * Records the Wi-Fi the user's device is on (may be null) and those it sees nearby.
     */
    public void addWifiInfo(String userCode, UserWifiVO current, List<UserWifiVO> nearby) {
        List<UserWifi> wifis = new ArrayList<>();
        if (current != null) {
            wifis.add(userWifi(current, true));
        }
        for (UserWifiVO wifi : nearby) {
            wifis.add(userWifi(wifi, false));
        }
        if (!wifis.isEmpty()) {
            userBehaviorService.addUserWifis(userCode, wifis);
        }
    }

    private static UserWifi userWifi(UserWifiVO userWifiVO, boolean connected) {
        UserWifi userWifi = new UserWifi();
        userWifi.setSsid(userWifiVO.getSsid());
        userWifi.setBssid(userWifiVO.getBssid());
        userWifi.setConnected(connected);
        return userWifi;
    }
}
