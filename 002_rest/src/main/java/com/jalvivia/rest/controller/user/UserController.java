/*
 * Exposes the account endpoints under /user, covering login, registration, passwords, profile
 * info, avatar, device binding, credit quota, feedback and tracking. Each handler turns its
 * validated request body into arguments, often a UserAccess, and delegates to UserApplication or
 * UserProfileApplication. It then wraps the result in an ApiResponse with a fixed message.
 * Handlers that need the caller read the user code from the request-scoped RequestLocalInfo, not
 * from the body. The quota endpoint also combines the user quota service with the app's product
 * category list to pick a fallback category and a display name.
 */
package com.jalvivia.rest.controller.user;

import com.jalvivia.application.UserApplication;
import com.jalvivia.application.UserProfileApplication;
import com.jalvivia.application.utils.RedisUtils;
import com.jalnoza.logincenter.client.common.RequestBasicInfo;
import com.jalvivia.application.vo.RequestLocalInfo;
import com.jalvivia.application.vo.user.UserBasicInfo;
import com.jalvivia.application.vo.user.UserProfile;
import com.jalvivia.application.vo.user.UserRegisterLoginVO;
import com.jalvivia.common.api.ApiResponse;
import com.jalvivia.common.api.Response;
import com.jalvivia.common.api.ResponseData;
import com.jalvivia.common.api.annotations.ParamsValidate;
import com.jalvivia.common.api.annotations.VisitorAccessible;
import com.jalvivia.common.api.enums.BasicErrorCodeEnum;
import com.jalvivia.common.api.exception.ApplicationException;
import com.jalvivia.common.utils.CacheKey;
import com.jalvivia.common.utils.CollectionUtils;
import com.jalvivia.common.utils.MobileUtil;
import com.jalvivia.common.utils.OssHandler;
import com.jalvivia.common.utils.RealNameUtil;
import com.jalvivia.common.utils.StringUtils;
import com.jalvivia.config.ApolloConfigUtil;
import com.jalvivia.log.factory.LogFactory;
import com.jalvivia.log.interfaces.Log;
import com.jalvivia.rest.controller.user.request.UserActivityParamVO;
import com.jalvivia.rest.controller.user.request.UserDeviceBindVO;
import com.jalvivia.rest.controller.user.request.UserEventVO;
import com.jalvivia.rest.controller.user.request.UserPasswordAddActionVO;
import com.jalvivia.rest.controller.user.request.UserPasswordLoginVO;
import com.jalvivia.rest.controller.user.request.UserPasswordResetVO;
import com.jalvivia.rest.controller.user.request.UserPasswordUpdateActionVO;
import com.jalvivia.rest.controller.user.request.UserRegisterVO;
import com.jalvivia.rest.controller.user.request.UserSaveAvatarVO;
import com.jalvivia.rest.controller.user.request.UserSaveFeedBackVO;
import com.jalvivia.rest.controller.user.request.UserVerifycodeLoginVO;
import com.jalvivia.rest.controller.user.response.UserInfoVO;
import com.jalvivia.rest.controller.user.response.UserLoginResponse;
import com.jalvivia.rest.controller.user.response.UserQuotaInfoVO;
import com.jalvivia.xjd.product.facade.ProductFacade;
import com.jalvivia.xjd.product.facade.result.ProductCategory;
import com.jalvivia.xjd.user.client.UserQuotaService;
import com.jalvivia.xjd.user.client.enums.AppCodeEnum;
import com.jalvivia.xjd.user.client.request.Password;
import com.jalvivia.xjd.user.client.request.UserAccess;
import com.jalvivia.xjd.user.client.response.UserQuotaResponse;

import java.util.List;
import java.util.stream.Collectors;

