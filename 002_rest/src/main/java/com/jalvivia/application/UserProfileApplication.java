package com.jalvivia.application;

import static com.jalvivia.application.utils.ResponseUtils.getData;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jalvivia.application.consts.UserProfileConsts;
import com.jalvivia.application.enums.UserProfileActionStatusEnum;
import com.jalvivia.application.enums.UserProfileTypeEnum;
import com.jalvivia.application.enums.error.UserProfileErrorCodeEnum;
import com.jalvivia.application.enums.userprofile.ActionTypeEnum;
import com.jalvivia.application.vo.RequestLocalInfo;
import com.jalvivia.application.vo.user.UserProfile;
import com.jalvivia.application.vo.userProfile.BindBankCardInfoVO;
import com.jalvivia.application.vo.userProfile.CertificationVO;
import com.jalvivia.application.vo.userProfile.ConfirmLLCardInfoVO;
import com.jalvivia.application.vo.userProfile.UserProfileActionVO;
import com.jalvivia.application.vo.userProfile.UserProfileBasicInfoVO;
import com.jalvivia.application.vo.userProfile.UserWifiVO;
import com.jalvivia.base.services.redis.RedisClient;
import com.jalvivia.common.api.Response;
import com.jalvivia.common.api.exception.ApiIllegalArgumentException;
import com.jalvivia.common.api.exception.ApplicationException;
import com.jalvivia.common.enums.Bank51CodeEnum;
import com.jalvivia.common.enums.BankCodeEnum;
import com.jalvivia.common.enums.BankLLCodeEnum;
import com.jalvivia.common.utils.CollectionUtils;
import com.jalvivia.common.utils.IdentityNoUtil;
import com.jalvivia.config.ApolloConfigUtil;
import com.jalvivia.xjd.user.client.UserAuthService;
import com.jalvivia.xjd.user.client.UserBankService;
import com.jalvivia.xjd.user.client.UserBehaviorService;
import com.jalvivia.xjd.user.client.UserContactService;
import com.jalvivia.xjd.user.client.UserInfoService;
import com.jalvivia.xjd.user.client.UserQuotaService;
import com.jalvivia.xjd.user.client.UserService;
import com.jalvivia.xjd.user.client.enums.BindCardValidStatusEnum;
import com.jalvivia.xjd.user.client.enums.CreditAuthTypeEnum;
import com.jalvivia.xjd.user.client.enums.UserBindCardTypeEnum;
import com.jalvivia.xjd.user.client.enums.UserProfileIdentityDataTypeEnum;
import com.jalvivia.xjd.user.client.enums.UserQuotaEnum;
import com.jalvivia.xjd.user.client.request.BankAuth;
import com.jalvivia.xjd.user.client.request.UserBank;
import com.jalvivia.xjd.user.client.request.UserBase;
import com.jalvivia.xjd.user.client.request.UserContact;
import com.jalvivia.xjd.user.client.request.UserEmergencyContact;
import com.jalvivia.xjd.user.client.request.UserResident;
import com.jalvivia.xjd.user.client.request.UserWork;
import com.jalvivia.xjd.user.client.response.Customer;
import com.jalvivia.xjd.user.client.response.User;
import com.jalvivia.xjd.user.client.response.UserAuthFaceRecognition;
import com.jalvivia.xjd.user.client.response.UserBankInfo;
import com.jalvivia.xjd.user.client.response.UserInfo;
import com.jalvivia.xjd.user.client.response.UserQuotaResponse;
import com.jalvivia.xjd.user.client.response.UserSocialContact;
import com.jalvivia.xjd.user.client.response.UserWifi;
import com.jalvivia.youqian.cms.enums.UserEventEnum;
import com.jalnoza.user.enums.UserBehaviorEnum;
import com.zenvilix.pay.client.domain.auth.response.BindCardResponse;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The user's profile as the user service keeps it: the profile steps, the certification list, the
 * identity checks, the bound bank card and the quota evaluation. Failed live-face checks are
 * counted in Redis and freeze the live-face check for some days.
 */
