/*
 * Serves the POST endpoints under /user/profile that a logged-in client uses to build its
 * verification checklist, save and read base, work and emergency-contact details, bind and confirm
 * a bank card, submit identity, face, GPS, device-contact and fingerprint data, and request quota
 * evaluation. Each handler takes the current user code and request header data from
 * RequestLocalInfo, turns the request body into user-client request objects, and hands storage and
 * outside calls to UserProfileApplication and the injected user, bank, trade and location
 * services. Redis entries connect separate calls: profileBankSave writes a five-minute rebind mark
 * and a one-day category-code entry, and the confirm endpoints read both later, so a bank save
 * must come before its confirm. The action-list endpoint also keeps a per-user window flag that
 * stops the post-basic-auth prompt from showing again while the flag lives.
 */
package com.jalvivia.rest.controller.user.profile;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenvilix.pay.client.domain.auth.response.BindCardResponse;
import com.zenvilix.pay.client.domain.query.request.BankCardQueryRequest;
import com.zenvilix.pay.client.domain.query.response.BankCardResponse;
import com.zenvilix.pay.client.enums.PaymentChannelEnum;
import com.zenvilix.pay.client.enums.PaymentSysEnum;
import com.zenvilix.pay.client.service.QueryService;
import com.jalvivia.application.LocationApplication;
import com.jalvivia.application.UserProfileApplication;
import com.jalvivia.application.consts.UserProfileConsts;
import com.jalvivia.application.enums.AppCodeInnerEnum;
import com.jalvivia.application.enums.BankTypeEnum;
import com.jalvivia.application.enums.EntryTypeEnum;
import com.jalvivia.application.enums.UnionBankCodeEnum;
import com.jalvivia.application.enums.UserProfileActionStatusEnum;
import com.jalvivia.application.enums.UserProfileJumpTypeEnum;
import com.jalvivia.application.enums.UserProfileTypeEnum;
import com.jalvivia.application.enums.error.UserProfileErrorCodeEnum;
import com.jalvivia.application.enums.userprofile.ActionTypeEnum;
import com.jalvivia.application.utils.VersionUtils;
import com.jalnoza.logincenter.client.common.RequestBasicInfo;
import com.jalvivia.application.vo.RequestLocalInfo;
import com.jalvivia.application.vo.userProfile.BindBankCardInfoVO;
import com.jalvivia.application.vo.userProfile.CertificationVO;
import com.jalvivia.application.vo.userProfile.ConfirmLLCardInfoVO;
import com.jalvivia.application.vo.userProfile.UserProfileActionVO;
import com.jalvivia.application.vo.userProfile.UserProfileBasicInfoVO;
import com.jalvivia.base.services.oss.OSSService;
import com.jalvivia.base.services.redis.RedisClient;
import com.jalvivia.common.api.ApiResponse;
import com.jalvivia.common.api.Response;
import com.jalvivia.common.api.ResponseData;
import com.jalvivia.common.api.annotations.ParamsValidate;
import com.jalvivia.common.api.enums.BasicErrorCodeEnum;
import com.jalvivia.common.api.exception.ApiErrorException;
import com.jalvivia.common.api.exception.ApiIllegalArgumentException;
import com.jalvivia.common.api.exception.ApplicationException;
import com.jalvivia.common.domain.UserCashDetails;
import com.jalvivia.common.enums.Bank51CodeEnum;
import com.jalvivia.common.enums.BankCodeEnum;
import com.jalvivia.common.enums.BankLLCodeEnum;
import com.jalvivia.common.utils.CollectionUtils;
import com.jalvivia.common.utils.DateUtil;
import com.jalvivia.common.utils.EmojiUtil;
import com.jalvivia.common.utils.JSONUtils;
import com.jalvivia.common.utils.PDFUtil;
import com.jalvivia.common.utils.SensitiveInfoUtils;
import com.jalvivia.config.ApolloConfigUtil;
import com.jalvivia.log.factory.LogFactory;
import com.jalvivia.log.interfaces.Log;
import com.jalvivia.rest.controller.user.profile.request.AuthParamVO;
import com.jalvivia.rest.controller.user.profile.request.ContactInfoVO;
import com.jalvivia.rest.controller.user.profile.request.GpsVO;
import com.jalvivia.rest.controller.user.profile.request.UserActionParamVO;
import com.jalvivia.rest.controller.user.profile.request.UserProfile51BankConfirmVO;
import com.jalvivia.rest.controller.user.profile.request.UserProfileBankInfoSaveVO;
import com.jalvivia.rest.controller.user.profile.request.UserProfileBaseInfoSaveVO;
import com.jalvivia.rest.controller.user.profile.request.UserProfileContactVO;
import com.jalvivia.rest.controller.user.profile.request.UserProfileContactsInfoSaveVO;
import com.jalvivia.rest.controller.user.profile.request.UserProfileCreditPostVO;
import com.jalvivia.rest.controller.user.profile.request.UserProfileFingerprintPostVO;
import com.jalvivia.rest.controller.user.profile.request.UserProfileIdFaceResultCheckVO;
import com.jalvivia.rest.controller.user.profile.request.UserProfileIdentityInfoSaveVO;
import com.jalvivia.rest.controller.user.profile.request.UserProfileSaveVO;
import com.jalvivia.rest.controller.user.profile.request.UserProfileWorkInfoSaveVO;
import com.jalvivia.rest.controller.user.profile.request.UserProfileZMFaceSaveVO;
import com.jalvivia.rest.controller.user.profile.response.UserProfileBankInfoResponseVO;
import com.jalvivia.rest.controller.user.profile.response.UserProfileBankInfoVO;
import com.jalvivia.rest.controller.user.profile.response.UserProfileBaseInfoVO;
import com.jalvivia.rest.controller.user.profile.response.UserProfileBindedCardInfoVO;
import com.jalvivia.rest.controller.user.profile.response.UserProfileContactsInfoVO;
import com.jalvivia.rest.controller.user.profile.response.UserProfileCreditVO;
import com.jalvivia.rest.controller.user.profile.response.UserProfileVerifyInfoVO;
import com.jalvivia.rest.controller.user.profile.response.UserProfileWorkInfoVO;
import com.jalvivia.rest.controller.user.profile.response.UserProfileZMFaceQueryResultVO;
import com.jalvivia.rest.controller.user.profile.response.UserProfileZMFaceVO;
import com.jalvivia.rest.controller.user.profile.response.convert.UserProfileConvertor;
import com.jalvivia.rest.controller.user.profile.response.userprofile.UserInputInfoVO;
import com.jalvivia.rest.controller.user.profile.response.userprofile.UserProfileVO;
import com.jalvivia.service.risk.ZmxyService;
import com.jalvivia.xjd.trade.client.trade.TradeApplicationService;
import com.jalvivia.xjd.trade.client.trade.TradeQueryService;
import com.jalvivia.xjd.trade.client.trade.request.QueryUserLatestTradeRequest;
import com.jalvivia.xjd.trade.client.trade.request.RepayTradeRequest;
import com.jalvivia.xjd.trade.client.trade.response.TradeInfoResponse;
import com.jalvivia.xjd.trade.common.enums.TradeStatusEnum;
import com.jalvivia.xjd.user.client.UserAuthService;
import com.jalvivia.xjd.user.client.UserBankService;
import com.jalvivia.xjd.user.client.UserBehaviorService;
import com.jalvivia.xjd.user.client.UserContactService;
import com.jalvivia.xjd.user.client.UserInfoService;
import com.jalvivia.xjd.user.client.UserService;
import com.jalvivia.xjd.user.client.enums.BindCardValidStatusEnum;
import com.jalvivia.xjd.user.client.enums.UserBindCardTypeEnum;
import com.jalvivia.xjd.user.client.enums.UserCareerEnum;
import com.jalvivia.xjd.user.client.enums.UserContactFamilyTypeEnum;
import com.jalvivia.xjd.user.client.enums.UserContactFriendTypeEnum;
import com.jalvivia.xjd.user.client.enums.UserEducationEnum;
import com.jalvivia.xjd.user.client.enums.UserLiveDurationEnum;
import com.jalvivia.xjd.user.client.enums.UserMarriageEnum;
import com.jalvivia.xjd.user.client.enums.UserProfileIdentityDataTypeEnum;
import com.jalvivia.xjd.user.client.enums.UserSalaryEnum;
import com.jalvivia.xjd.user.client.request.BankAuth;
import com.jalvivia.xjd.user.client.request.Mobile;
import com.jalvivia.xjd.user.client.request.UserBank;
import com.jalvivia.xjd.user.client.request.UserBase;
import com.jalvivia.xjd.user.client.request.UserContact;
import com.jalvivia.xjd.user.client.request.UserEmergencyContact;
import com.jalvivia.xjd.user.client.request.UserResident;
import com.jalvivia.xjd.user.client.request.UserWork;
import com.jalvivia.xjd.user.client.response.Customer;
import com.jalvivia.xjd.user.client.response.User;
import com.jalvivia.xjd.user.client.response.UserBankInfo;
import com.jalvivia.xjd.user.client.response.UserFamilyContact;
import com.jalvivia.xjd.user.client.response.UserFriendContact;
import com.jalvivia.xjd.user.client.response.UserGps;
import com.jalvivia.xjd.user.client.response.UserInfo;
import com.jalvivia.xjd.user.client.response.UserSocialContact;
import com.jalvivia.xjd.cms.service.TradeLoanAgreementService;
import com.jalvivia.youqian.cms.domain.City;
import com.jalvivia.youqian.cms.domain.Province;
import com.jalvivia.xjd.cms.domain.TradeLoanAgreementVo;
import com.jalvivia.youqian.cms.enums.UserEventEnum;
import com.jalvivia.youqian.cms.service.UserLocationService;
import com.jalnoza.user.enums.UserBehaviorEnum;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.validation.Valid;

import org.apache.commons.io.IOUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

/**
 * Holds no request state of its own, only the injected collaborators. Every handler reads the
 * caller from the thread-bound RequestLocalInfo, so it must run on a request thread where the
 * current user and basic request info have been set; a missing current user makes the first
 * getUserCode() call throw NullPointerException.
 */
@RestController
@RequestMapping("/user/profile")
public class UserProfileController {

    private static final Log LOGGER = LogFactory.getLog(UserProfileController.class);

