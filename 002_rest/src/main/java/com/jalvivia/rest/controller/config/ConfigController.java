/*
 * REST endpoints under /config that give app clients their startup configuration: app code, review
 * URL, guest id, force-update data, share content, register protocol URL and home-page settings.
 * Most values are read from ApolloConfigUtil properties or the AppConfService list. Which values
 * apply is chosen from per-request client data read through RequestLocalInfo: version, version
 * code, client type, channel, app code and from. No state is kept between calls; each handler
 * builds a fresh response VO, and getIosHomeConfigInfo hands each list entry's rule check to
 * confOpen.
 */
package com.jalvivia.rest.controller.config;

import com.jalvivia.application.enums.AppCodeInnerEnum;
import com.jalvivia.application.utils.VersionUtils;
import com.jalnoza.logincenter.client.common.RequestBasicInfo;
import com.jalvivia.application.vo.RequestLocalInfo;
import com.jalvivia.common.api.ApiResponse;
import com.jalvivia.common.api.annotations.VisitorAccessible;
import com.jalvivia.common.utils.MD5;
import com.jalvivia.common.utils.StringUtils;
import com.jalvivia.config.ApolloConfigUtil;
import com.jalvivia.log.factory.LogFactory;
import com.jalvivia.log.interfaces.Log;
import com.jalvivia.rest.controller.config.response.ConfigGetAppcodeResponseVO;
import com.jalvivia.rest.controller.config.response.ConfigShareResponseVO;
import com.jalvivia.rest.controller.config.response.HomeBriefVO;
import com.jalvivia.rest.controller.config.response.RegisterProtocolVO;
import com.jalvivia.youqian.cms.client.AppConfService;
import com.jalvivia.youqian.cms.domain.AppConfVO;
import com.jalnoza.logincenter.client.annotations.AccessibleWithoutToken;

import java.util.List;
import java.util.UUID;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * APP配置接口
 */
@RestController
@RequestMapping("/config")
public class ConfigController {

    private static final Log LOGGER = LogFactory.getLog(ConfigController.class);
    @Autowired
    private ApolloConfigUtil apolloConfigUtil;

    @Autowired
    private AppConfService appConfService;

    /**
     * 获取注册AppCode
     *
     * @return
     */
    @VisitorAccessible
    @AccessibleWithoutToken
    @RequestMapping(value = "/appcode/get", method = RequestMethod.POST)
    public ApiResponse<ConfigGetAppcodeResponseVO> configGetAppCode() {
        ConfigGetAppcodeResponseVO configGetAppcodeResponseVO = new ConfigGetAppcodeResponseVO();
        configGetAppcodeResponseVO.setAppCode(apolloConfigUtil.getRuleCode());
        //提审上架中的某个版本特殊判断
        RequestBasicInfo requestBasicInfo = RequestLocalInfo.getRequestBasicInfo();
        // Missing request info or a missing version leaves needReviewUrl false. The review URL is
        // sent only when the client's version string exactly equals the configured app version and
        // a review URL is configured, for example client "3.1.0" against configured "3.1.0".
        String version = requestBasicInfo == null ? null : requestBasicInfo.getAppVersion();
        boolean needReviewUrl = StringUtils.isNotEmpty(version)
                && version.equals(apolloConfigUtil.getAppVersion())
                && StringUtils.isNotEmpty(apolloConfigUtil.getAppReviewUrl());
        if (needReviewUrl) {
            configGetAppcodeResponseVO.setReviewUrl(apolloConfigUtil.getAppReviewUrl());
        }
        //访客生成GuestId
        if (requestBasicInfo == null || StringUtils.isEmpty(requestBasicInfo.getGuestId())) {
            configGetAppcodeResponseVO.setGuestId(MD5.md5(UUID.randomUUID().toString()));
        }
        //强制更新
        Integer versionCode = (requestBasicInfo == null || requestBasicInfo.getVersionCode() == null) ? 0 : requestBasicInfo.getVersionCode();
        String appClient = requestBasicInfo == null ? "" : requestBasicInfo.getAppClient();
        // Client types are matched ignoring case. Any other client type, including the "" used
        // when request info is missing, never gets a force update.
        if ("iphone".equalsIgnoreCase(appClient) && (versionCode < apolloConfigUtil.getIosMinVersionCode())) {
            configGetAppcodeResponseVO.setForceUpdateDesc(apolloConfigUtil.getForceUpdateDesc());
            configGetAppcodeResponseVO.setForceUpdateUrl(apolloConfigUtil.getForceUpdateIosUrl());
            configGetAppcodeResponseVO.setForceUpdate(true);
        } else if ("android".equalsIgnoreCase(appClient) && (versionCode < apolloConfigUtil.getAndroidMinVersionCode())) {
            configGetAppcodeResponseVO.setForceUpdateDesc(apolloConfigUtil.getForceUpdateDesc());
            configGetAppcodeResponseVO.setForceUpdateUrl(apolloConfigUtil.getForceUpdateAndroidUrl());
            configGetAppcodeResponseVO.setForceUpdate(true);
        }
        return new ApiResponse<>(configGetAppcodeResponseVO).setMsg("获取成功");
    }