@Service
public class UserProfileApplication {

    private static final String LIVE_FACE_FAILURE_KEY = "LIVE_FACE_FAILURE_";

    private static final String LIVE_FACE_FROZEN_KEY = "LIVE_FACE_FROZEN_";

    private static final long DAY_SECONDS = 86400L;

    /** LianLian's return code of a successful signing. */
    private static final String LL_SUCCESS_CODE = "0000";

    /** The period an ID card's back gives as "yyyy.MM.dd-yyyy.MM.dd", or "-长期" for no end. */
    private static final DateTimeFormatter VALID_DATE = DateTimeFormatter.ofPattern("yyyy.MM.dd");

    @Autowired
    private UserInfoService userInfoService;

    @Autowired
    private UserContactService userContactService;

    @Autowired
    private UserBankService userBankService;

    @Autowired
    private UserBehaviorService userBehaviorService;

    @Autowired
    private UserQuotaService userQuotaService;

    @Autowired
    private RedisClient redisClient;

    @Autowired
    private ApolloConfigUtil apolloConfigUtil;

    @Autowired
    private UserService userService;

    @Autowired
    private UserAuthService userAuthService;

    /**
     * 额度评估: evaluates the user's quota for the category once the basic certifications are done.
     *
     * @return whether the evaluation passed; false, not an exception, on any failure
     */
    public Boolean evaluateQuota(String userCode, String categoryCode) {
        for (UserProfileActionVO action : basicActions(userCode)) {
            if (!action.getStatus().equals(UserProfileActionStatusEnum.AUTHORIZED.getCode())
                    && !action.getStatus().equals(UserProfileActionStatusEnum.FILLED.getCode())) {
                return false;
            }
        }
        Response<UserQuotaResponse> response = userQuotaService.evaluateQuota(userCode, categoryCode);
        return response.isSuccess() && UserQuotaEnum.PASS.equals(response.getData().getUserQuotaEnum());
    }

    /**
     * Whether the user's quota has been evaluated for the request's category.
     */
    public Boolean isEvaluateQuota(String userCode) {
        String categoryCode = RequestLocalInfo.getRequestBasicInfo().getCategoryCode();
        return getData(userQuotaService.getQuota(userCode, categoryCode)).getUserQuotaEnum() != null;
    }

    /**
     * The certification groups in ActionTypeEnum order, without the empty ones.
     */
    public List<CertificationVO> getCertificationList(String userCode, String entryType, String categoryCode) {
        List<CertificationVO> certifications = new ArrayList<>();
        for (ActionTypeEnum actionType : ActionTypeEnum.values()) {
            certifications.add(getCertification(userCode, entryType, categoryCode, actionType.getCode()));
        }
        removeCertificationEmptyList(certifications);
        return certifications;
    }

    /**
     * One certification group (an ActionTypeEnum code) with the user's state of each action: the profile
     * steps and the bank card (basic), the credit authorizations (optional), the ID card and face check,
     * by Face++ or by Zhima (identity).
     */
    public CertificationVO getCertification(String userCode, String entryType, String categoryCode, Integer actionType) {
        ActionTypeEnum actionTypeEnum = ActionTypeEnum.getByCode(actionType);
        List<UserProfileActionVO> actions = new ArrayList<>();
        if (actionTypeEnum == ActionTypeEnum.BASIC) {
            actions = basicActions(userCode);
        } else if (actionTypeEnum == ActionTypeEnum.OPTIONAL) {
            for (CreditAuthTypeEnum creditAuthType : CreditAuthTypeEnum.values()) {
                boolean authorized = getData(userAuthService.getCreditAuth(userCode, creditAuthType.getType())) != null;
                actions.add(action(creditAuthType.name().toLowerCase(), creditAuthType.getDesc(), authorized,
                        UserProfileActionStatusEnum.AUTHORIZED));
            }
        } else {
            boolean authorized = getData(userAuthService.getFaceRecognition(userCode, null)) != null
                    || getData(userAuthService.getFaceRecognition(userCode, CreditAuthTypeEnum.ZM.getType())) != null;
            actions.add(action("identity", actionTypeEnum.getDesc(), authorized, UserProfileActionStatusEnum.AUTHORIZED));
        }
        CertificationVO certification = new CertificationVO();
        certification.setType(actionType);
        certification.setName(actionTypeEnum.getDesc());
        certification.setActions(actions);
        return certification;
    }