    /**
     * Redis key prefix for a pending card rebind; the full key is this prefix followed by the user
     * code, e.g. user code U1 gives bcrkpU1. profileBankSave writes it only when the stored card
     * has the valid_rebind status, and bankRebind reads it and deletes it after it has pushed the
     * new card to the latest trade.
     */
    public static final String BANK_CARD_REBIND_KEY_PREFIX = "bcrkp";

    /**
     * Object storage client, used for two uploads: the device-contact JSON in saveContact and,
     * through PDFUtil, the deduction-authorisation PDF in saveProtocol.
     */
    @Autowired
    private OSSService ossService;

    @Autowired
    private UserBehaviorService userBehaviorService;

    @Autowired
    private UserProfileApplication userProfileApplication;

    @Autowired
    private ZmxyService zmxyService;

    @Autowired
    private UserBankService userBankService;

    /**
     * Shared cache for three kinds of per-user entries written and read across separate requests:
     * the action-list window flag, the rebind mark built from BANK_CARD_REBIND_KEY_PREFIX, and the
     * category code saved by /bank/save.
     */
    @Autowired
    private RedisClient redisClient;

    /**
     * Config source read on every call rather than cached here: the new-auth switch, the bank
     * service type that picks the bind provider, URL bases, iOS version code, the test-server flag
     * and the auto-jump value. Because it is read per request, a config change affects the next
     * call without a restart.
     */
    @Autowired
    private ApolloConfigUtil apolloConfigUtil;

    @Autowired
    private UserInfoService userInfoService;

    @Autowired
    private UserContactService userContactService;

    @Autowired
    private UserService userService;

    @Autowired
    private UserLocationService userLocationService;

    /**
     * Payment-side card query, used only by the /bankcard/get handler to learn the card type.
     */
    @Autowired
    private QueryService queryService;

    /**
     * With tradeApplicationService below, used only by bankRebind to find the latest trade and
     * push the new card details to it.
     */
    @Autowired
    private TradeQueryService tradeQueryService;

    @Autowired
    private TradeApplicationService tradeApplicationService;

    @Autowired
    private LocationApplication locationApplication;

    @Autowired
    UserAuthService userAuthService;

    /**
     * Records the deduction authorisation agreement built by saveProtocol after an LL card
     * confirm.
     */
    @Autowired
    private TradeLoanAgreementService tradeLoanAgreementService;


    /**
     * Builds the verification checklist for the entry page and decides the quota button state and
     * the redirect target. Flow: validate the entry type, run quota evaluation, gather
     * certification groups, then either apply the CENTER rules or fold the group statuses into
     * three flags that pick one of three outcomes, strip groups the user may not yet see, and
     * update the prompt window flag. The response always carries the final certification list and
     * the auto-jump config value.
     */
    @RequestMapping(value = "/action/list", method = RequestMethod.POST)
    public ApiResponse<UserProfileVerifyInfoVO> profileActionList(@RequestBody UserActionParamVO userActionParamVO) {
        String userCode = RequestLocalInfo.getCurrentUser().getUserCode();
        String appCode = RequestLocalInfo.getRequestBasicInfo().getAppCode();
        String categoryCode = RequestLocalInfo.getRequestBasicInfo().getCategoryCode();
        String entryType = userActionParamVO.getEntryType();
        // A missing or blank entry type fails with USER_PARAM_ACTION_EXCEPTION, before any lookup
        // or evaluation runs.
        if (StringUtils.isBlank(entryType)) {
            throw new ApplicationException(UserProfileErrorCodeEnum.USER_PARAM_ACTION_EXCEPTION);
        }
        // Any non-blank value must match an EntryTypeEnum type; an unknown value fails with the
        // separate USER_PARAM_EXCEPTION code.
        if (StringUtils.isNotBlank(entryType) && EntryTypeEnum.getByType(entryType) == null) {
            throw new ApplicationException(UserProfileErrorCodeEnum.USER_PARAM_EXCEPTION);
        }
        // Runs quota evaluation before the list is built and ignores the Boolean it returns; the
        // isEvaluateQuota check further down therefore sees the state left by this call.
        userProfileApplication.evaluateQuota(userCode, categoryCode);
        UserProfileVerifyInfoVO userProfileVerifyInfoVO = new UserProfileVerifyInfoVO();
        List<CertificationVO> certifications = new ArrayList<>();
        // The config switch picks how groups are gathered: when on, the application layer returns
        // the whole list; when off, the three groups are fetched one at a time in the fixed order
        // BASIC, OPTIONAL, IDENTITY, and the order of the fetches is the order the client shows
        // them in.
        if (apolloConfigUtil.getUserProfileNewAuthOpen()) {
            certifications = userProfileApplication.getCertificationList(userCode, entryType, categoryCode);
        } else {
            // 基础认证
            certifications.add(userProfileApplication.getCertification(userCode, entryType, categoryCode, ActionTypeEnum.BASIC.getCode()));
            // 选填认证
            certifications.add(userProfileApplication.getCertification(userCode, entryType, categoryCode, ActionTypeEnum.OPTIONAL.getCode()));
            // 身份认证
            certifications.add(userProfileApplication.getCertification(userCode, entryType, categoryCode, ActionTypeEnum.IDENTITY.getCode()));
            // 剔除certifications中actions为空的对象
            userProfileApplication.removeCertificationEmptyList(certifications);
        }

        // Default button text for both branches; the fully-authorised branch below sets the same
        // text again.
        userProfileVerifyInfoVO.setQuotaButtonMsg("立即借款");
        // CENTER entry, compared case-insensitively, skips the quota flow: contact upload is never
        // asked for, the IDENTITY group is removed, and the show and light button flags are never
        // set in this branch.
        if (StringUtils.isNotBlank(entryType) && (entryType.equalsIgnoreCase(EntryTypeEnum.CENTER.getType()))) {
            userProfileVerifyInfoVO.setTips("温馨提示：若绑卡失败请关注微信公众号【星河助手】继续申请");
            userProfileVerifyInfoVO.setNeedContact(false);
            userProfileApplication.removeListByType(certifications, ActionTypeEnum.IDENTITY.getCode());
        } else {
            // Every other entry type starts with the quota button shown; later steps may light it,
            // or hide it when the list ends up empty.
            userProfileVerifyInfoVO.setShowQuotaButton(Boolean.TRUE);
            // The Boolean is unboxed in the conditions below, so a null result from
            // isEvaluateQuota would throw NullPointerException.
            Boolean isEvaluate = userProfileApplication.isEvaluateQuota(userCode);
            userProfileVerifyInfoVO.setTips("温馨提示：若绑卡失败请关注微信公众号【星河助手】继续申请");
            // Whether the client must upload its contacts depends on the user and the product
            // category.
            userProfileVerifyInfoVO.setNeedContact(userProfileApplication.profileNeedUploadContact(userCode, categoryCode));
            // basicAuth starts true, and any basic action that is not authorized or has expired
            // turns it false. optionalAuth and identityAuth start false, and any authorized,
            // filled or free-authorized action turns them true. With no BASIC group in the list,
            // basicAuth stays true. A null action list or status throws.
            Boolean basicAuth = Boolean.TRUE;
            Boolean optionalAuth = Boolean.FALSE;
            Boolean identityAuth = Boolean.FALSE;
            for (CertificationVO certification : certifications) {
                if (ActionTypeEnum.BASIC.getCode().equals(certification.getType())) {
                    for (UserProfileActionVO action : certification.getActions()) {
                        // Example: BASIC actions with statuses AUTHORIZED and
                        // AUTHORIZATION_EXPIRED leave basicAuth false, while one FILLED action
                        // among the OPTIONAL actions sets optionalAuth true no matter what the
                        // other optional actions are.
                        if (action.getStatus().intValue() == UserProfileActionStatusEnum.NOT_AUTHORIZED.getCode().intValue() || action.getStatus().intValue() == UserProfileActionStatusEnum.AUTHORIZATION_EXPIRED.getCode().intValue()) {
                            basicAuth = Boolean.FALSE;
                        }
                    }
                } else if (ActionTypeEnum.OPTIONAL.getCode().equals(certification.getType())) {
                    for (UserProfileActionVO action : certification.getActions()) {
                        if (action.getStatus().intValue() == UserProfileActionStatusEnum.AUTHORIZED.getCode().intValue() || action.getStatus().intValue() == UserProfileActionStatusEnum.FILLED.getCode().intValue() || action.getStatus().intValue() == UserProfileActionStatusEnum.FREE_AUTHORIZED.getCode().intValue()) {
                            optionalAuth = Boolean.TRUE;
                        }
                    }
                } else if (ActionTypeEnum.IDENTITY.getCode().equals(certification.getType())) {
                    for (UserProfileActionVO action : certification.getActions()) {
                        if (action.getStatus().intValue() == UserProfileActionStatusEnum.AUTHORIZED.getCode().intValue() || action.getStatus().intValue() == UserProfileActionStatusEnum.FILLED.getCode().intValue() || action.getStatus().intValue() == UserProfileActionStatusEnum.FREE_AUTHORIZED.getCode().intValue()) {
                            identityAuth = Boolean.TRUE;
                        }
                    }
                }
            }

            // Three outcomes, tested in order: evaluated with basic and identity both done gives a
            // lit loan button; evaluated with basic done but identity not gives the ID-face step;
            // basic done alone gives the action list with a lit button. When basicAuth is false no
            // branch matches, so no redirect URL is set and the button is not lit.
            if (isEvaluate && identityAuth && basicAuth) {
                userProfileVerifyInfoVO.setRedirectUrl(UserProfileJumpTypeEnum.ACTION_LIST.getJumpUrl());
                userProfileVerifyInfoVO.setShowQuotaButton(Boolean.TRUE);
                userProfileVerifyInfoVO.setLightQuotaButton(Boolean.TRUE);
                userProfileVerifyInfoVO.setQuotaButtonMsg("立即借款");
                // Only the XJDR app has its redirect changed: when VersionUtils.less_version_3_2_0
                // holds for this request and the configured iOS version code it goes to HOME,
                // otherwise to BORROW_CONFIRM. Other apps keep the ACTION_LIST URL set above.
                if (AppCodeInnerEnum.XJDR.getCode().equals(appCode) && VersionUtils.less_version_3_2_0(RequestLocalInfo.getRequestBasicInfo(), apolloConfigUtil.getIosVersionCode())) {
                    userProfileVerifyInfoVO.setRedirectUrl(UserProfileJumpTypeEnum.HOME.getJumpUrl());
                } else if (AppCodeInnerEnum.XJDR.getCode().equals(appCode) && !VersionUtils.less_version_3_2_0(RequestLocalInfo.getRequestBasicInfo(), apolloConfigUtil.getIosVersionCode())) {
                    userProfileVerifyInfoVO.setRedirectUrl(UserProfileJumpTypeEnum.BORROW_CONFIRM.getJumpUrl());
                }
            } else if (isEvaluate && !identityAuth && basicAuth) {
                // Days left in the face freeze for this user; the value is unboxed in the
                // comparison below, so it must not be null.
                Integer days = userProfileApplication.faceFreeze(userCode);
                userProfileVerifyInfoVO.setRedirectUrl(UserProfileJumpTypeEnum.ID_FACE.getJumpUrl());
                userProfileVerifyInfoVO.setLightQuotaButton(Boolean.TRUE);
                // The post-basic-auth prompt shows only when no freeze is left, e.g. 3 days hides
                // it and 0 shows it.
                userProfileVerifyInfoVO.setShowAfterBasicAuth(days > 0 ? false : true);
                // A cached window flag for this user also hides the prompt. The flag is written
                // below each time the prompt is shown, so the prompt appears at most once per
                // cache period.
                if (redisClient.get("ACTION_LIST_WINDOW_KEY_{USERCODE}", userCode) != null) {
                    userProfileVerifyInfoVO.setShowAfterBasicAuth(Boolean.FALSE);
                }
            } else if (basicAuth) {
                userProfileVerifyInfoVO.setRedirectUrl(UserProfileJumpTypeEnum.ACTION_LIST.getJumpUrl());
                userProfileVerifyInfoVO.setLightQuotaButton(Boolean.TRUE);
            }
            // Identity actions are offered only once basic auth has passed and the quota has been
            // evaluated; otherwise the IDENTITY group is stripped, which may leave the list empty
            // and trigger the button reset below.
            if (!basicAuth || !isEvaluate) {
                userProfileApplication.removeListByType(certifications, ActionTypeEnum.IDENTITY.getCode());
            }
            // Stores the window flag with QUOTA_CACHE_TIME as its expiry each time the prompt is
            // to be shown, so a later call within that time reaches the check above and hides it.
            if (userProfileVerifyInfoVO.getShowAfterBasicAuth()) {
                redisClient.set("ACTION_LIST_WINDOW_KEY_{USERCODE}", userCode, UserProfileConsts.QUOTA_CACHE_TIME, userCode);
            }
            // An empty list means nothing is left to complete on this page, so the button is
            // hidden and unlit whatever the earlier branches chose.
            if (CollectionUtils.isEmpty(certifications)) {
                userProfileVerifyInfoVO.setShowQuotaButton(Boolean.FALSE);
                userProfileVerifyInfoVO.setLightQuotaButton(Boolean.FALSE);
            }
        }

        // Set after both branches, so CENTER and quota responses carry the same auto-jump value
        // and the list left after all removals.
        userProfileVerifyInfoVO.setAutoJumper(apolloConfigUtil.getAutoJumper());
        userProfileVerifyInfoVO.setCertifications(certifications);
        return new ApiResponse(userProfileVerifyInfoVO).setMsg("获取成功");
    }

