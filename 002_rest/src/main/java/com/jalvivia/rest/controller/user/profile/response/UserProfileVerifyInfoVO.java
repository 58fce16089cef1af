/*
 * Response describing a user's verification state: tip text, whether a contact step is needed, a
 * redirect URL, a list of CertificationVO entries, and flags and a message for a quota button and
 * an automatic jump. It has only the default constructor, and each field is set through its own
 * setter, with no logic linking one field to another.
 */
package com.jalvivia.rest.controller.user.profile.response;

import com.jalvivia.application.vo.userProfile.CertificationVO;
import com.jalvivia.common.api.ResponseData;

import java.util.List;

public class UserProfileVerifyInfoVO implements ResponseData {
    private String tips;

    private Boolean needContact;

    private String redirectUrl;

    /**
     * The four Boolean flags start as FALSE and quotaButtonMsg as an empty string, so their
     * getters return those values, not null, until a setter replaces them. By contrast, tips,
     * needContact, redirectUrl and certifications have no default and read null until set.
     */
    private Boolean showQuotaButton = Boolean.FALSE;

    private Boolean lightQuotaButton = Boolean.FALSE;

    private Boolean showAfterBasicAuth = Boolean.FALSE;

    private String quotaButtonMsg = "";

    public Boolean getShowAfterBasicAuth() {
        return showAfterBasicAuth;
    }

    public void setShowAfterBasicAuth(Boolean showAfterBasicAuth) {
        this.showAfterBasicAuth = showAfterBasicAuth;
    }

    public String getQuotaButtonMsg() {
        return quotaButtonMsg;
    }

    public void setQuotaButtonMsg(String quotaButtonMsg) {
        this.quotaButtonMsg = quotaButtonMsg;
    }

    /**
     * autoJumper is declared among the methods but follows the same FALSE default as the other
     * flags.
     */
    private Boolean autoJumper = Boolean.FALSE;

    /**
     * Holds whatever list the caller passes, with no copy made, and reads null when never set.
     */
    private List<CertificationVO> certifications;

    public List<CertificationVO> getCertifications() {
        return certifications;
    }

    public void setCertifications(List<CertificationVO> certifications) {
        this.certifications = certifications;
    }

    public Boolean getShowQuotaButton() {
        return showQuotaButton;
    }

    public void setShowQuotaButton(Boolean showQuotaButton) {
        this.showQuotaButton = showQuotaButton;
    }

    public Boolean getLightQuotaButton() {
        return lightQuotaButton;
    }

    public void setLightQuotaButton(Boolean lightQuotaButton) {
        this.lightQuotaButton = lightQuotaButton;
    }

    public Boolean getAutoJumper() {
        return autoJumper;
    }

    public void setAutoJumper(Boolean autoJumper) {
        this.autoJumper = autoJumper;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public Boolean getNeedContact() {
        return needContact;
    }

    public void setNeedContact(Boolean needContact) {
        this.needContact = needContact;
    }


    public String getRedirectUrl() {
        return redirectUrl;
    }

    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }
}
