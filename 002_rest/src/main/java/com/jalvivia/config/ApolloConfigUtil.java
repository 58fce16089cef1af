/*
 * Exposes each setting of one Apollo namespace as a typed getter over the injected Config. A
 * getter reads the value on every call rather than holding it in a field. Most getters pass a key
 * and a default straight to Config; getIsNewToken and isWebOrigin also parse a comma-separated
 * list before answering.
 */
package com.jalvivia.config;

import com.ctrip.framework.apollo.Config;
import com.ctrip.framework.apollo.spring.annotation.ApolloConfig;

import java.util.Arrays;

import org.springframework.stereotype.Component;

/**
 * The app's settings, read from the Apollo namespace 001.SYSTEM_PUBLIC_CONFIG (shipped in
 * resources/apollo/). A setting that is absent reads as null, false or 0.
 */
@Component
public class ApolloConfigUtil {

    /**
     * Null until Spring injects it, so the getters work only on the Spring-managed bean, not on an
     * instance made with new.
     */
    @ApolloConfig("001.SYSTEM_PUBLIC_CONFIG")
    private Config config;

    /**
     * Unlike the other boolean settings, this one defaults to true, so an absent api.switch reads
     * as on.
     */
    public Boolean getApiSwitch() {
        return config.getBooleanProperty("api.switch", true);
    }

    public String getApiSwitchMsg() {
        return config.getProperty("api.switch.msg", null);
    }

    public Boolean isServerTest() {
        return config.getBooleanProperty("server.test", false);
    }

    public String getBucketName() {
        return config.getProperty("oss.bucket.name", null);
    }

    public String getUserAboutUrl() {
        return config.getProperty("user.about.url", null);
    }

    public String getTomatoUserAboutUrl() {
        return config.getProperty("tomato.user.about.url", null);
    }

    public String getQSYQUserAboutUrl() {
        return config.getProperty("qsyq.user.about.url", null);
    }

    public Boolean getNewHomePageOpen() {
        return config.getBooleanProperty("new.home.page.open", false);
    }

    public Boolean getUserProfileNewAuthOpen() {
        return config.getBooleanProperty("user.profile.new.auth.open", false);
    }

    public Integer getIosVersionCode() {
        return config.getIntProperty("ios.version.code", 0);
    }

    public Boolean getAutoJumper() {
        return config.getBooleanProperty("auto.jumper", false);
    }

    public String getBankServiceType() {
        return config.getProperty("bank.service.type", null);
    }

    /** The bank codes no card may be bound of, comma-separated. */
    public String getDisabledBankCodes() {
        // Defaults to the empty string rather than null, so a caller can split it without a null
        // check; splitting "" with "," gives one empty element, not an empty array.
        return config.getProperty("bank.disabled.codes", "");
    }

    public String getOssPageUrl() {
        return config.getProperty("oss.page.url", null);
    }

    public String getDomainName() {
        return config.getProperty("domain.name", null);
    }

    public String getOssImageUrl() {
        return config.getProperty("oss.image.url", null);
    }

    public String getQsyqBaseUrl() {
        return config.getProperty("qsyq.base.url", null);
    }

    public String getBankAuthProtocolUrl() {
        return config.getProperty("bank.auth.protocol.url", null);
    }

    public String getQsyqBankAuthProtocolUrl() {
        return config.getProperty("qsyq.bank.auth.protocol.url", null);
    }

    public String getRuleCode() {
        return config.getProperty("rule.code", null);
    }

    public String getAppVersion() {
        return config.getProperty("app.version", null);
    }

    public String getAppReviewUrl() {
        return config.getProperty("app.review.url", null);
    }

    public Integer getIosMinVersionCode() {
        return config.getIntProperty("ios.min.version.code", 0);
    }

    public Integer getAndroidMinVersionCode() {
        return config.getIntProperty("android.min.version.code", 0);
    }

    public String getForceUpdateDesc() {
        return config.getProperty("force.update.desc", null);
    }

    public String getForceUpdateIosUrl() {
        return config.getProperty("force.update.ios.url", null);
    }

    public String getForceUpdateAndroidUrl() {
        return config.getProperty("force.update.android.url", null);
    }

    public String getShareTitle() {
        return config.getProperty("share.title", null);
    }

    public String getShareContent() {
        return config.getProperty("share.content", null);
    }

    public String getShareUrl() {
        return config.getProperty("share.url", null);
    }

    public String getShareIconurl() {
        return config.getProperty("share.iconurl", null);
    }

    public String getRegisterProtocol() {
        return config.getProperty("register.protocol", null);
    }

    public String getQsyqRegisterProtocol() {
        return config.getProperty("qsyq.register.protocol", null);
    }

    public String getXjdrRegisterProtocol() {
        return config.getProperty("xjdr.register.protocol", null);
    }

    public String getXjdrIosRegisterProtocol() {
        return config.getProperty("xjdr.ios.register.protocol", null);
    }

    public String getTomatoRegisterProtocol() {
        return config.getProperty("tomato.register.protocol", null);
    }

    public String getYhhRegisterProtocol() {
        return config.getProperty("yhh.register.protocol", null);
    }

    public Boolean getYhhIsShow() {
        return config.getBooleanProperty("yhh.is.show", false);
    }

    public String getHomeLeftIcon() {
        return config.getProperty("home.left.icon", null);
    }

    public String getHomeLeftIconName() {
        return config.getProperty("home.left.icon.name", null);
    }

    public String getHomeGrayIcon() {
        return config.getProperty("home.gray.icon", null);
    }

    public String getCreditCardH5Url() {
        return config.getProperty("credit.card.h5.url", null);
    }

    public String getApiWebPath() {
        return config.getProperty("api.web.path", null);
    }

    public String getCarrierTripartiteUrl() {
        return config.getProperty("carrier.tripartite.url", null);
    }

    public String getLianlianBindCardUrl() {
        return config.getProperty("lianlian.bind.card.url", null);
    }

    /**
     * True when the mobile verifies through the login centre: new.token.mobiles lists those
     * mobiles, comma-separated, or is "*" for all.
     */
    public boolean getIsNewToken(String mobile) {
        // With the key absent the value is "", which is not "*" and splits to a single empty
        // entry.
        String mobiles = config.getProperty("new.token.mobiles", "");
        // The match is exact and per entry: with the value "a,b", mobile "b" matches but " b" does
        // not, so spaces after commas break a match. "*" counts only as the whole value, not as
        // one entry of a list. A null mobile matches only under "*", since the list holds no null.
        return "*".equals(mobiles) || Arrays.asList(mobiles.split(",")).contains(mobile);
    }

    /**
     * True when the URL is one of the app's own web origins or lies under one: web.origins lists
     * them (scheme://host[:port]), comma-separated.
     */
    public boolean isWebOrigin(String url) {
        // Entries are not trimmed, so an origin written with a space after a comma never matches.
        for (String origin : config.getProperty("web.origins", "").split(",")) {
            // An empty entry (absent key, or a trailing comma) is skipped, so it cannot match
            // every URL. Requiring origin + "/" means an origin O matches O itself or O/path, but
            // not O followed by other characters, so a host that only starts with the same letters
            // is not taken for it. A null url returns false.
            if (!origin.isEmpty() && url != null && (url.equals(origin) || url.startsWith(origin + "/"))) {
                return true;
            }
        }
        return false;
    }
}