    /**
     * 第一步.第二步.第三步.（分步数据保存）
     * param: userProfileSaveVO <br>
     */
    @RequestMapping(value = "/save", method = RequestMethod.POST)
    @ParamsValidate
    public ApiResponse<ResponseData> profileSave(@RequestBody @Valid UserProfileSaveVO userProfileSaveVO) {
        // The type code in the body picks which step is saved; a code that maps to no
        // UserProfileTypeEnum is rejected before the user is read.
        UserProfileTypeEnum userProfileTypeEnum = UserProfileTypeEnum.getEnumByType(userProfileSaveVO.getType());
        if (userProfileTypeEnum == null) {
            throw new ApplicationException(UserProfileErrorCodeEnum.USER_PROFILE_ENUM_TYPE_NOT_EXIST);
        }
        String userCode = RequestLocalInfo.getCurrentUser().getUserCode();
        String appVersion = RequestLocalInfo.getRequestBasicInfo().getAppVersion();
        String appClient = RequestLocalInfo.getRequestBasicInfo().getAppClient();
        if (userProfileTypeEnum.equals(UserProfileTypeEnum.BASE)) {  //基本信息保存
            baseSave(userCode, userProfileSaveVO, appClient, appVersion);
        } else if (userProfileTypeEnum.equals(UserProfileTypeEnum.WORK)) { //工作信息保存
            workSave(userCode, userProfileSaveVO, appClient, appVersion);
        } else {  //紧急联系人保存
            // The user is loaded so the contact mobiles can be checked against the user's own
            // mobile. If the lookup fails or finds no user, that check is skipped and the contacts
            // are still saved.
            Response<User> userResponse = userService.getUserByUserCode(userCode);
            if (userResponse.isSuccess() && userResponse.getData() != null) {
                UserProfileSaveVO.validateMobile(userProfileSaveVO, userResponse.getData().getMobile());
            }
            contactSave(userCode, userProfileSaveVO, appClient, appVersion);
        }
        return new ApiResponse("提交成功");
    }

    /**
     * 基本信息保存
     * param: userCode,userProfileSaveVO,appClient,appVersion <br>
     */
    private void baseSave(String userCode, UserProfileSaveVO userProfileSaveVO, String appClient, String appVersion) {
        // Maps the fields by type code (getEnumByType), unlike /base/save, which maps by
        // description; a value that maps to none of the three enums rejects the whole save.
        UserLiveDurationEnum userLiveDurationEnum = UserLiveDurationEnum.getEnumByType(userProfileSaveVO.getLiveTime());
        UserMarriageEnum userMarriageEnum = UserMarriageEnum.getEnumByType(userProfileSaveVO.getMarriage());
        UserEducationEnum userEducationEnum = UserEducationEnum.getEnumByType(userProfileSaveVO.getEducation());
        if (userLiveDurationEnum == null || userMarriageEnum == null || userEducationEnum == null) {
            throw new ApplicationException(UserProfileErrorCodeEnum.USER_PROFILE_ENUM_TYPE_NOT_EXIST);
        }

        // Province and city are looked up by id, and the stored record takes names and ids from
        // the lookup results. A null id in the request throws on longValue(), and a lookup that
        // returns null throws when its name is read.
        Province province = userLocationService.getProvinceById(userProfileSaveVO.getProvinceId().longValue());
        City city = userLocationService.getCityById(userProfileSaveVO.getCityId().longValue());

        UserResident resident = new UserResident();
        UserBase userBase = new UserBase();
        UserContact userContact = new UserContact();

        // The address passes through EmojiUtil.filterWideCharacter before storage; the /base/save
        // endpoint stores its address unfiltered.
        resident.setUserCode(userCode).setProvince(province.getName()).setProvinceId(province.getId().intValue())
                .setCity(city.getName()).setCityId(city.getId().intValue())
                .setAddress(EmojiUtil.filterWideCharacter(userProfileSaveVO.getAddress()))
                .setDuration(userLiveDurationEnum.getType());
        userBase.setUserCode(userCode).setMarriedStatus(userMarriageEnum.getType()).setEducation(userEducationEnum.getType());
        userContact.setUserCode(userCode).setQq(userProfileSaveVO.getQq());

        // Order matters: the three records are stored first, then the BASE_INFO_STATUS behaviour
        // is marked, then the BASIC_PROFILE event is recorded with client and version. An
        // exception in the save stops the two later updates.
        userProfileApplication.saveUserProfileBaseInfo(userContact, resident, userBase);
        userProfileApplication.updateUserAfterRegisterApplication(userCode, UserBehaviorEnum.BASE_INFO_STATUS);
        userProfileApplication.updateUserEventApplication(userCode, UserEventEnum.BASIC_PROFILE, appVersion, appClient);
    }

    /**
     * 工作信息保存
     * param: userCode,userProfileSaveVO,appClient,appVersion <br>
     */
    private void workSave(String userCode, UserProfileSaveVO userProfileSaveVO, String appClient, String appVersion) {
        // Career and salary are mapped by type code; either value unknown rejects the save with
        // ApiIllegalArgumentException, a different exception class from the one baseSave throws
        // for the same error code.
        UserCareerEnum userCareerEnum = UserCareerEnum.getEnumByType(userProfileSaveVO.getProfession());
        UserSalaryEnum userSalaryEnum = UserSalaryEnum.getEnumByType(userProfileSaveVO.getIncome());
        if (userCareerEnum == null || userSalaryEnum == null) {
            throw new ApiIllegalArgumentException(UserProfileErrorCodeEnum.USER_PROFILE_ENUM_TYPE_NOT_EXIST);
        }
        UserWork userWork = new UserWork();
        Province province = userLocationService.getProvinceById(userProfileSaveVO.getCompanyProvinceId().longValue());
        City city = userLocationService.getCityById(userProfileSaveVO.getCompanyCityId().longValue());
        // This step stores no company phone; only /work/save builds one from area code and number.
        String phone = null;
        // The province and city ids are copied from the request as given, while their names come
        // from the lookups; company name and address are wide-character filtered.
        userWork.setUserCode(userCode).setCareerType(userCareerEnum.getType())
                .setCompanyName(EmojiUtil.filterWideCharacter(userProfileSaveVO.getCompanyName()))
                .setProvinceId(userProfileSaveVO.getCompanyProvinceId()).setProvince(province.getName())
                .setCityId(userProfileSaveVO.getCompanyCityId()).setCity(city.getName())
                .setAddress(EmojiUtil.filterWideCharacter(userProfileSaveVO.getCompanyAddress())).setPhone(phone).setSalary(userSalaryEnum.getType());

        userProfileApplication.saveUserProfileWorkInfo(userWork);
        userProfileApplication.updateUserAfterRegisterApplication(userCode, UserBehaviorEnum.WORK_INFO_STATUS);
        userProfileApplication.updateUserEventApplication(userCode, UserEventEnum.WORK_PROFILE, appVersion, appClient);
    }