    /**
     * 剔除certifications中actions为空的对象
     */
    public void removeCertificationEmptyList(List<CertificationVO> certifications) {
        certifications.removeIf(certification -> CollectionUtils.isEmpty(certification.getActions()));
    }

    /**
     * Removes the groups of that ActionTypeEnum code.
     */
    public void removeListByType(List<CertificationVO> certifications, Integer type) {
        certifications.removeIf(certification -> type.equals(certification.getType()));
    }

    /**
     * Whether the device's address book still has to be uploaded.
     */
    public Boolean profileNeedUploadContact(String userCode, String categoryCode) {
        return StringUtils.isBlank(getData(userContactService.getUserSocialContactByUserCode(userCode)).getDeviceContact());
    }

    /**
     * The days the live-face check stays frozen; 0 when it is not.
     */
    public Integer faceFreeze(String userCode) {
        return getLiveFaceFrozenDays(userCode);
    }

    /**
     * The days, started ones counted whole, the live-face check stays frozen; 0 when it is not.
     */
    public Integer getLiveFaceFrozenDays(String userCode) {
        Object frozenUntil = redisClient.get(LIVE_FACE_FROZEN_KEY + userCode);
        long left = frozenUntil == null ? 0 : ((Number) frozenUntil).longValue() - System.currentTimeMillis();
        return left <= 0 ? 0 : (int) ((left + DAY_SECONDS * 1000 - 1) / (DAY_SECONDS * 1000));
    }

    /**
     * Forgets the user's failed live-face checks and the freeze.
     */
    public void delFaceFailureHistory(String userCode) {
        redisClient.del(LIVE_FACE_FAILURE_KEY + userCode);
        redisClient.del(LIVE_FACE_FROZEN_KEY + userCode);
    }

    /**
     * 基本信息保存（包含QQ）
     */
    public void saveUserProfileBaseInfo(UserContact userContact, UserResident userResident, UserBase userBase) {
        getData(userInfoService.saveUserBaseInfo(userContact, userResident, userBase));
    }

    /**
     * Records a profile step the user has completed.
     */
    public void updateUserAfterRegisterApplication(String userCode, UserBehaviorEnum userBehaviorEnum) {
        userBehaviorService.addUserBehavior(userCode, userBehaviorEnum.name());
    }

    /**
     * Records a user event with the client it came from.
     */
    public void updateUserEventApplication(String userCode, UserEventEnum userEventEnum, String appVersion, String appClient) {
        userBehaviorService.addUserEvent(userCode, userEventEnum.name(), appVersion, appClient);
    }

    public void saveUserProfileWorkInfo(UserWork userWork) {
        getData(userInfoService.saveUserWork(userWork));
    }

    public void saveUserProfileContacts(UserEmergencyContact userEmergencyContact) {
        getData(userContactService.saveUserEmergencyContact(userEmergencyContact));
    }

    /**
     * 用户认证度分类漏斗: the step the user fills next, or CONTRACT once the work step is saved.
     */
    public UserProfileTypeEnum getUserProfileStep(String userCode) {
        UserInfo userInfo = getData(userInfoService.getUserInfoByUserCode(userCode));
        if (userInfo.getUserWork() != null) {
            return UserProfileTypeEnum.CONTRACT;
        }
        if (userInfo.getUserResident() != null && userInfo.getUserBase() != null) {
            return UserProfileTypeEnum.WORK;
        }
        return UserProfileTypeEnum.BASE;
    }