import javax.validation.Valid;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/user")
public class UserController {
    private static final Log LOGGER         = LogFactory.getLog(UserController.class);
    @Autowired
    private UserApplication       userApplication;
    @Autowired
    private UserProfileApplication userProfileApplication;
    /**
     * Used only by getUserQuota, which may call it twice: once for the requested category and once
     * for the fallback category.
     */
    @Autowired
    private UserQuotaService      userQuotaService;
    @Autowired
    private ApolloConfigUtil      apolloConfigUtil;
    /**
     * Supplies the product categories for the caller's app code, which getUserQuota uses for the
     * fallback check and for the category display name.
     */
    @Autowired
    private ProductFacade         productFacade;
    /**
     * Used only for the per-mobile throttle key in verifycodeLogin.
     */
    @Autowired
    private RedisUtils            redisUtils;

    @VisitorAccessible
    @RequestMapping(value = "/login/password", method = RequestMethod.POST)
    @ParamsValidate
    public ApiResponse<UserLoginResponse> passwordLogin (
            @RequestBody @Valid UserPasswordLoginVO userPasswordLoginVO) {
        // Username and password go straight into UserAccess, and the login always runs under the
        // QSYQ app code, whichever app sent the request.
        UserAccess userAccess = new UserAccess(userPasswordLoginVO.getUsername(), userPasswordLoginVO.getPassword());
        UserRegisterLoginVO response = userApplication.passwordLogin(userAccess, AppCodeEnum.QSYQ);
        // The application-layer result is wrapped in the REST response type; verify-code login,
        // registration and device binding wrap it the same way.
        UserLoginResponse userLoginResponse = new UserLoginResponse(response);
        return new ApiResponse<>(userLoginResponse).setMsg("登录成功");
    }

    @VisitorAccessible
    @RequestMapping(value = "/login/verifycode", method = RequestMethod.POST)
    @ParamsValidate
    public ApiResponse<UserLoginResponse> verifycodeLogin (
            @RequestBody @Valid UserVerifycodeLoginVO userVerifycodeLoginVO) {
        // The username is treated as the mobile number: it builds both the password-less
        // UserAccess and the throttle key.
        UserAccess userAccess = new UserAccess(userVerifycodeLoginVO.getUsername());
        String mobile = userVerifycodeLoginVO.getUsername();
        //频繁登录的过滤redis key
        String verifyCodeLoginKey = CacheKey.getKey(new Object[]{"VERIFY_CODE_LOGIN_KEY_", mobile});
        // setnx stores the key only if it is absent, with an expiry of 1 in the unit RedisUtils
        // uses. A false result means an earlier verify-code login for the same mobile still holds
        // the key, so this request is rejected before any code is checked. The key is never
        // deleted here, so it lapses only by expiry.
        boolean flag = redisUtils.setnxAndExpire(verifyCodeLoginKey, mobile, 1);
        if (!flag) {
            // The array itself is passed as the varargs argument list, so mobile fills the
            // single {} placeholder.
            LOGGER.info("=====登录过于频繁 , mobile={}====", new Object[]{mobile});
            // The client sees a generic network message, not a rate-limit error.
            throw new ApplicationException("网络不稳定，请刷新后再试~");
        }
        // The SMS code, the image code and the image code id are all forwarded unchanged; none of
        // them is checked in this method.
        UserRegisterLoginVO response = userApplication.verifyCodeLogin(userAccess,
                                                                       userVerifycodeLoginVO.getVerifycode(),
                                                                       userVerifycodeLoginVO.getImgVerifyCode(),
                                                                       userVerifycodeLoginVO.getImgCodeId()
        );
        UserLoginResponse userLoginResponse = new UserLoginResponse(response);
        return new ApiResponse<>(userLoginResponse).setMsg("登录成功");
    }

    @VisitorAccessible
    @RequestMapping(value = "/register", method = RequestMethod.POST)
    @ParamsValidate
    public ApiResponse<UserLoginResponse> register (@RequestBody @Valid UserRegisterVO userRegisterVO) {
        // Registration reuses the username and password pair in UserAccess and adds the SMS verify
        // code. The response is the same login payload that the login endpoints return.
        UserAccess userAccess = new UserAccess(userRegisterVO.getUsername(), userRegisterVO.getPassword());
        UserRegisterLoginVO response = userApplication.registerUser(userAccess, userRegisterVO.getVerifycode());
        UserLoginResponse userLoginResponse = new UserLoginResponse(response);
        return new ApiResponse<>(userLoginResponse).setMsg("注册成功");
    }