    /**
     * 紧急联系人信息保存
     * param: userCode,userProfileSaveVO,appClient,appVersion <br>
     */
    private void contactSave(String userCode, UserProfileSaveVO userProfileSaveVO, String appClient, String appVersion) {
        LOGGER.info("===========新增紧急联系人，userProfileSaveVO:{}===========" + userProfileSaveVO);
        UserFamilyContact userFamilyContact = null;
        UserFriendContact userFriendContact = null;

        // With no contacts object in the body, both contacts stay null and a UserEmergencyContact
        // holding nulls is still saved, and the status and events are still recorded. When
        // contacts are present, both the family and the friend relation must map to a known type.
        if (userProfileSaveVO.getContacts() != null) {
            UserContactFamilyTypeEnum userContactFamilyTypeEnum = UserContactFamilyTypeEnum.getEnumByType(userProfileSaveVO.getContacts().getRelation());
            UserContactFriendTypeEnum userContactFriendTypeEnum = UserContactFriendTypeEnum.getEnumByType(userProfileSaveVO.getContacts().getFriendRelation());
            if (userContactFriendTypeEnum == null || userContactFamilyTypeEnum == null) {
                throw new ApiIllegalArgumentException(UserProfileErrorCodeEnum.USER_PROFILE_ENUM_TYPE_NOT_EXIST);
            }
            // Names and input names are wide-character filtered; mobiles are stored as sent,
            // having already been checked against the user's own mobile in profileSave when the
            // user was found.
            userFamilyContact = new UserFamilyContact(EmojiUtil.filterWideCharacter(userProfileSaveVO.getContacts().getInputName()),
                    EmojiUtil.filterWideCharacter(userProfileSaveVO.getContacts().getName()), userProfileSaveVO.getContacts().getMobile(), userContactFamilyTypeEnum);
            userFriendContact = new UserFriendContact(EmojiUtil.filterWideCharacter(userProfileSaveVO.getContacts().getFriendInputName()),
                    EmojiUtil.filterWideCharacter(userProfileSaveVO.getContacts().getFriendName()), userProfileSaveVO.getContacts().getFriendMobile(), userContactFriendTypeEnum);
        }

        UserEmergencyContact userEmergencyContact = new UserEmergencyContact(userCode, userFamilyContact, userFriendContact);

        // Saves the contacts, marks EMERGENCE_INFO_STATUS, then records two events,
        // EMERGENCE_PROFILE followed by TOTAL_PROFILE, so finishing this step also records the
        // total-profile event.
        userProfileApplication.saveUserProfileContacts(userEmergencyContact);
        userProfileApplication.updateUserAfterRegisterApplication(userCode, UserBehaviorEnum.EMERGENCE_INFO_STATUS);
        userProfileApplication.updateUserEventApplication(userCode, UserEventEnum.EMERGENCE_PROFILE, appVersion, appClient);
        userProfileApplication.updateUserEventApplication(userCode, UserEventEnum.TOTAL_PROFILE, appVersion, appClient);
    }

    /**
     * 获取用户所有的信息
     */
    @RequestMapping(value = "/get", method = RequestMethod.POST)
    @ParamsValidate
    public ApiResponse<UserProfileVO> profileGet() {
        // Returns the user's current step plus three input sections in the fixed order BASE, WORK,
        // CONTRACT. Each section is enabled when the user's step type number is at least that
        // section's type number, so which sections are enabled follows the numeric ordering of the
        // UserProfileTypeEnum type values.
        UserProfileVO userProfileVO = new UserProfileVO();
        String userCode = RequestLocalInfo.getCurrentUser().getUserCode();
        //用户认证度分类漏斗
        UserProfileTypeEnum userProfileTypeEnum = userProfileApplication.getUserProfileStep(userCode);
        // The step returned by getUserProfileStep is dereferenced at once, so it must never be
        // null.
        userProfileVO.setType(userProfileTypeEnum.getType());
        //用户认证度各项值
        List<UserInputInfoVO> userInputInfoList = new ArrayList<>();
        // A failed lookup throws with the service's own message; a successful response whose data
        // is null would throw on the first getter below.
        Response<UserInfo> rs = userInfoService.getUserInfoByUserCode(userCode);
        if (!rs.isSuccess()) {
            throw new ApplicationException(rs.getMsg());
        }
        UserInfo userInfo = rs.getData();
        //基本信息获取
        UserProfileBaseInfoVO baseInfoVO = new UserProfileBaseInfoVO(userInfo.getUserResident(), userInfo.getUserBase(), userInfo
                .getUserContact());
        // City options come from the province id stored in the user's resident record; the flat
        // province list and the province-to-city map are sent as well.
        baseInfoVO.setProvinces(locationApplication.provinces());
        baseInfoVO.setCitys(locationApplication.cities(baseInfoVO.getProvinceId()));
        baseInfoVO.setProvincesCitys(locationApplication.province2provinceCity());

        UserInputInfoVO userBaseVO = new UserInputInfoVO();
        userBaseVO.setType(UserProfileTypeEnum.BASE.getType());
        userBaseVO.setName(UserProfileTypeEnum.BASE.getName());
        userBaseVO.setEnabled(userProfileTypeEnum.getType() >= UserProfileTypeEnum.BASE.getType());
        userBaseVO.setInputParams(UserProfileConvertor.convertUserBase2InputParam(baseInfoVO, RequestLocalInfo
                .getRequestBasicInfo()));
        userInputInfoList.add(userBaseVO);
        //工作信息获取
        UserProfileWorkInfoVO workInfoVO = new UserProfileWorkInfoVO(userInfo.getUserWork());
        // The same location lists are built again for the work section, with cities taken from the
        // stored company province id.
        workInfoVO.setProvinces(locationApplication.provinces());
        workInfoVO.setCitys(locationApplication.cities(workInfoVO.getCompanyProvinceId()));
        workInfoVO.setProvinceCities(locationApplication.province2provinceCity());

        UserInputInfoVO workVO = new UserInputInfoVO();

        workVO.setType(UserProfileTypeEnum.WORK.getType());
        workVO.setName(UserProfileTypeEnum.WORK.getName());
        workVO.setEnabled(userProfileTypeEnum.getType() >= UserProfileTypeEnum.WORK.getType());
        workVO.setInputParams(UserProfileConvertor.convertUserWork2InputParam(workInfoVO, RequestLocalInfo
                .getRequestBasicInfo()));
        userInputInfoList.add(workVO);

        //紧急联系人信息获取
        Response<UserSocialContact> contactResponse = userContactService.getUserSocialContactByUserCode(userCode);
        if (!contactResponse.isSuccess()) {
            throw new ApplicationException(contactResponse.getMsg());
        }
        UserSocialContact socialContact = contactResponse.getData();

        UserProfileContactsInfoVO contactsInfoVO = new UserProfileContactsInfoVO(socialContact
                .getUserEmergencyContact());
        UserInputInfoVO contactVO = new UserInputInfoVO();
        contactVO.setType(UserProfileTypeEnum.CONTRACT.getType());
        contactVO.setName(UserProfileTypeEnum.CONTRACT.getName());
        contactVO.setEnabled(userProfileTypeEnum.getType() >= UserProfileTypeEnum.CONTRACT.getType());
        contactVO.setInputParams(UserProfileConvertor.convertUserContact2InputParam(contactsInfoVO));
        userInputInfoList.add(contactVO);
        userProfileVO.setInputInfos(userInputInfoList);
        return new ApiResponse(userProfileVO).setMsg("获取成功");
    }

    /**
     * 基本信息保存
     * param: userProfileBaseInfoSaveVO <br>
     */
    @RequestMapping(value = "/base/save", method = RequestMethod.POST)
    @ParamsValidate
    public ApiResponse<ResponseData> profileBaseSave(@RequestBody @Valid UserProfileBaseInfoSaveVO
                                                             userProfileBaseInfoSaveVO) {
        // Maps live time, marriage and education by description text rather than type code; any
        // unmatched value rejects the request. Unlike the /save path, this endpoint only stores
        // the data and records no behaviour status or event.
        UserLiveDurationEnum userLiveDurationEnum = UserLiveDurationEnum.getEnumByDesc(userProfileBaseInfoSaveVO
                .getLiveTime());
        UserMarriageEnum userMarriageEnum = UserMarriageEnum.getEnumByDesc(userProfileBaseInfoSaveVO.getMarriage());
        UserEducationEnum userEducationEnum = UserEducationEnum.getEnumByDesc(userProfileBaseInfoSaveVO.getEducation());
        if (userLiveDurationEnum == null || userMarriageEnum == null || userEducationEnum == null) {
            throw new ApiIllegalArgumentException(UserProfileErrorCodeEnum.USER_PROFILE_ENUM_TYPE_NOT_EXIST);
        }
        String userCode = RequestLocalInfo.getCurrentUser().getUserCode();
        Province province = userLocationService.getProvinceById(userProfileBaseInfoSaveVO.getProvinceId().longValue());
        City city = userLocationService.getCityById(userProfileBaseInfoSaveVO.getCityId().longValue());
        UserResident resident = new UserResident();
        // Address is stored exactly as sent, with no wide-character filtering.
        resident.setUserCode(userCode).setProvince(province.getName()).setProvinceId(province.getId().intValue())
                .setCity(city.getName()).setCityId(city.getId().intValue())
                .setAddress(userProfileBaseInfoSaveVO.getAddress())
                .setDuration(userLiveDurationEnum.getType());

        UserBase userBase = new UserBase();
        userBase.setUserCode(userCode).setMarriedStatus(userMarriageEnum.getType()).setEducation(userEducationEnum
                .getType());


        UserContact userContact = new UserContact();
        userContact.setUserCode(userCode).setQq(userProfileBaseInfoSaveVO.getQq());
        //基本信息保存（包含QQ）
        userProfileApplication.saveUserProfileBaseInfo(userContact, resident, userBase);
        return new ApiResponse("保存成功");
    }

    /**
     * 基本信息获取
     */
    @RequestMapping(value = "/base/get", method = RequestMethod.POST)
    public ApiResponse<UserProfileBaseInfoVO> profileBaseGet() {
        String userCode = RequestLocalInfo.getCurrentUser().getUserCode();
        // Returns base info built from the stored resident, base and contact records; a failed
        // lookup throws with the service message.
        Response<UserInfo> rs = userInfoService.getUserInfoByUserCode(userCode);
        if (!rs.isSuccess()) {
            throw new ApplicationException(rs.getMsg());
        }
        UserInfo userInfo = rs.getData();
        UserProfileBaseInfoVO baseInfoVO = new UserProfileBaseInfoVO(userInfo.getUserResident(), userInfo.getUserBase
                (), userInfo
                .getUserContact());
        return new ApiResponse(baseInfoVO).setMsg("获取成功");
    }

