/*
 * Registers accounts, logs them in and sets their passwords. Each public method checks any verify
 * code first and then does its work. The private login, changePassword and checkVerifycode each
 * pick the backend for the mobile separately, so one call can touch both paths only if
 * getIsNewToken answers differently between checks. Registration ends in a password login, so the
 * caller always gets a token back. The results of remote calls pass through getData before use;
 * feedback goes straight to t_user_feedback through JdbcTemplate.
 */
package com.jalvivia.application;

import static com.jalvivia.application.utils.ResponseUtils.getData;

import com.jalvivia.application.enums.error.VerifycodeErrorCodeEnum;
import com.jalvivia.application.vo.RequestLocalInfo;
import com.jalvivia.application.vo.user.UserBasicInfo;
import com.jalvivia.application.vo.user.UserRegisterLoginVO;
import com.jalvivia.common.api.exception.ApiErrorException;
import com.jalvivia.common.api.exception.ApplicationException;
import com.jalvivia.config.ApolloConfigUtil;
import com.jalvivia.xjd.user.client.UserBehaviorService;
import com.jalvivia.xjd.user.client.UserService;
import com.jalvivia.xjd.user.client.enums.AppCodeEnum;
import com.jalvivia.xjd.user.client.request.UserAccess;
import com.jalvivia.xjd.user.client.response.User;
import com.jalvivia.xjd.user.client.response.UserLoginInfo;
import com.jalvivia.youqian.message.enums.VerifycodeTypeEnum;
import com.jalnoza.common.enums.BusinessTypeENUM;
import com.jalnoza.logincenter.client.common.RequestBasicInfo;
import com.jalnoza.logincenter.client.enums.LoginTypeEnum;
import com.jalnoza.logincenter.client.enums.RestCodeEnum;
import com.jalnoza.logincenter.client.request.LoginRequest;
import com.jalnoza.logincenter.client.request.SetPassWordRequest;
import com.jalnoza.logincenter.client.request.UpdatePassWordRequest;
import com.jalnoza.logincenter.client.response.LoginResponse;
import com.jalnoza.logincenter.client.service.LogincenterService;
import com.jalnoza.logincenter.client.service.LogincenterVerifyCodeService;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

/**
 * Accounts, logins and passwords. The user service keeps the accounts. A mobile on the new token
 * (ApolloConfigUtil.getIsNewToken) logs in, keeps its password and checks its verify codes at the
 * login centre; any other does all of that at the user service, with the codes of
 * VerifycodeApplication.
 */
@Service
public class UserApplication {

    @Autowired
    private UserService userService;

    @Autowired
    private UserBehaviorService userBehaviorService;

    @Autowired
    private LogincenterService logincenterService;

    @Autowired
    private LogincenterVerifyCodeService logincenterVerifyCodeService;

    @Autowired
    private VerifycodeApplication verifycodeApplication;

    @Autowired
    private ApolloConfigUtil apolloConfigUtil;

    @Autowired
    private JdbcTemplate jdbcTemplate;

    /**
     * The password in the LoginRequest is used only on the login-centre path; the user-service
     * path logs in with the access's own password. Unlike the other entry points, the app code
     * comes from the caller rather than being fixed to QSYQ.
     */
    public UserRegisterLoginVO passwordLogin(UserAccess userAccess, AppCodeEnum appCodeEnum) {
        return login(userAccess, appCodeEnum, new LoginRequest().setLoginTypeEnum(LoginTypeEnum.PASSWORD)
                .setPassword(userAccess.getPassword().getValue()));
    }

    /**
     * Logs in with an SMS code; a mobile not registered yet is registered first, without a password.
     */
    public UserRegisterLoginVO verifyCodeLogin(UserAccess userAccess, String verifycode, String imgVerifyCode, String imgCodeId) {
        String mobile = userAccess.getUsername();
        // The code is checked before the lookup and the registration, so a wrong code registers
        // nothing.
        checkVerifycode(VerifycodeTypeEnum.LOGIN, mobile, verifycode);
        // This reads the data without getData, so a response with no data is taken as a mobile
        // that is not registered.
        boolean newUser = userService.getUserByMobile(mobile, AppCodeEnum.QSYQ).getData() == null;
        if (newUser) {
            getData(userService.register(userAccess, AppCodeEnum.QSYQ));
        }
        // defaultIfBlank sends a blank image-code id such as "" or " " as null, while a real id
        // like "abc" passes unchanged.
        UserRegisterLoginVO registerLoginVO = login(userAccess, AppCodeEnum.QSYQ, new LoginRequest()
                .setLoginTypeEnum(LoginTypeEnum.VERIFYCODE).setVerifycode(verifycode)
                .setImgVerifyCode(imgVerifyCode).setImgCodeId(StringUtils.defaultIfBlank(imgCodeId, null)));
        // This is true only when this call created the account, so the client knows a password
        // still has to be added.
        registerLoginVO.setNeedPassword(newUser);
        return registerLoginVO;
    }