    /**
     * 根据开关废弃银行卡: refuses a bank the setting bank.disabled.codes lists.
     */
    public void bankNotSatisfy(String bankCode) {
        String[] disabledBankCodes = StringUtils.split(apolloConfigUtil.getDisabledBankCodes(), ',');
        if (disabledBankCodes != null && Arrays.asList(disabledBankCodes).contains(bankCode)) {
            throw new ApplicationException(UserProfileErrorCodeEnum.USER_PROFILE_BANK_NOT_SATISFY);
        }
    }

    /**
     * Starts a 51 binding; the provider sends a code to the reserved mobile.
     *
     * @return the binding's serial number, confirmed with that code
     */
    public String bindUser51BankCard(UserBank userBank, BankAuth bankAuth) {
        return (String) getData(userBankService.bindBankCard(userBank, bankAuth)).getBindData();
    }

    /**
     * Starts a LianLian binding; the current card stays bound until the new one is confirmed.
     *
     * @return the parameters the client signs the card with at LianLian
     */
    public BindCardResponse bindUserLLBankCard(UserBank userBank, BankAuth bankAuth, UserBankInfo current) {
        return getData(userBankService.bindBankCard(userBank, bankAuth));
    }

    /**
     * 银行卡信息首次绑定确认（只限于51）
     */
    public void confirmUser51BankCard(String userCode, String serialNo, String verifycode) {
        getData(userBankService.confirm51BankCard(userCode, serialNo, verifycode));
    }

    /**
     * Binds the card the user has signed at LianLian.
     *
     * @throws ApplicationException with LianLian's message when the signing failed
     */
    public void confirmUserLLBankCard(String userCode, ConfirmLLCardInfoVO confirmLLCardInfoVO) {
        if (!LL_SUCCESS_CODE.equals(confirmLLCardInfoVO.getRetCode())) {
            throw new ApplicationException(StringUtils.defaultIfBlank(confirmLLCardInfoVO.getRetMsg(), "绑卡失败"));
        }
        getData(userBankService.confirmLLBankCard(userCode, confirmLLCardInfoVO.getNoAgree()));
    }

    /**
     * 银行卡信息获取: the bound card (empty when none), the holder and the banks of the configured channel.
     */
    public BindBankCardInfoVO getBindCardInfo(String userCode) {
        User user = getData(userService.getUserByUserCode(userCode));
        UserBankInfo userBankInfo = getData(userBankService.getByUserCode(userCode));
        BindBankCardInfoVO bindBankCardInfoVO = new BindBankCardInfoVO();
        bindBankCardInfoVO.setName(user.getName());
        bindBankCardInfoVO.setIdentityNo(user.getIdentityNo());
        if (userBankInfo != null) {
            bindBankCardInfoVO.setBankCode(userBankInfo.getCode());
            bindBankCardInfoVO.setCardNumber(userBankInfo.getCardNo());
            bindBankCardInfoVO.setMobile(userBankInfo.getMobile());
        }
        BankCodeEnum[] banks = UserBindCardTypeEnum.CARD_LL.getType().equals(apolloConfigUtil.getBankServiceType())
                ? BankLLCodeEnum.values() : Bank51CodeEnum.values();
        bindBankCardInfoVO.setBankCodeEnumValues(Arrays.asList(banks));
        return bindBankCardInfoVO;
    }