    /**
     * 工作信息保存
     * param: userProfileWorkInfoSaveVO <br>
     */
    @RequestMapping(value = "/work/save", method = RequestMethod.POST)
    @ParamsValidate
    public ApiResponse<ResponseData> profileWorkSave(@RequestBody @Valid UserProfileWorkInfoSaveVO userProfileWorkInfoSaveVO) {
        // Career and salary are matched by description; either unmatched value rejects the save.
        UserCareerEnum userCareerEnum = UserCareerEnum.getEnumByDesc(userProfileWorkInfoSaveVO.getProfession());
        UserSalaryEnum userSalaryEnum = UserSalaryEnum.getEnumByDesc(userProfileWorkInfoSaveVO.getIncome());
        if (userCareerEnum == null || userSalaryEnum == null) {
            throw new ApiIllegalArgumentException(UserProfileErrorCodeEnum.USER_PROFILE_ENUM_TYPE_NOT_EXIST);
        }

        String userCode = RequestLocalInfo.getCurrentUser().getUserCode();
        final UserWork userWork = new UserWork();

        final Province province = userLocationService.getProvinceById(userProfileWorkInfoSaveVO.getCompanyProvinceId()
                .longValue());
        final City city = userLocationService.getCityById(userProfileWorkInfoSaveVO.getCompanyCityId().longValue());
        String phone = null;

        // A company phone is stored only when both parts are non-blank, joined by a hyphen, e.g.
        // area 010 and number 12345678 give 010-12345678; if either part is blank the phone is
        // stored as null.
        if (StringUtils.isNotBlank(userProfileWorkInfoSaveVO.getAreaCode()) && StringUtils.isNotBlank
                (userProfileWorkInfoSaveVO.getCompanyPhone())) {
            phone = userProfileWorkInfoSaveVO.getAreaCode() + "-" + userProfileWorkInfoSaveVO.getCompanyPhone();
        }

        // Unlike workSave, this path also stores the pay day from the request.
        userWork.setUserCode(userCode).setCareerType(userCareerEnum.getType())
                .setCompanyName(userProfileWorkInfoSaveVO.getCompanyName())
                .setProvinceId(userProfileWorkInfoSaveVO.getCompanyProvinceId()).setProvince(province.getName())
                .setCityId(userProfileWorkInfoSaveVO.getCompanyCityId()).setCity(city.getName())
                .setAddress(userProfileWorkInfoSaveVO.getCompanyAddress()).setPhone(phone).setSalary(userSalaryEnum
                        .getType()).setPayDay(userProfileWorkInfoSaveVO.getPayDay());

        userProfileApplication.saveUserProfileWorkInfo(userWork);
        return new ApiResponse("保存成功");
    }

    /**
     * 工作信息获取
     */
    @RequestMapping(value = "/work/get", method = RequestMethod.POST)
    public ApiResponse<UserProfileWorkInfoVO> profileWorkGet() {
        String userCode = RequestLocalInfo.getCurrentUser().getUserCode();

        // A failed lookup throws with the service message; otherwise the stored work record is
        // wrapped as returned.
        Response<UserInfo> rs = userInfoService.getUserInfoByUserCode(userCode);

        if (!rs.isSuccess()) {
            throw new ApplicationException(rs.getMsg());
        }

        UserProfileWorkInfoVO workInfoVO = new UserProfileWorkInfoVO(rs.getData().getUserWork());
        return new ApiResponse(workInfoVO).setMsg("获取成功");
    }

    /**
     * 紧急联系人信息保存
     * param: userProfileContactsInfoSaveVO <br>
     */
    @RequestMapping(value = "/contacts/save", method = RequestMethod.POST)
    @ParamsValidate
    public ApiResponse<ResponseData> profileContactsSave(@RequestBody @Valid UserProfileContactsInfoSaveVO userProfileContactsInfoSaveVO) {
        // At most one family and one friend contact are kept. Each entry's relation text is tried
        // against family descriptions first and friend descriptions second, so a text that matches
        // both counts as family. A later entry of the same kind replaces an earlier one, e.g. two
        // family entries keep the second. An entry matching neither rejects the whole request, and
        // a kind with no entry is saved as null.
        UserFamilyContact userFamilyContact = null;
        UserFriendContact userFriendContact = null;
        for (UserProfileContactVO userProfileContactVO : userProfileContactsInfoSaveVO.getContacts()) {
            UserContactFamilyTypeEnum userContactFamilyTypeEnum = UserContactFamilyTypeEnum.getEnumByDesc(userProfileContactVO.getRelation());
            UserContactFriendTypeEnum userContactFriendTypeEnum = UserContactFriendTypeEnum.getEnumByDesc(userProfileContactVO.getRelation());
            if (userContactFriendTypeEnum == null && userContactFamilyTypeEnum == null) {
                throw new ApiIllegalArgumentException(UserProfileErrorCodeEnum.USER_PROFILE_ENUM_TYPE_NOT_EXIST);
            }
            if (userContactFamilyTypeEnum != null) {
                userFamilyContact = new UserFamilyContact(userProfileContactVO.getInputName(), userProfileContactVO.getName(), userProfileContactVO.getMobile(), userContactFamilyTypeEnum);
            } else if (userContactFriendTypeEnum != null) {
                userFriendContact = new UserFriendContact(userProfileContactVO.getInputName(), userProfileContactVO.getName(), userProfileContactVO.getMobile(), userContactFriendTypeEnum);
            }
        }

        String userCode = RequestLocalInfo.getCurrentUser().getUserCode();

        UserEmergencyContact userEmergencyContact = new UserEmergencyContact(userCode, userFamilyContact, userFriendContact);

        userProfileApplication.saveUserProfileContacts(userEmergencyContact);
        return new ApiResponse("保存成功");
    }

    /**
     * 联系人信息获取
     */
    @RequestMapping(value = "/contacts/get", method = RequestMethod.POST)
    public ApiResponse<UserProfileContactsInfoVO> profileContactsGet() {
        String userCode = RequestLocalInfo.getCurrentUser().getUserCode();

        // A failed lookup throws with the service message; the emergency contact part of the
        // result is wrapped for the client.
        Response<UserSocialContact> rs = userContactService.getUserSocialContactByUserCode(userCode);

        if (!rs.isSuccess()) {
            throw new ApplicationException(rs.getMsg());
        }

        UserSocialContact socialContact = rs.getData();
        UserProfileContactsInfoVO contactsInfoVO = new UserProfileContactsInfoVO(socialContact
                .getUserEmergencyContact());
        return new ApiResponse(contactsInfoVO).setMsg("获取成功");
    }