    public UserRegisterLoginVO registerUser(UserAccess userAccess, String verifycode) {
        String mobile = userAccess.getUsername();
        checkVerifycode(VerifycodeTypeEnum.REGISTER, mobile, verifycode);
        // On the login-centre path the user service gets an access holding only the mobile, and
        // the password is kept at the login centre instead.
        if (apolloConfigUtil.getIsNewToken(mobile)) {
            User user = getData(userService.register(new UserAccess(mobile), AppCodeEnum.QSYQ));
            getData(logincenterService.setPassWord(new SetPassWordRequest().setUserCode(user.getUserCode())
                    .setPassword(userAccess.getPassword().getValue()).setAppCodeEnum(AppCodeEnum.QSYQ)));
        } else {
            getData(userService.register(userAccess, AppCodeEnum.QSYQ));
        }
        // The login takes the same getIsNewToken branch for the mobile, so it checks the password
        // just stored. A failing login here still leaves the account registered.
        return passwordLogin(userAccess, AppCodeEnum.QSYQ);
    }

    public void resetUserPassword(UserAccess userAccess, String verifycode) {
        // The data is read directly so that an unknown mobile ends in USER_NOT_EXIST_ERROR.
        User user = userService.getUserByMobile(userAccess.getUsername(), AppCodeEnum.QSYQ).getData();
        if (user == null) {
            throw new ApplicationException(RestCodeEnum.USER_NOT_EXIST_ERROR);
        }
        changePassword(user, userAccess.getPassword().getValue(), VerifycodeTypeEnum.RESET_PASSWORD, verifycode);
    }

    public void addUserPassword(UserAccess userAccess) {
        // No verify code is checked here, and the user is found by the access's user code rather
        // than by its mobile.
        User user = getData(userService.getUserByUserCode(userAccess.getUserCode()));
        if (apolloConfigUtil.getIsNewToken(user.getMobile())) {
            getData(logincenterService.setPassWord(new SetPassWordRequest().setUserCode(user.getUserCode())
                    .setPassword(userAccess.getPassword().getValue()).setAppCodeEnum(AppCodeEnum.QSYQ)));
        } else {
            // On the user-service path the access is passed as it is, so it must carry the user
            // code and the new password.
            getData(userService.updatePassword(userAccess));
        }
    }

    public void updateUserPassword(UserAccess userAccess, String verifycode) {
        User user = getData(userService.getUserByUserCode(userAccess.getUserCode()));
        // This matches resetUserPassword, except that the user comes from the user code and the
        // code type is UPDATE_PASSWORD.
        changePassword(user, userAccess.getPassword().getValue(), VerifycodeTypeEnum.UPDATE_PASSWORD, verifycode);
    }

    public UserBasicInfo getBasicInfo(String userCode) {
        User user = getData(userService.getUserByUserCode(userCode));
        UserBasicInfo userBasicInfo = new UserBasicInfo();
        userBasicInfo.setMobile(user.getMobile());
        userBasicInfo.setAvatar(user.getAvatar());
        return userBasicInfo;
    }

    public void saveUserAvatar(String userCode, String avatarUrl) {
        getData(userService.updateAvatar(userCode, avatarUrl));
    }

    /**
     * Checks the device-bind code of the mobile, then logs in as with a verify code.
     */
    public UserRegisterLoginVO verifyBindDeviceAndLogin(UserAccess userAccess, String verifycode) {
        checkVerifycode(VerifycodeTypeEnum.DEVICE_BIND, userAccess.getUsername(), verifycode);
        // The SMS code is checked twice: once by checkVerifycode as DEVICE_BIND, and again inside
        // the login request on the login-centre path.
        return login(userAccess, AppCodeEnum.QSYQ,
                new LoginRequest().setLoginTypeEnum(LoginTypeEnum.VERIFYCODE).setVerifycode(verifycode));
    }