    /**
     * 获取分享信息
     *
     * @return
     */

    @RequestMapping(value = "/share/get", method = RequestMethod.POST)
    public ApiResponse<ConfigShareResponseVO> getInviteShare() {
        ConfigShareResponseVO configShareResponseVO = new ConfigShareResponseVO(apolloConfigUtil.getShareTitle(),
                apolloConfigUtil.getShareContent(), apolloConfigUtil.getShareUrl(), apolloConfigUtil.getShareIconurl());
        return new ApiResponse<>(configShareResponseVO);
    }

    /**
     * 获得注册协议
     *
     * @return
     */
    @VisitorAccessible
    @AccessibleWithoutToken
    @RequestMapping(value = "/protocol/get", method = RequestMethod.POST)
    public ApiResponse<RegisterProtocolVO> getRegisterProtocol() {
        // The URL starts as the default protocol, and a from value of "qsyq" replaces it. For the
        // XJDR app code the steps below then override it in order, so the last matching step
        // decides.
        String appCode = RequestLocalInfo.getRequestBasicInfo().getAppCode();
        String from = RequestLocalInfo.getRequestBasicInfo().getFrom();
        String registerProtocolUrl = apolloConfigUtil.getRegisterProtocol();
        if ("qsyq".equals(RequestLocalInfo.getRequestBasicInfo().getFrom())) {
            registerProtocolUrl = apolloConfigUtil.getQsyqRegisterProtocol();
        }
        if (AppCodeInnerEnum.XJDR.getCode().equals(appCode)) {
            registerProtocolUrl = apolloConfigUtil.getXjdrRegisterProtocol();
            // For clients below the version that VersionUtils checks against the configured iOS
            // version code, a fixed page URL is used, or the yhh protocol when its show flag is
            // on.
            if (VersionUtils.version_3_0_0_less_than(RequestLocalInfo.getRequestBasicInfo(), apolloConfigUtil.getIosVersionCode())) {
                registerProtocolUrl = "https://static.example/appPage/advance.html";
                if (apolloConfigUtil.getYhhIsShow()) {
                    registerProtocolUrl = apolloConfigUtil.getYhhRegisterProtocol();
                }
            }
            //Ios使用番茄主页的注册协议
            if (apolloConfigUtil.getNewHomePageOpen() && "iphone".equalsIgnoreCase(RequestLocalInfo.getRequestBasicInfo().getAppClient())) {
                registerProtocolUrl = apolloConfigUtil.getTomatoRegisterProtocol();
            }
            //Ios始终使用Ios注册协议
            if ("iphone".equalsIgnoreCase(RequestLocalInfo.getRequestBasicInfo().getAppClient())) {
                registerProtocolUrl = apolloConfigUtil.getXjdrIosRegisterProtocol();
            }
            //银花花注册协议去银花花去
            if ("yinhuahua".equalsIgnoreCase(from)) {
                registerProtocolUrl = apolloConfigUtil.getYhhRegisterProtocol();
            }
        }

        RegisterProtocolVO registerProtocolVO = new RegisterProtocolVO(registerProtocolUrl);
        return new ApiResponse<>(registerProtocolVO);
    }