    /**
     * 银行卡信息保存
     * param: userProfileBankInfoSaveVO
     */
    @RequestMapping(value = "/bank/save", method = RequestMethod.POST)
    @ParamsValidate
    public ApiResponse<UserProfileBankInfoResponseVO> profileBankSave(@RequestBody @Valid UserProfileBankInfoSaveVO userProfileBankInfoSaveVO) {
        // Binds a bank card through the provider chosen by config. Steps: reject banks switched
        // off by config, refuse an identity number owned by another account, detect a rebind or an
        // identical already-bound card, override name and identity with the registered user's
        // values, validate, build the auth and bank requests, call the 51 or LL bind, and finally
        // cache the category code for the confirm step.
        UserProfileBankInfoResponseVO bankInfoSaveResponseVO = null;
        String userCode = RequestLocalInfo.getCurrentUser().getUserCode();
        String categoryCode = RequestLocalInfo.getRequestBasicInfo().getCategoryCode();
        RequestBasicInfo requestBasicInfo = RequestLocalInfo.getRequestBasicInfo();
        //根据开关废弃银行卡
        userProfileApplication.bankNotSatisfy(userProfileBankInfoSaveVO.getBankCode());

        String idNo = userProfileBankInfoSaveVO.getIdentityNo();
        Response<Customer> customerResponse = null;
        Customer customer = null;
        // The identity check runs only for a non-blank identity number. If a customer with that
        // number exists and its user-code list does not contain the caller, the method returns a
        // response with code 5001 and null data instead of throwing; a null list lets the request
        // continue.
        if (StringUtils.isNotBlank(idNo)) //如果用户信息有身份证，则取
        {
            customerResponse = userService.getCustomerByIdentityNo(userProfileBankInfoSaveVO.getIdentityNo());
        }
        if (customerResponse != null) {
            customer = customerResponse.getData();
        }
        if (customer != null) {
            List<String> stringList = customer.getUserCodes();
            //验证身份证是否和本人是否符合
            if (stringList != null && !stringList.contains(userCode)) {
                bankInfoSaveResponseVO = new UserProfileBankInfoResponseVO(null);
                ApiResponse apiResponse = new ApiResponse(bankInfoSaveResponseVO);
                apiResponse.setCode(5001);
                apiResponse.setMsg("该身份证已绑定其他账号，请更换身份证重试!");
                return apiResponse;
            }
        }

        UserBankInfo userBankInfo = null;
        boolean isRebindCard = false;
        // The stored card is read without checking the response's success flag; a null card means
        // first binding and skips both checks below.
        userBankInfo = userBankService.getByUserCode(userCode).getData();
        if(userBankInfo != null) {
            // 是否需要重绑卡
            if(userBankInfo.getStatus().equals(BindCardValidStatusEnum.valid_rebind.getStatus())){
                isRebindCard = true;
            }
            // Binding the same card number again, compared case-insensitively, while the stored
            // card is valid_suc is refused; a different card number is allowed through.
            if(BindCardValidStatusEnum.valid_suc.getStatus().equals(userBankInfo.getStatus())
                    && userBankInfo.getCardNo().equalsIgnoreCase(userProfileBankInfoSaveVO.getCardNumber())) {
                throw new ApplicationException("该卡已经绑定成功，请勿重复绑卡~");
            }
        }
        // The rebind mark lives 5 * 60 = 300 seconds. A confirm that arrives later finds no mark,
        // and bankRebind then leaves the latest trade unchanged.
        if(isRebindCard) {
            String bankCacheKey = BANK_CARD_REBIND_KEY_PREFIX + userCode;
            redisClient.setString(bankCacheKey, userCode);
            redisClient.expire(bankCacheKey, 5 * 60);
        }
        // The provider type is read from config here and read again below for the request and its
        // validation.
        UserBindCardTypeEnum currentBindType = UserBindCardTypeEnum.getEnumByType(apolloConfigUtil.getBankServiceType());
        Response<User> userResponse = userService.getUserByUserCode(userCode);
        if (!userResponse.isSuccess()) {
            throw new ApplicationException(userResponse.getMsg());
        }
        User user = userResponse.getData();
        // The registered user's identity number and name, when present, replace the values in the
        // request so the card is bound to the account holder; this has to happen before validate()
        // so the checks run on the replaced values.
        if (user != null && StringUtils.isNotBlank(user.getIdentityNo())) {
            userProfileBankInfoSaveVO.setIdentityNo(user.getIdentityNo());
        }
        if (user != null && StringUtils.isNotBlank(user.getName())) {
            userProfileBankInfoSaveVO.setName(user.getName());
        }
        userProfileBankInfoSaveVO.setBankServiceType(apolloConfigUtil.getBankServiceType());
        userProfileBankInfoSaveVO.validate();
        // Bank-level validation takes the provider type, the product category and the request
        // header info along with the body.
        userProfileBankInfoSaveVO.validateBank(apolloConfigUtil.getBankServiceType(), categoryCode, userProfileBankInfoSaveVO, requestBasicInfo);
        BankAuth bankAuth = new BankAuth();
        bankAuth.setUserCode(userCode);
        // A non-empty identity number is uppercased, e.g. a trailing x becomes X; an empty or null
        // value is passed through unchanged.
        bankAuth.setIdentityCardId(StringUtils.isNotEmpty(userProfileBankInfoSaveVO.getIdentityNo()) ?
                userProfileBankInfoSaveVO.getIdentityNo().toUpperCase() :
                userProfileBankInfoSaveVO.getIdentityNo());
        bankAuth.setMobile(new Mobile(userProfileBankInfoSaveVO.getMobile()));
        bankAuth.setUsername(userProfileBankInfoSaveVO.getName());
        // The bank name comes from getBankEnumByBankCode, which looks in the LL table first and
        // the 51 table second.
        bankAuth.setName(getBankEnumByBankCode(userProfileBankInfoSaveVO.getBankCode()).getName());
        bankAuth.setCode(userProfileBankInfoSaveVO.getBankCode());
        bankAuth.setNumber(userProfileBankInfoSaveVO.getCardNumber());
        bankAuth.setBankProviderEnum(currentBindType);

        // 绑卡来源渠道：iphone为1，请求头from=react为3，其余为0
        String flagChannel = "0";
        if ("iphone".equals(RequestLocalInfo.getRequestBasicInfo().getAppClient())) {
            flagChannel = "1";
        }
        if ("react".equalsIgnoreCase(RequestLocalInfo.getRequestBasicInfo().getFrom())) {
            flagChannel = "3";
        }
        bankAuth.setFlagChannel(flagChannel);

        final BankCodeEnum bankCodeEnum = getBankEnumByBankCode(userProfileBankInfoSaveVO.getBankCode());

        UserBank userBank = new UserBank(userCode, bankCodeEnum.getCode(), bankCodeEnum.getName(), userProfileBankInfoSaveVO.getCardNumber(), new Mobile
                (userProfileBankInfoSaveVO.getMobile()), currentBindType);

        // 绑卡
        if (currentBindType.equals(UserBindCardTypeEnum.CARD_51)) {
            // The 51 bind returns a serial number that the client must send back to /bank/confirm
            // together with the verify code.
            String serialNo = userProfileApplication.bindUser51BankCard(userBank, bankAuth);
            bankInfoSaveResponseVO = new UserProfileBankInfoResponseVO(serialNo);
        } else if (currentBindType.equals(UserBindCardTypeEnum.CARD_LL)) {
            // The LL bind also receives the previously stored card, which is null on first
            // binding; the response carries the bind data, or null when no bind response came
            // back.
            BindCardResponse bindCardResponse = userProfileApplication.bindUserLLBankCard(userBank, bankAuth, userBankInfo);
            bankInfoSaveResponseVO = new UserProfileBankInfoResponseVO(bindCardResponse == null ? null : bindCardResponse.getBindData());
        }

        // Caches the request's category code for 86400 seconds, one day, keyed by this template
        // and the user code, so /bank/confirm can recover it when its own header has none.
        String categoryKey = "BANK_SAVE_FOR_USER_{}"; //银行卡绑定产品类目code
        redisClient.set(categoryKey, categoryCode, 86400L, userCode);
        return new ApiResponse(bankInfoSaveResponseVO).setMsg("保存成功");
    }

    /**
     * 银行卡信息首次绑定确认（只限于51）
     * param: userProfile51BankConfirmVO
     */
    @RequestMapping(value = "/bank/confirm", method = RequestMethod.POST)
    @ParamsValidate
    public ApiResponse<ResponseData> profile51BankConfirm(@RequestBody @Valid UserProfile51BankConfirmVO
                                                                  userProfile51BankConfirmVO) {
        // Confirms a 51 card bind. The category code comes from the header, or failing that from
        // the entry /bank/save cached for a day; when both are blank the client is told to bind
        // again.
        String userCode = RequestLocalInfo.getCurrentUser().getUserCode();
        String categoryCode = RequestLocalInfo.getRequestBasicInfo().getCategoryCode();
        if (StringUtils.isBlank(categoryCode)) {
            String categoryKey = "BANK_SAVE_FOR_USER_{}"; //银行卡绑定产品类目code
            categoryCode = (String) redisClient.get(categoryKey, userCode);
            if (StringUtils.isBlank(categoryCode)) {
                throw new ApiIllegalArgumentException("产品类目code丢失，请尝试重新绑卡");
            }
        }
        // The serial number from /bank/save and the verify code are checked by the application
        // layer; if it throws, the rebind step below is skipped.
        userProfileApplication.confirmUser51BankCard(userCode, userProfile51BankConfirmVO.getSerialNo(),
                userProfile51BankConfirmVO.getVerifycode());
        //重绑卡处理
        bankRebind(userCode);
        return new ApiResponse("签约成功");
    }

    /**
     * 银行卡信息首次绑定确认（只限于连连）
     */
    @RequestMapping(value = "/llbank/confirm", method = RequestMethod.POST, produces = "application/json;charset=utf-8")
    @ResponseBody
    public ApiResponse<ResponseData> profileLLBankConfirm(HttpServletRequest request, HttpServletResponse response) throws Exception {
        // Confirms an LL card bind from a raw JSON body read straight from the request stream
        // rather than bound by Spring. Fields absent from the JSON come through as null. After the
        // confirm, any pending rebind is pushed to the latest trade and the deduction agreement is
        // saved; failures inside saveProtocol are only logged, so the response still reports
        // success.
        String userCode = RequestLocalInfo.getCurrentUser().getUserCode();
        request.setCharacterEncoding("UTF-8");
        LOGGER.info("======进入绑卡确认，userCode:{}======", userCode);
        String reqStr = IOUtils.toString(request.getInputStream(), "utf-8");
        LOGGER.info("#############连连绑卡确认reqStr:{}#################", reqStr);
        // Field names follow the snake_case keys of the body, e.g. ret_code, no_agree and
        // sign_notify.
        JSONObject jsonObject = JSONObject.parseObject(reqStr);
        String sign =  jsonObject.getString("sign");
        String retCode =  jsonObject.getString("ret_code");
        String retMsg = jsonObject.getString("ret_msg");
        String noAgree = jsonObject.getString("no_agree");
        String signNotify = jsonObject.getString("sign_notify");

        ConfirmLLCardInfoVO confirmLLCardInfoVO = new ConfirmLLCardInfoVO();
        confirmLLCardInfoVO
                .setResultSign(sign)
                .setRetCode(retCode)
                .setRetMsg(retMsg)
                .setNoAgree(noAgree)
                .setSignNotify(signNotify);

        userProfileApplication.confirmUserLLBankCard(userCode, confirmLLCardInfoVO);
        //重绑卡处理
        bankRebind(userCode);
        saveProtocol(userCode);
        return new ApiResponse("签约成功");
    }

    /**
     * Builds and records the deduction authorisation agreement for the user's bound card. The card
     * and user lookups run outside the try block, so an exception there reaches the caller; once
     * inside, a null card or user, a PDF upload failure or a recording failure is caught and only
     * logged.
     */
    public void saveProtocol(String userCode){
        UserBankInfo userBankInfo = userBankService.getByUserCode(userCode).getData();
        User user = userService.getUserByUserCode(userCode).getData();
        try {
            LOGGER.info("开始保存授权扣款委托书==,params:{}", JSON.toJSONString(userCode));
            UserCashDetails userCashDetailsVo = fillUserCashDetails(user,userBankInfo);
            //上传pdf
            String deductionsUrl = uploadOssDeductionsProtocol(userCashDetailsVo);

            //保存info
            TradeLoanAgreementVo deductionsTradeLoanAgreement =
                    fillDeductionsTradeLoanAgreement(userCode, deductionsUrl, userBankInfo.getCardNo());
            // The agreement's own type value, set to 3 in fillDeductionsTradeLoanAgreement, is
            // passed again as the record type.
            tradeLoanAgreementService.recordTradeLoanAgreement(deductionsTradeLoanAgreement, deductionsTradeLoanAgreement.getType());

        } catch (Exception e) {
            LOGGER.error("保存授权扣款委托书失败 userCode={},e:{}", userCode, e);
        }
    }

    private String uploadOssDeductionsProtocol(UserCashDetails userCashDetailsVo) {
        // Renders the protocol PDF from the filled details, stores it through the storage client,
        // and returns a path that fillDeductionsTradeLoanAgreement appends to the configured page
        // URL base.
        return PDFUtil.getDeductionProtocol(ossService, userCashDetailsVo,3);
    }

    /**
     * Copies the user's name into every name field of the document, with identity number, mobile,
     * bank name and card number, and stamps the year, month and day of the current date.
     */
    private UserCashDetails fillUserCashDetails(User user, UserBankInfo userBankInfo) {
        UserCashDetails userCashDetailsVo = new UserCashDetails();
        userCashDetailsVo.setxRealName(user.getName());
        userCashDetailsVo.setyRealName(user.getName());
        userCashDetailsVo.setyIdentityNo(user.getIdentityNo());
        userCashDetailsVo.setMobile(user.getMobile());
        userCashDetailsVo.setBankCardFullName(user.getName());
        userCashDetailsVo.setBankName(userBankInfo.getName());
        userCashDetailsVo.setCreditCardNo(userBankInfo.getCardNo());
        userCashDetailsVo.setBorrowName(user.getName());
        userCashDetailsVo.setxBorrowYear(DateUtil.getYear());
        userCashDetailsVo.setxBorrowMonth(DateUtil.getMonth());
        userCashDetailsVo.setxBorrowDay(DateUtil.getDay());
        userCashDetailsVo.setUserId(user.getUserCode());
        return userCashDetailsVo;
    }