    /**
     * 校验用户身份证: checks the Face++ result the client got for one kind of identity data. The ID card's
     * front must carry a valid number no other account has, its back a period not yet over, and the face
     * a confidence at the result's own 1e-3 threshold; a failed face check counts towards the freeze.
     */
    public void checkUserProfileIdentityData(String userCode, UserProfileIdentityDataTypeEnum dataType, String resultData) {
        JSONObject result = parse(resultData);
        if (dataType == UserProfileIdentityDataTypeEnum.IDCARD_FRONT) {
            String identityNo = result.getString("id_card_number");
            if (!IdentityNoUtil.isValidatedAllIdcard(identityNo)) {
                throw new ApiIllegalArgumentException(UserProfileErrorCodeEnum.USER_PROFILE_IDENTITY_NO_ILLEGAL);
            }
            Customer customer = getData(userService.getCustomerByIdentityNo(identityNo.toUpperCase()));
            if (customer != null && !customer.getUserCodes().contains(userCode)) {
                throw new ApplicationException(UserProfileErrorCodeEnum.USER_PROFILE_IDCARD_BINDED);
            }
        } else if (dataType == UserProfileIdentityDataTypeEnum.IDCARD_BACK) {
            String end = StringUtils.substringAfter(result.getString("valid_date"), "-");
            if (!"长期".equals(end) && validEnd(end).isBefore(LocalDate.now())) {
                throw new ApplicationException(UserProfileErrorCodeEnum.USER_PROFILE_IDCARD_EXPIRED);
            }
        } else {
            JSONObject faceResult = result.getJSONObject("result_faceid");
            if (faceResult == null || faceResult.getJSONObject("thresholds") == null) {
                throw new ApiIllegalArgumentException(UserProfileErrorCodeEnum.USER_PROFILE_ID_DATA_ILLEGAL);
            }
            if (faceResult.getDoubleValue("confidence") < faceResult.getJSONObject("thresholds").getDoubleValue("1e-3")) {
                addFaceFailure(userCode);
                throw new ApplicationException(UserProfileErrorCodeEnum.USER_PROFILE_FACE_NOT_PASS);
            }
        }
    }

    /**
     * 保存用户身份数据: keeps the identity check and gives the account the name and ID-card number read
     * from the card's front.
     */
    public void saveUserProfileIdentityData(UserAuthFaceRecognition userAuthFaceRecognition) {
        JSONObject front = parse(userAuthFaceRecognition.getFrontDetail());
        getData(userAuthService.saveFaceRecognition(userAuthFaceRecognition));
        getData(userService.updateRealName(userAuthFaceRecognition.getUserCode(), front.getString("name"),
                StringUtils.upperCase(front.getString("id_card_number"))));
    }

    /**
     * 用户实名认证信息获取: the account's real name with the photos of the identity check, if any.
     */
    public UserProfileBasicInfoVO getUserBasicInfo(String userCode) {
        User user = getData(userService.getUserByUserCode(userCode));
        UserAuthFaceRecognition recognition = getData(userAuthService.getFaceRecognition(userCode, null));
        if (recognition == null) {
            recognition = new UserAuthFaceRecognition();
        }
        return new UserProfileBasicInfoVO(userCode, user.getName(), user.getIdentityNo(), recognition.getFrontUrl(),
                recognition.getBackUrl(), recognition.getFaceBestUrl());
    }

    /**
     * 上传用户通讯录: keeps the URL of the uploaded address book.
     */
    public void saveUserContactInfo(UserContact userContact, UserSocialContact userSocialContact) {
        getData(userContactService.saveDeviceContact(userContact.getUserCode(), userSocialContact.getDeviceContact()));
    }

    /**
     * 保存用户指纹: keeps the device fingerprint data.
     */
    public void addShumeiDevice(String userCode, String fingerprintData) {
        userBehaviorService.addUserDevice(userCode, fingerprintData);
    }

    /**
     * Keeps the Zhima face check of the user.
     */
    public void saveUserProfileZMFaceData(UserAuthFaceRecognition userAuthFaceRecognition) {
        getData(userAuthService.saveFaceRecognition(userAuthFaceRecognition));
    }