    @VisitorAccessible
    @RequestMapping(value = "/password/reset", method = RequestMethod.POST)
    @ParamsValidate
    public ApiResponse<ResponseData> passwordReset (
            @RequestBody @Valid UserPasswordResetVO userPasswordResetVO) {
        // Visitor-accessible, so the account is identified by the username in the body together
        // with its SMS verify code, not by a session.
        UserAccess userAccess = new UserAccess(userPasswordResetVO.getUsername(), userPasswordResetVO.getPassword());
        userApplication.resetUserPassword(userAccess, userPasswordResetVO.getVerifycode());
        return new ApiResponse("设置成功");
    }

    @RequestMapping(value = "/password/add", method = RequestMethod.POST)
    @ParamsValidate
    public ApiResponse<ResponseData> addPassword (
            @RequestBody @Valid UserPasswordAddActionVO userPasswordAddActionVO) {
        // The account comes from the request's current user, never from the body; only the user
        // code and the new password are set on UserAccess.
        String userCode = RequestLocalInfo.getCurrentUser().getUserCode();
        UserAccess userAccess = new UserAccess();
        userAccess.setUserCode(userCode);
        userAccess.setPassword(new Password(userPasswordAddActionVO.getPassword()));
        userApplication.addUserPassword(userAccess);
        return new ApiResponse("保存成功");
    }

    @RequestMapping(value = "/password/update", method = RequestMethod.POST)
    @ParamsValidate
    public ApiResponse<ResponseData> updatePassword (
            @RequestBody @Valid UserPasswordUpdateActionVO userPasswordUpdateActionVO) {
        String userCode = RequestLocalInfo.getCurrentUser().getUserCode();
        UserAccess userAccess = new UserAccess();
        userAccess.setUserCode(userCode);
        userAccess.setPassword(new Password(userPasswordUpdateActionVO.getPassword()));
        // Unlike addPassword, changing an existing password also forwards a verify code.
        userApplication.updateUserPassword(userAccess, userPasswordUpdateActionVO.getVerifycode());
        return new ApiResponse("修改成功");
    }

    @VisitorAccessible
    @RequestMapping(value = "/info/get", method = RequestMethod.POST)
    public ApiResponse<UserInfoVO> infoGet () {
        // Starts empty, so visitors and requests without a user code get a response that carries
        // only the about URL.
        UserInfoVO userInfoVO = new UserInfoVO();
        if (null != RequestLocalInfo.getCurrentUser() && StringUtils.isNotEmpty(RequestLocalInfo
                                                                                        .getCurrentUser()
                                                                                        .getUserCode())) {
            String userCode = RequestLocalInfo.getCurrentUser().getUserCode();
            UserBasicInfo userBasicInfo = userApplication.getBasicInfo(userCode);
            UserProfile userProfile = userProfileApplication.getUserProfileInfo(userCode);
            // Stays null unless the profile exists and has a non-empty name; in that case the
            // masked form from RealNameUtil is used.
            String realName = null;
            if (null != userProfile && null != userProfile.getUserName() && StringUtils
                    .isNotEmpty(userProfile.getUserName())) {
                realName = RealNameUtil.hidden(userProfile.getUserName());
            }
            // The mobile is masked by MobileUtil before it is returned or embedded in the tip
            // text.
            String mobile = MobileUtil.hidden(userBasicInfo.getMobile());
            String tip = "修改密码需要先验证您的手机号" + mobile;
            // On the test server the stored avatar value is returned as is; elsewhere it becomes a
            // cloud URL built with the configured bucket name.
            if (apolloConfigUtil.isServerTest()) {
                userInfoVO = new UserInfoVO(mobile, userBasicInfo.getAvatar(), realName, tip);
            } else {
                userInfoVO = new UserInfoVO(mobile, OssHandler.getFinancialCloudUrl(userBasicInfo
                                                                                            .getAvatar(),
                                                                                    apolloConfigUtil
                                                                                            .getBucketName()
                ), realName, tip);
            }
        }
        // The about URL goes through later overrides. It starts as the default, then becomes the
        // alternative URL when the new home page is on and the client is iphone
        // (case-insensitive). It becomes the QSYQ URL when from is qsyq, and that value wins over
        // both.
        String url = apolloConfigUtil.getUserAboutUrl();
        if (apolloConfigUtil.getNewHomePageOpen() && "iphone".equalsIgnoreCase(RequestLocalInfo
                                                                                       .getRequestBasicInfo()
                                                                                       .getAppClient())) {
            url = apolloConfigUtil.getTomatoUserAboutUrl();
        }
        final String from = RequestLocalInfo.getRequestBasicInfo().getFrom();
        if ("qsyq".equals(from)) {
            url = apolloConfigUtil.getQSYQUserAboutUrl();
        }
        RequestBasicInfo requestBasicInfo = RequestLocalInfo.getRequestBasicInfo();
        // The app version is appended as a query parameter only when present; for example, a base
        // URL ending in /about with version 3.2.0 becomes /about?version=3.2.0.
        if (null != requestBasicInfo && null != requestBasicInfo.getAppVersion()) {
            url = url + "?version=" + requestBasicInfo.getAppVersion();
        }
        userInfoVO.setAboutUrl(url);
        return new ApiResponse(userInfoVO).setMsg("获取成功");
    }