    @VisitorAccessible
    @RequestMapping(value = "/new/homepage/get", method = RequestMethod.POST)
    public ApiResponse<HomeBriefVO> getIosHomeConfigInfo() {
        HomeBriefVO homeBriefVO = new HomeBriefVO();
        // open starts as the configured new-home-page flag and keeps that value unless a matching
        // list entry's rule fires. Clients other than android or iphone always get the configured
        // value.
        String appClient = RequestLocalInfo.getRequestBasicInfo().getAppClient();
        //获取版本号
        Integer versionCode = RequestLocalInfo.getRequestBasicInfo().getVersionCode();
        String channel = RequestLocalInfo.getRequestBasicInfo().getChannel();
        homeBriefVO.setOpen(apolloConfigUtil.getNewHomePageOpen());

        if ("android".equalsIgnoreCase(appClient) || "iphone".equalsIgnoreCase(appClient)) {
            List<AppConfVO> appConfVOList = this.appConfService.getAppConfList();
            // A null or empty list leaves open at the configured value.
            if (CollectionUtils.isEmpty(appConfVOList)) {
                homeBriefVO.setOpen(apolloConfigUtil.getNewHomePageOpen());
            }
            if (CollectionUtils.isNotEmpty(appConfVOList)) {
                // Channels match case-insensitively and entries apply in list order, so the last
                // matching entry decides open. Each entry's channel must be non-null. Without a
                // version code no entry's rule fires.
                for (AppConfVO appConfVO : appConfVOList) {
                    if (appConfVO.getChannel().equalsIgnoreCase(channel) && versionCode != null) {
                        confOpen(homeBriefVO, appConfVO, versionCode);
                    }
                }
                // Logs the final open value together with the client, channel and version code
                // that decided it.
                LOGGER.info("===审核开关，open:{},appClient:{},channel:{},versionCode:{}===", homeBriefVO.getOpen(), appClient, channel, versionCode);
            }
        }
        // The icon, icon name, gray icon and credit-card H5 URL are set for every client type,
        // whatever value open ends with.
        homeBriefVO.setLeftIcon(apolloConfigUtil.getHomeLeftIcon());
        homeBriefVO.setLeftIconName(apolloConfigUtil.getHomeLeftIconName());
        homeBriefVO.setLeftGrayIcon(apolloConfigUtil.getHomeGrayIcon());
        homeBriefVO.setCreditH5Url(apolloConfigUtil.getCreditCardH5Url());
        return new ApiResponse<>(homeBriefVO);
    }

    /***
     * 审核开关逻辑
     * @param homeBriefVO
     * @param appConfVO
     * @param versionCode
     */
    private void confOpen(HomeBriefVO homeBriefVO, AppConfVO appConfVO, Integer versionCode) {
        // Compares the client's version code with the entry's version code using the entry's
        // condition string; when the comparison holds, the entry's open value replaces the current
        // one. For example, condition ">=" with entry code 100 sets open from the entry for client
        // code 105 and leaves it unchanged for client code 99.
        switch (appConfVO.getCondition()) {
            case ">":
                if (versionCode > appConfVO.getVersionCode()) {
                    homeBriefVO.setOpen(appConfVO.getOpen());
                }
                break;
            case "<":
                if (versionCode < appConfVO.getVersionCode()) {
                    homeBriefVO.setOpen(appConfVO.getOpen());
                }
                break;
            case "=":
                if (versionCode.equals(appConfVO.getVersionCode())) {
                    homeBriefVO.setOpen(appConfVO.getOpen());
                }
                break;
            case ">=":
                if (versionCode >= appConfVO.getVersionCode()) {
                    homeBriefVO.setOpen(appConfVO.getOpen());
                }
                break;
            case "<=":
                if (versionCode <= appConfVO.getVersionCode()) {
                    homeBriefVO.setOpen(appConfVO.getOpen());
                }
                break;
            // An unrecognised condition string resets open to the configured default, which
            // discards anything an earlier matching entry set.
            default:
                homeBriefVO.setOpen(apolloConfigUtil.getNewHomePageOpen());
                break;
        }
    }

}