    private TradeLoanAgreementVo fillDeductionsTradeLoanAgreement(String userCode,
                                                                 String url, String cardNo) {
        TradeLoanAgreementVo deductionsTradeLoanAgreement = new TradeLoanAgreementVo();
        deductionsTradeLoanAgreement.setUserCode(userCode);
        // The created date is today formatted as yyyy-MM-dd.
        deductionsTradeLoanAgreement.setCreatedDt(DateUtil.getPatternDate(new Date(), "yyyy-MM-dd"));
        deductionsTradeLoanAgreement.setType(3);
        deductionsTradeLoanAgreement.setCardNo(cardNo);
        // Full agreement link is the configured page base followed by the path returned from the
        // PDF upload.
        deductionsTradeLoanAgreement.setLoanAgreement(apolloConfigUtil.getOssPageUrl() + url);
        return deductionsTradeLoanAgreement;
    }

    /**
     * 银行卡信息获取
     * return: UserProfileBankInfoVO
     */
    @RequestMapping(value = "/bank/get", method = RequestMethod.POST)
    @ParamsValidate
    public ApiResponse<UserProfileBankInfoVO> profileBankGet() {
        // Returns the bind-card info from the application layer plus a bank authorisation URL
        // chosen per client by getBankAuthUrlString.
        String userCode = RequestLocalInfo.getCurrentUser().getUserCode();
        BindBankCardInfoVO bindBankCardInfoVO = userProfileApplication.getBindCardInfo(userCode);
        UserProfileBankInfoVO userProfileBankInfoVO = new UserProfileBankInfoVO(bindBankCardInfoVO);
        //银行卡授权书地址(带token)
        String bankAuthUrl = getBankAuthUrlString();
        userProfileBankInfoVO.setBankAuthProtocolUrl(bankAuthUrl);
        return new ApiResponse(userProfileBankInfoVO).setMsg("获取成功");
    }

    /**
     * 根据用户信息获取银行卡授权url
     */
    private String getBankAuthUrlString(){
        // Builds a default authorisation page URL that carries the session token and the
        // test-server flag, with productCode left empty. Clients for which
        // VersionUtils.version_3_0_0_less_than holds get the configured protocol URL instead, and
        // a request with from=qsyq is checked last, so its configured URL replaces either earlier
        // choice.
        String token = RequestLocalInfo.getCurrentUser().getToken();
        Boolean isTest = apolloConfigUtil.isServerTest();
        String bankAuthUrl = "URL/JS/" + apolloConfigUtil.getDomainName() +
                "appPage/term/xjdr_advance/authorise_advance.html?productCode=&token=" + token + "&isTest=" + isTest;
        if (VersionUtils.version_3_0_0_less_than(RequestLocalInfo.getRequestBasicInfo(), apolloConfigUtil.getIosVersionCode())){
            bankAuthUrl = apolloConfigUtil.getBankAuthProtocolUrl();
        }
        if ("qsyq".equals(RequestLocalInfo.getRequestBasicInfo().getFrom())) {
            bankAuthUrl = apolloConfigUtil.getQsyqBankAuthProtocolUrl();
        }
        return bankAuthUrl;
    }

    /**
     * 信用信息获取
     * param: userProfileCreditPostVO
     */
    @RequestMapping(value = "/credit/post", method = RequestMethod.POST)
    @ParamsValidate
    public ApiResponse<UserProfileCreditVO> profileCreditPost(@RequestBody @Valid UserProfileCreditPostVO userProfileCreditPostVO) {
        // This endpoint always fails with USER_PROFILE_ZHIMA_CREDIT_NOT_NEED; the request body is
        // validated and then ignored.
        throw new ApplicationException(UserProfileErrorCodeEnum.USER_PROFILE_ZHIMA_CREDIT_NOT_NEED);
    }

    /**
     * 校验用户身份证
     * param: userProfileIdFaceResultCheckVO
     */
    @RequestMapping(value = "/identity/check", method = RequestMethod.POST)
    @ParamsValidate
    public ApiResponse<ResponseData> profileIdentityCheck(@RequestBody @Valid UserProfileIdFaceResultCheckVO userProfileIdFaceResultCheckVO) {
        String userCode = RequestLocalInfo.getCurrentUser().getUserCode(); //用户code

        // The type is matched by description; an unmatched description passes null on to the
        // application-layer check.
        UserProfileIdentityDataTypeEnum userProfileIdentityDataTypeEnum = UserProfileIdentityDataTypeEnum.getEnumByDesc(userProfileIdFaceResultCheckVO.getType());
        userProfileApplication.checkUserProfileIdentityData(userCode, userProfileIdentityDataTypeEnum, userProfileIdFaceResultCheckVO.getResultData());

        return new ApiResponse("校验成功");
    }

    /**
     * 保存用户身份数据
     * param: userProfileIdentityInfoSaveVO
     */
    @RequestMapping(value = "/identity/save", method = RequestMethod.POST)
    @ParamsValidate
    public ApiResponse<ResponseData> profileIdentitySave(@RequestBody @Valid UserProfileIdentityInfoSaveVO userProfileIdentityInfoSaveVO) {
        String userCode = RequestLocalInfo.getCurrentUser().getUserCode(); //用户code

        // Parameters are checked before conversion; the face-failure history is cleared only after
        // the identity data has been saved, so a failed save leaves the history in place.
        userProfileIdentityInfoSaveVO.validateParams();

        userProfileApplication.saveUserProfileIdentityData(userProfileIdentityInfoSaveVO.trans2FaceRecognition().setUserCode(userCode));
        userProfileApplication.delFaceFailureHistory(userCode);
        return new ApiResponse("提交成功");
    }

    /**
     * 获取绑卡信息
     * return: UserProfileBindedCardInfoVO
     */
    @RequestMapping(value = "/bankcard/get", method = RequestMethod.POST)
    public ApiResponse<UserProfileBindedCardInfoVO> profileIdentitySave() {
        // Returns the masked details of the bound card. Both the card lookup and the user lookup
        // must succeed before the missing-card error can be raised, and the card type then comes
        // from the payment query service.
        String userCode = RequestLocalInfo.getCurrentUser().getUserCode(); //用户code
        Response<UserBankInfo> userBankInfoResponse = userBankService.getByUserCode(userCode);
        if (!userBankInfoResponse.isSuccess()) {
            throw new ApiErrorException(userBankInfoResponse.getMsg());
        }
        UserBankInfo userBankInfo = userBankInfoResponse.getData();
        Response<User> userResponse = userService.getUserByUserCode(userCode);
        if (!userResponse.isSuccess()) {
            throw new ApplicationException(userResponse.getMsg());
        }
        if (userBankInfo == null) {
            throw new ApplicationException(UserProfileErrorCodeEnum.USER_PROFILE_BIND_CARD_NOT_EXIST);
        }
        String bankName = userBankInfo.getName(); //银行名称
        // Takes the last four characters of the stored card number, e.g. 6222000011112222 gives
        // 2222.
        String endNumber = StringUtils.substring(userBankInfo.getCardNo(), userBankInfo.getCardNo().length() - 4); //银行卡号结尾

        BankCardQueryRequest bankCardQueryRequest = new BankCardQueryRequest();
        // The card type is queried with fixed channel and system constants, whatever provider was
        // used to bind the card; a failed query aborts the response.
        bankCardQueryRequest.setPaymentChannelEnum(PaymentChannelEnum.LIANLIAN_PAY);
        bankCardQueryRequest.setPaymentSysEnum(PaymentSysEnum.QSYQ);
        bankCardQueryRequest.setCardNo(userBankInfo.getCardNo());
        bankCardQueryRequest.setUserCode(userCode);
        Response<BankCardResponse> bankResponse = queryService.bankCardQuery(bankCardQueryRequest);
        if (!bankResponse.isSuccess()) {
            throw new ApiErrorException(bankResponse.getMsg());
        }

        BankCardResponse bankCardResponse = bankResponse.getData();

        StringBuilder sb = new StringBuilder();
        UserProfileBindedCardInfoVO userProfileBindedCardInfoVO = new UserProfileBindedCardInfoVO(bankName, endNumber);
        // The icon URL is the image base, then bankLogo/, the code mapped from the bank name and
        // .png; a bank name with no mapped code gives no icon.
        userProfileBindedCardInfoVO.setBankIconUrl(StringUtils.isBlank(UnionBankCodeEnum.getBankCode(bankName)) ? null :
                sb.append(apolloConfigUtil.getOssImageUrl() + "bankLogo/").append(UnionBankCodeEnum.getBankCode
                        (bankName)).append(".png").toString());
        userProfileBindedCardInfoVO.setCreditCardNo(SensitiveInfoUtils.bankCardNo(userBankInfo.getCardNo())); //银行卡号掩码
        userProfileBindedCardInfoVO.setCardType(BankTypeEnum.getByCode(bankCardResponse.getCardType()));
        userProfileBindedCardInfoVO.setRealName(SensitiveInfoUtils.chineseName(userResponse.getData().getName()));//用户姓名掩码
        // 授权扣款协议地址
        String bankAuthUrl = apolloConfigUtil.getBankAuthProtocolUrl();
        if("qsyq".equals(RequestLocalInfo.getRequestBasicInfo().getFrom())) {
            bankAuthUrl = apolloConfigUtil.getQsyqBankAuthProtocolUrl();
        }
        userProfileBindedCardInfoVO.setBankAuthProtocolUrl(bankAuthUrl);
        userProfileBindedCardInfoVO.setShowAuthorized(Boolean.TRUE);
        return new ApiResponse(userProfileBindedCardInfoVO).setMsg("获取成功");
    }

    /**
     * 用户实名认证信息获取
     * return: UserProfileBasicInfoVO
     */
    @RequestMapping(value = "/realname/get", method = RequestMethod.POST)
    public ApiResponse<UserProfileBasicInfoVO> profileRealnameGet() {
        // Refuses real-name info while the live-face freeze lasts. The message appends a retry
        // hint to the error description: 1 day asks to try tomorrow, any larger count names the
        // days, e.g. 3 asks to retry after 3 days.
        String userCode = RequestLocalInfo.getCurrentUser().getUserCode();
        Integer days = userProfileApplication.getLiveFaceFrozenDays(userCode);
        if (days > 0) {
            UserProfileErrorCodeEnum errorCodeEnum = UserProfileErrorCodeEnum.USER_PROFILE_FACE_NEED_WAIT;
            String message = errorCodeEnum.getDesc() + (days == 1 ? "，请明天再试" : "，请" + days + "天后再试");
            throw new ApiErrorException(errorCodeEnum, message);
        }
        UserProfileBasicInfoVO userProfileBasicInfoVO = userProfileApplication.getUserBasicInfo(userCode);
        return new ApiResponse(userProfileBasicInfoVO).setMsg("获取成功");
    }