    @RequestMapping(value = "/avatar/save", method = RequestMethod.POST)
    @ParamsValidate
    public ApiResponse<ResponseData> avatarSave (
            @RequestBody @Valid UserSaveAvatarVO userSaveAvatarVO) {
        String userCode = RequestLocalInfo.getCurrentUser().getUserCode();
        // The avatar value is saved as sent; infoGet later returns it raw on the test server and
        // as a cloud URL elsewhere.
        userApplication.saveUserAvatar(userCode, userSaveAvatarVO.getAvatar());
        return new ApiResponse("保存成功");
    }

    @VisitorAccessible
    @RequestMapping(value = "/device/bind", method = RequestMethod.POST)
    public ApiResponse<UserLoginResponse> deviceBind (
            @RequestBody @Valid UserDeviceBindVO userDeviceBindVO) {
        UserAccess userAccess = new UserAccess(userDeviceBindVO.getUsername());
        // Binding needs only the mobile and its SMS code, and returns the same login payload as
        // the login endpoints.
        UserRegisterLoginVO response = userApplication.verifyBindDeviceAndLogin(userAccess, userDeviceBindVO.getVerifycode());
        UserLoginResponse userLoginResponse = new UserLoginResponse(response);
        return new ApiResponse<>(userLoginResponse).setMsg("绑定成功");
    }