    public void saveUserFeedBack(String userCode, String title, String content) {
        // gmt_create comes from the database clock through NOW(), not from the application.
        jdbcTemplate.update("INSERT INTO t_user_feedback (user_code, title, content, gmt_create) VALUES (?, ?, ?, NOW())",
                userCode, title, content);
    }

    public void saveUserEventInfo(String userCode, String event) {
        // Unlike login, there is no null check here, so this needs the current request's basic
        // info to have been set.
        RequestBasicInfo basicInfo = RequestLocalInfo.getRequestBasicInfo();
        userBehaviorService.addUserEvent(userCode, event, basicInfo.getAppVersion(), basicInfo.getAppClient());
    }

    public void userActivityRecord(String userCode, Integer eventType, List<Integer> activityList) {
        userBehaviorService.addUserActivity(userCode, eventType, activityList);
    }

    /**
     * Opens a session for the access's username: at the login centre with the request, the mobile,
     * app and the device's guest id filled in, or at the user service with the access as it is.
     */
    private UserRegisterLoginVO login(UserAccess userAccess, AppCodeEnum appCodeEnum, LoginRequest loginRequest) {
        UserRegisterLoginVO registerLoginVO = new UserRegisterLoginVO();
        // The username is the mobile, and it alone decides the backend.
        if (apolloConfigUtil.getIsNewToken(userAccess.getUsername())) {
            RequestBasicInfo basicInfo = RequestLocalInfo.getRequestBasicInfo();
            // setMobile overwrites any mobile already in the request. When the request carries no
            // basic info, the guest id is sent as null.
            LoginResponse loginResponse = getData(logincenterService.login(loginRequest.setMobile(userAccess.getUsername())
                    .setAppCodeEnum(appCodeEnum).setBusinessTypeENUM(BusinessTypeENUM.LOGIN)
                    .setGuestId(basicInfo == null ? null : basicInfo.getGuestId())));
            registerLoginVO.setToken(loginResponse.getAccessToken());
        } else {
            UserLoginInfo loginInfo = getData(userService.login(userAccess, appCodeEnum));
            registerLoginVO.setToken(loginInfo.getToken());
        }
        return registerLoginVO;
    }

    /**
     * Sets the user's password after checking a verify code of that type.
     */
    private void changePassword(User user, String password, VerifycodeTypeEnum type, String verifycode) {
        if (apolloConfigUtil.getIsNewToken(user.getMobile())) {
            // The verify code travels with the update and is checked by the login centre, so the
            // type argument is not used on this path.
            getData(logincenterService.updatePassWord(new UpdatePassWordRequest().setUserCode(user.getUserCode())
                    .setMobile(user.getMobile()).setPassword(password).setVerifycode(verifycode)
                    .setAppCodeEnum(AppCodeEnum.QSYQ).setBusinessTypeENUM(BusinessTypeENUM.UPDATE_PASSWORD)));
        } else {
            // The code is checked under the type's name before anything changes, so a wrong code
            // leaves the password as it was.
            verifycodeApplication.verifyVerifyCode(type.getName(), user.getMobile(), verifycode);
            // The rebuilt access carries the mobile, the new password and the user code that
            // updatePassword needs.
            UserAccess userAccess = new UserAccess(user.getMobile(), password);
            userAccess.setUserCode(user.getUserCode());
            getData(userService.updatePassword(userAccess));
        }
    }

    /**
     * @throws ApiErrorException VERIFYCODE_NOT_CORRECT when it is not the mobile's code of that type
     */
    private void checkVerifycode(VerifycodeTypeEnum type, String mobile, String verifycode) {
        if (!apolloConfigUtil.getIsNewToken(mobile)) {
            verifycodeApplication.verifyVerifyCode(type.getName(), mobile, verifycode);
        } else if (!logincenterVerifyCodeService.verifyVerifyCode(AppCodeEnum.QSYQ, mobile, verifycode).isSuccess()) {
            throw new ApiErrorException(VerifycodeErrorCodeEnum.VERIFYCODE_NOT_CORRECT);
        }
    }

}