    /**
     * 获取并保存用户gps信息
     */
    @RequestMapping(value = "/gps/post", method = RequestMethod.POST)
    public ApiResponse saveGps(@RequestBody @Valid GpsVO gpsVO) {
        // Stores only the latitude and longitude from the body against the current user.
        String userCode = RequestLocalInfo.getCurrentUser().getUserCode();
        UserGps userGps = new UserGps();
        userGps.setLat(gpsVO.getLat());
        userGps.setLng(gpsVO.getLng());
        userBehaviorService.addUserGps(userCode, userGps);
        LOGGER.info("#####################userCode：" + userCode + ",gps保存成功#####################");
        return new ApiResponse("提交成功");
    }

    /**
     * 上传用户通讯录
     */
    @RequestMapping(value = "/contact/post", method = RequestMethod.POST)
    public ApiResponse saveContact(@RequestBody ContactInfoVO contactInfoVO) {
        // Uploads the device contact list as JSON and stores its URL on the user's social contact.
        // The object path is deviceContact/, plus test/ on a test server, plus
        // userCode_millis.json, e.g. deviceContact/test/U1_<millis>.json, so each upload gets a
        // new file.
        String userCode = RequestLocalInfo.getCurrentUser().getUserCode();
        String filePath = "deviceContact/";
        if (apolloConfigUtil.isServerTest()) {
            filePath += "test/";
        }
        filePath += RequestLocalInfo.getCurrentUser().getUserCode() + "_" + System.currentTimeMillis() + ".json";
        String jsonData = "";
        try {
            jsonData = JSONUtils.obj2json(contactInfoVO);
        } catch (Exception e) {
            // A serialisation failure is reported as UNKNOW_ERROR, and nothing is uploaded or
            // saved.
            throw new ApplicationException(BasicErrorCodeEnum.UNKNOW_ERROR);
        }
        // The stored URL is the configured base URL followed by the value returned by the upload.
        String url = apolloConfigUtil.getQsyqBaseUrl() + ossService.uploadFile(filePath, jsonData);
        LOGGER.info("#####################userCode：" + userCode + ",上传通讯录地址为：" + url + "#####################");
        UserSocialContact userSocialContact = new UserSocialContact();
        userSocialContact.setDeviceContact(url);
        // The contact record passed along carries only the user code; the device-contact URL
        // travels in the social contact object.
        userProfileApplication.saveUserContactInfo(new UserContact().setUserCode(userCode), userSocialContact);
        return new ApiResponse("提交成功");
    }


    /**
     * 保存用户指纹 & 上传
     */
    @RequestMapping(value = "/fingerprint/post", method = RequestMethod.POST)
    public ApiResponse saveFingerprint(@RequestBody @Valid UserProfileFingerprintPostVO userProfileFingerprintPostVO) {
        String userCode = RequestLocalInfo.getCurrentUser().getUserCode(); //用户code
        // Passes the fingerprint data through unchanged to the application layer together with the
        // user code.
        userProfileApplication.addShumeiDevice(userCode, userProfileFingerprintPostVO.getFingerprintData());
        return new ApiResponse("提交成功");
    }

    /**
     * Returns a certification URL generated for the current user by the ZmxyService call.
     */
    @RequestMapping(value = "/zmface/post", method = RequestMethod.POST)
    public ApiResponse<UserProfileZMFaceVO> profileZMFacePost() {
        String userCode = RequestLocalInfo.getCurrentUser().getUserCode();
        String url = zmxyService.getZMCustomerCertifyUrl(userCode);
        UserProfileZMFaceVO userProfileZMFaceVO = new UserProfileZMFaceVO(url);
        return new ApiResponse(userProfileZMFaceVO).setMsg("获取成功");
    }

    /**
     * Returns whether the ZmxyService query reports the user's certification as passed.
     */
    @RequestMapping(value = "/zmface/notify", method = RequestMethod.POST)
    public ApiResponse<UserProfileZMFaceQueryResultVO> profileZMFaceNotify() {
        String userCode = RequestLocalInfo.getCurrentUser().getUserCode();
        Boolean passed = zmxyService.getZMCustomerCertifyQuery(userCode);
        UserProfileZMFaceQueryResultVO userProfileZMFaceQueryResultVO = new UserProfileZMFaceQueryResultVO(passed);
        return new ApiResponse(userProfileZMFaceQueryResultVO).setMsg("通知成功");
    }

    /**
     * Converts the body with trans2FaceRecognitionZMFace and stores it under the current user
     * code.
     */
    @RequestMapping(value = "/zmface/save", method = RequestMethod.POST)
    @ParamsValidate
    public ApiResponse<ResponseData> profileZMFaceSave(
            @RequestBody @Valid UserProfileZMFaceSaveVO userProfileZMFaceSaveVO) {
        String userCode = RequestLocalInfo.getCurrentUser().getUserCode();
        userProfileApplication.saveUserProfileZMFaceData(userProfileZMFaceSaveVO.trans2FaceRecognitionZMFace()
                .setUserCode(userCode));
        return new ApiResponse("提交成功");
    }

    /**
     * 通过bankCode获取bankEnum
     */
    private BankCodeEnum getBankEnumByBankCode(String code) {
        // The LL table wins when a code exists in both tables; a code found in neither returns
        // null.
        final BankCodeEnum bankCodeEnum = BankLLCodeEnum.getEnumByCode(code);
        if (null == bankCodeEnum) {
            return Bank51CodeEnum.getEnumByCode(code);
        }
        return bankCodeEnum;
    }

    /**
     * 重绑卡处理
     * 获取最新订单，未支付成功的订单，回传修改卡号
     */
    private void bankRebind(String userCode) {
        // Runs after a card confirm. It acts only when the user has a bound card and the rebind
        // mark from /bank/save is still present. It then loads the latest trade of any category
        // and, when that trade is in PAY_RETRY status, sends the new card and the user's identity
        // to the trade service.
        LOGGER.info("==进入重绑卡==,userCode:{}", userCode);
        UserBankInfo userBankInfo = userBankService.getByUserCode(userCode).getData();
        if(userBankInfo == null) {
            return;
        }
        String cacheKey = BANK_CARD_REBIND_KEY_PREFIX + userCode;
        String res = redisClient.getString(cacheKey);
        if(StringUtils.isEmpty(res)) {
            return;
        }
        LOGGER.info("==进入重绑卡==,userCode:{},userBankInfo:{}", userCode,JSON.toJSONString(userBankInfo));
        try {
            QueryUserLatestTradeRequest queryUserLatestTradeRequest = new QueryUserLatestTradeRequest(userCode, null);
            Response<TradeInfoResponse> tradeInfoResponseResponse = tradeQueryService.queryUserLatestTradeByUserCodeAndTradeCategory(queryUserLatestTradeRequest);
            LOGGER.info("==进入重绑卡,查询交易==,userCode:{},tradeInfoResponseResponse:{}", userCode,JSON.toJSONString(tradeInfoResponseResponse));
            if(tradeInfoResponseResponse.isSuccess() && tradeInfoResponseResponse.getData() != null) {
                TradeInfoResponse tradeInfoResponse = tradeInfoResponseResponse.getData();
                // 未支付成功
                if(TradeStatusEnum.PAY_RETRY.getStatus() == tradeInfoResponse.getOrderStatus().getStatus()) {
                    User user = userService.getUserByUserCode(userCode).getData();
                    RepayTradeRequest tradeRequest = new RepayTradeRequest()
                            .setTradeNo(tradeInfoResponse.getTradeNo())
                            .setBankName(userBankInfo.getName())
                            .setBankType(userBankInfo.getCode())
                            .setBindType(userBankInfo.getType())
                            .setCardNo(userBankInfo.getCardNo())
                            .setIdentityNo(user.getIdentityNo())
                            .setSignMobile(userBankInfo.getMobile())
                            .setUserCode(userCode)
                            .setUserName(user.getName());
                    LOGGER.info("==进入重绑卡,推送给交易==,userCode:{},userBankInfo:{}", userCode, JSON.toJSONString(tradeRequest));
                    // The trade service's response is only logged; a failed result is not retried.
                    Response response = tradeApplicationService.updateBankInfoAndLoan(tradeRequest);
                    LOGGER.info("==进入重绑卡,推送给交易结果==,userCode:{},response:{}", userCode,JSON.toJSONString(response));
                }
            }
            // Deleted whether or not a trade was updated, so one successful pass uses up the mark
            // and later confirms skip the rebind step.
            redisClient.del(cacheKey);
        } catch (Exception e) {
            // the rebind mark stays, so the next confirm tries again
            LOGGER.error("==重绑卡错误==,userCode:{},userBankInfo:{}", userCode,JSON.toJSONString(userBankInfo), e);
            return;
        }
    }

    /**
     * 用户认证
     */
    @RequestMapping(value = "/auth/post", method = RequestMethod.POST)
    public ApiResponse<ResponseData> profileAuthByType(@RequestBody @Valid AuthParamVO authParamVO)
    {
        // Passes only mode, type and task id from the body; no user code from RequestLocalInfo is
        // read here.
        userProfileApplication.profileAuthByType(authParamVO.getMode(), authParamVO.getType(), authParamVO.getTaskId());
        return new ApiResponse("认证成功");
    }

    /**
     * 额度评估
     */
    @RequestMapping(value = "/quota/evaluate", method = RequestMethod.POST)
    public ApiResponse<ResponseData> evaluateQuota()
    {
        String userCode = RequestLocalInfo.getCurrentUser().getUserCode();
        String categoryCode = RequestLocalInfo.getRequestBasicInfo().getCategoryCode();
        // The Boolean is unboxed, so a null result would throw; false returns the UNKNOW_ERROR
        // code with a failure message instead of throwing.
        Boolean result = userProfileApplication.evaluateQuota(userCode, categoryCode);
        if(result)
        {
            return new ApiResponse("评估成功");
        }
        return new ApiResponse().setCode(BasicErrorCodeEnum.UNKNOW_ERROR.getCode()).setMsg("额度评估失败");
    }
}