    @RequestMapping(value = "/quota/get", method = RequestMethod.POST)
    public ApiResponse<UserQuotaInfoVO> getUserQuota () {
        // The quota is first looked up for the category code that came with the request.
        String userCode = RequestLocalInfo.getCurrentUser().getUserCode();
        String categoryCode = RequestLocalInfo.getRequestBasicInfo().getCategoryCode();
        Response<UserQuotaResponse> quotaResponse = userQuotaService.getQuota(userCode, categoryCode);
        if (!quotaResponse.isSuccess()) {
            // A failed quota call ends the request with the server-error code and the service's
            // own message; no fallback is tried.
            return new ApiResponse<>(BasicErrorCodeEnum.INTERNAL_SERVER_ERROR.getCode(), quotaResponse.getMsg());
        }
        // Face verification status is read up front and passed into the VO along with the quota
        // data.
        final boolean isFaceComplete = userProfileApplication.facePPComplete(userCode);
        // Fallback category, tried when the requested category yields no quota value.
        String shortCategory = "sdzzall";
        UserQuotaInfoVO userQuotaInfoVO = new UserQuotaInfoVO(quotaResponse.getData(),isFaceComplete);

        userQuotaInfoVO.setCategoryCode(categoryCode);
        final String appCode = RequestLocalInfo.getRequestBasicInfo().getAppCode();
        // Fetched whatever the quota result, because it is needed both for the fallback check and
        // for the category name below.
        Response<List<ProductCategory>> response = productFacade.getProductCategoryList(appCode);
        // hasQuota starts true and is cleared only when the requested category has no quota value;
        // a successful fallback sets it back to true.
        userQuotaInfoVO.setHasQuota(true);
        if (userQuotaInfoVO.getQuotaValue() == null) {
            userQuotaInfoVO.setHasQuota(false);
            if (response.isSuccess() && !CollectionUtils.isEmpty(response.getData())) {
                // Only the codes matter here; the fallback is attempted only when the app offers
                // the sdzzall category.
                List<String> productCategoryList = response.getData().parallelStream().map(ProductCategory::getCode).collect(Collectors.toList());
                if (productCategoryList.contains(shortCategory)) {
                    quotaResponse = userQuotaService.getQuota(userCode, shortCategory);
                    // On success the fallback quota replaces the value and sdzzall becomes the
                    // recommended category. For example, say request category A has no quota, the
                    // app lists A and sdzzall, and sdzzall returns 5000. The result then has
                    // hasQuota true, quota 5000 and recommended sdzzall, while categoryCode stays
                    // A.
                    if (quotaResponse.isSuccess() && null != quotaResponse.getData().getQuota()) {
                        userQuotaInfoVO.setHasQuota(true);
                        userQuotaInfoVO.setQuotaValue(quotaResponse.getData().getQuota());
                        userQuotaInfoVO.setRecommendProductCategory(shortCategory);
                    }
                }
            }
        }
        userQuotaInfoVO.setCategoryCode(categoryCode);
        // The category name follows the recommended category when one was set and the requested
        // category otherwise; in the example above it is the name of the sdzzall entry. If several
        // entries share a code the last one wins, and if none match, no name is set here.
        if (response.isSuccess() && !CollectionUtils.isEmpty(response.getData())) {
            for (ProductCategory category : response.getData()) {
                if (null == userQuotaInfoVO.getRecommendProductCategory() && category.getCode().equals(categoryCode)) {
                    userQuotaInfoVO.setCategoryName(category.getName());
                }
                if (null != userQuotaInfoVO.getRecommendProductCategory() && userQuotaInfoVO.getRecommendProductCategory().equals(category.getCode())) {
                    userQuotaInfoVO.setCategoryName(category.getName());
                }
            }
        }

        return new ApiResponse(userQuotaInfoVO).setMsg("获取成功");
    }

    @RequestMapping(value = "/feedback/save", method = RequestMethod.POST)
    public ApiResponse<ResponseData> feedbackSave (
            @RequestBody @Valid UserSaveFeedBackVO userSaveFeedBackVO) {
        // Title and content are passed through as given, and the reply is a fixed thank-you
        // message.
        String userCode = RequestLocalInfo.getCurrentUser().getUserCode();
        userApplication.saveUserFeedBack(userCode, userSaveFeedBackVO.getTitle(),
                                         userSaveFeedBackVO.getContent()
        );
        return new ApiResponse("您的建议已发至CEO信箱，感谢您的反馈！");
    }

    /**
     * 用户事件相关
     */
    @RequestMapping(value = "/event/save", method = RequestMethod.POST)
    @ParamsValidate
    public ApiResponse<ResponseData> userEventSave (@RequestBody @Valid UserEventVO userEventVO) {
        String userCode = RequestLocalInfo.getCurrentUser().getUserCode();
        // Only the event field of the body is used, and it is tied to the current user's code.
        userApplication.saveUserEventInfo(userCode, userEventVO.getEvent());
        return new ApiResponse("保存成功");
    }

    /**
     * 记录用户行为埋点
     */
    @RequestMapping(value = "/activity/record", method = RequestMethod.POST)
    public ApiResponse<ResponseData> userActivityRecord (@RequestBody @Valid UserActivityParamVO userActivityParamVO) {
        String userCode = RequestLocalInfo.getCurrentUser().getUserCode();
        // The event type and the whole activity list are recorded in one call for the current
        // user.
        userApplication.userActivityRecord(userCode, userActivityParamVO.getEventType(),
                                           userActivityParamVO.getActivityList());
        return new ApiResponse("保存成功");
    }
}
