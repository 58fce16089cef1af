/*
 * Turns a quota lookup result into display data: a numeric status plus a status label, popup text
 * and button text chosen by the quota outcome. The constructor does all the derivation from the
 * UserQuotaResponse and the face-completion flag. recommendProductCategory, categoryCode,
 * categoryName and hasQuota are only ever filled by their setters.
 */
package com.jalvivia.rest.controller.user.response;

import com.jalvivia.common.api.ResponseData;
import com.jalvivia.common.utils.DateUtil;
import com.jalvivia.xjd.user.client.enums.UserQuotaEnum;
import com.jalvivia.xjd.user.client.response.UserQuotaResponse;

import java.util.Date;

public class UserQuotaInfoVO implements ResponseData {
    /**
     * Filled only for the PASS outcome; null for every other outcome.
     */
    private Double quotaValue = null;
    //额度状态  detailText/buttonText 根据状态进行对应
    private Integer status;
    //显示状态文本
    private String statusText;
    //在点击按钮的时候弹框上的提示语
    private String detailText;
    //按钮文本
    private String buttonText;
    //是否有授信
    private boolean hasQuota;
    //推荐的产品类别
    private String recommendProductCategory = null;

    /**
     * Stays false when the constructor returns early, otherwise takes the caller's flag.
     */
    private Boolean faceComplete = false;

    private String categoryCode;

    private String categoryName;

    public boolean isHasQuota() {
        return hasQuota;
    }

    public UserQuotaInfoVO setHasQuota(boolean hasQuota) {
        this.hasQuota = hasQuota;
        return this;
    }

    /**
     * A null response or a null quota enum makes the constructor return at once. That leaves
     * status, the texts and quotaValue null and faceComplete false. Otherwise status comes from
     * the enum's getType, and at most one of the four branches below applies: PASS without face,
     * PASS with face, EXCEPTION, or the two waiting outcomes. Any other enum value keeps only
     * status.
     */
    public UserQuotaInfoVO(UserQuotaResponse userQuota, Boolean isFaceComplete) {
        if (null == userQuota) {
            return;
        }

        if (null == userQuota.getUserQuotaEnum()) {
            return;
        }

        faceComplete = isFaceComplete;

        //显示状态 审核中.授信额度.审核失败.
        this.status = userQuota.getUserQuotaEnum().getType();

        //获得授信额度
        if (userQuota.getUserQuotaEnum().equals(UserQuotaEnum.PASS) && !isFaceComplete) {
            this.quotaValue = userQuota.getQuota();
            this.statusText = "评估完成";
            this.detailText = "恭喜！ 您获得了" + this.quotaValue + "元信用额度！完成身份认证后即可借款";
            this.buttonText = "去认证";
        }
        if (userQuota.getUserQuotaEnum().equals(UserQuotaEnum.PASS) && isFaceComplete) {
            this.quotaValue = userQuota.getQuota();
            this.statusText = "评估完成";
            this.detailText = "恭喜！ 您获得了" + this.quotaValue + "元信用额度！马上去借";
            this.buttonText = "去借款";

        }

        // No quota value is set here, so quotaValue stays null for a failed evaluation.
        if (userQuota.getUserQuotaEnum().equals(UserQuotaEnum.EXCEPTION)) {
            this.statusText = "评估失败";
            this.detailText = "系统异常 请重新尝试。";
            this.buttonText = "重新评估";

        }
        // The retry date is the response's modifiedTime plus 30 via DateUtil.addDate, formatted as
        // year-month-day in Chinese. That date is embedded in the popup text telling the user when
        // to evaluate again.
        if (userQuota.getUserQuotaEnum().equals(UserQuotaEnum.CREDIT_SCORE_LACK) || userQuota.getUserQuotaEnum().equals(UserQuotaEnum.NEED_WAIT_MONTH)) {
            Date frozenDate = DateUtil.addDate(userQuota.getModifiedTime(), 30);
            String frozenDateText = DateUtil.getDate(frozenDate, "yyyy年MM月dd日");
            this.statusText = "评估完成";
            this.detailText = "抱歉！本次评估您未获得信用额度！请于" + frozenDateText + "之后再次评估。";
            this.buttonText = "知道了";

        }

    }


    /**
     * Never set by the constructor; null unless the caller supplies it.
     */
    public String getRecommendProductCategory() {
        return recommendProductCategory;
    }

    public UserQuotaInfoVO setRecommendProductCategory(String recommendProductCategory) {
        this.recommendProductCategory = recommendProductCategory;
        return this;
    }

    public Double getQuotaValue() {
        return quotaValue;
    }

    public UserQuotaInfoVO setQuotaValue(Double quotaValue) {
        this.quotaValue = quotaValue;
        return this;
    }

    public Integer getStatus() {
        return status;
    }

    public UserQuotaInfoVO setStatus(Integer status) {
        this.status = status;
        return this;
    }

    public String getStatusText() {
        return statusText;
    }

    public UserQuotaInfoVO setStatusText(String statusText) {
        this.statusText = statusText;
        return this;
    }

    public String getDetailText() {
        return detailText;
    }

    public UserQuotaInfoVO setDetailText(String detailText) {
        this.detailText = detailText;
        return this;
    }

    public String getButtonText() {
        return buttonText;
    }

    public UserQuotaInfoVO setButtonText(String buttonText) {
        this.buttonText = buttonText;
        return this;
    }


    public Boolean getFaceComplete() {
        return faceComplete;
    }

    /**
     * Overrides the value the constructor took from isFaceComplete; the texts already derived from
     * it are not recomputed.
     */
    public void setFaceComplete(Boolean faceComplete) {
        this.faceComplete = faceComplete;
    }

    /**
     * Filled only through setCategoryCode; the constructor leaves it null.
     */
    public String getCategoryCode() {
        return categoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }
}