    /**
     * 用户认证: keeps the current user's credit authorization of a CreditAuthTypeEnum type.
     */
    public void profileAuthByType(String mode, Integer type, String taskId) {
        String userCode = RequestLocalInfo.getCurrentUser().getUserCode();
        boolean known = false;
        for (CreditAuthTypeEnum creditAuthType : CreditAuthTypeEnum.values()) {
            known |= creditAuthType.getType().equals(type);
        }
        if (!known) {
            throw new ApiIllegalArgumentException(UserProfileErrorCodeEnum.USER_PROFILE_ENUM_TYPE_NOT_EXIST);
        }
        getData(userAuthService.saveCreditAuth(userCode, type, mode, taskId));
    }

    /** The profile steps and the bank card, each FILLED or AUTHORIZED when done. */
    private List<UserProfileActionVO> basicActions(String userCode) {
        UserInfo userInfo = getData(userInfoService.getUserInfoByUserCode(userCode));
        UserSocialContact socialContact = getData(userContactService.getUserSocialContactByUserCode(userCode));
        UserBankInfo userBankInfo = getData(userBankService.getByUserCode(userCode));
        List<UserProfileActionVO> actions = new ArrayList<>();
        actions.add(action("base", UserProfileTypeEnum.BASE.getName(),
                userInfo.getUserResident() != null && userInfo.getUserBase() != null, UserProfileActionStatusEnum.FILLED));
        actions.add(action("work", UserProfileTypeEnum.WORK.getName(), userInfo.getUserWork() != null,
                UserProfileActionStatusEnum.FILLED));
        actions.add(action("contacts", UserProfileTypeEnum.CONTRACT.getName(), socialContact.getUserEmergencyContact() != null,
                UserProfileActionStatusEnum.FILLED));
        // A card to be bound again counts as expired.
        actions.add(action("bank", "银行卡", userBankInfo != null,
                userBankInfo != null && BindCardValidStatusEnum.valid_suc.getStatus().equals(userBankInfo.getStatus())
                        ? UserProfileActionStatusEnum.AUTHORIZED : UserProfileActionStatusEnum.AUTHORIZATION_EXPIRED));
        return actions;
    }

    private static UserProfileActionVO action(String action, String name, boolean done, UserProfileActionStatusEnum doneStatus) {
        return new UserProfileActionVO(action, name, (done ? doneStatus : UserProfileActionStatusEnum.NOT_AUTHORIZED).getCode());
    }

    /** Counts a failed live-face check; the limit in a row within a day freezes the check. */
    private void addFaceFailure(String userCode) {
        Object failures = redisClient.get(LIVE_FACE_FAILURE_KEY + userCode);
        int count = failures == null ? 1 : ((Number) failures).intValue() + 1;
        redisClient.set(LIVE_FACE_FAILURE_KEY + userCode, count, DAY_SECONDS);
        if (count >= UserProfileConsts.LIVE_FACE_FAILURE_LIMIT) {
            long frozenSeconds = UserProfileConsts.LIVE_FACE_FROZEN_DAYS * DAY_SECONDS;
            redisClient.set(LIVE_FACE_FROZEN_KEY + userCode, System.currentTimeMillis() + frozenSeconds * 1000, frozenSeconds);
        }
    }

    private static JSONObject parse(String resultData) {
        try {
            JSONObject result = JSON.parseObject(resultData);
            if (result != null) {
                return result;
            }
        } catch (RuntimeException e) {
            // not JSON: refused below
        }
        throw new ApiIllegalArgumentException(UserProfileErrorCodeEnum.USER_PROFILE_ID_DATA_ILLEGAL);
    }

    private static LocalDate validEnd(String end) {
        try {
            return LocalDate.parse(end, VALID_DATE);
        } catch (DateTimeParseException e) {
            throw new ApiIllegalArgumentException(UserProfileErrorCodeEnum.USER_PROFILE_ID_DATA_ILLEGAL);
        }
    }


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
