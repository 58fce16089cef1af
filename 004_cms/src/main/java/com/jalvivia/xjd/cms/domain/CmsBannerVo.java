/*
 * Holds one banner hotspot record: where it appears, which picture it shows, where a tap leads,
 * whether it is on shelf and the time window it is valid for. It is typed as a ResponseData and is
 * Serializable, so an instance can be handed on as a response object and serialized as a whole.
 * All fields are wrapper or reference types, so any of them can be null when not set, and nothing
 * here checks that effectiveStart comes before effectiveEnd.
 */
package com.jalvivia.xjd.cms.domain;

import com.jalvivia.common.api.ResponseData;

import java.io.Serializable;
import java.util.Date;

public class CmsBannerVo implements ResponseData , Serializable {
    /**
     * Identifier of the hotspot record; a Long, so it stays null until assigned.
     */
    private Long cmsHotspotId;
    /**
     * 指定了此处所应用的类型
     * */
    private Integer appType;
    /**
     * 指定了此处的格式等基本信息
     * */
    private Integer location;
    /**
     * 当前热点所处位置
     * */
    private Integer hotspotLocation;
    /**
     * 跳转目标类型
     * */
    private Integer jumpLocation;
    /**
     * 此热点的图片链接原始链接
     * */
    private String pictureUrl;
    /**
     * 跳转链接
     * */
    private String jumpUrl;
    /**
     * 是否上架
     * */
    private Integer isShelve;
    /**
     * 有效开始时间
     * */
    private Date effectiveStart;
    /**
     * 有效结束时间
     * */
    private Date effectiveEnd;
    /**
     * 备注
     * */
    private String comment;

    public Long getCmsHotspotId() {
        return cmsHotspotId;
    }

    public void setCmsHotspotId(Long cmsHotspotId) {
        this.cmsHotspotId = cmsHotspotId;
    }

    public Integer getAppType() {
        return appType;
    }

    public void setAppType(Integer appType) {
        this.appType = appType;
    }

    public Integer getLocation() {
        return location;
    }

    public void setLocation(Integer location) {
        this.location = location;
    }

    public Integer getHotspotLocation() {
        return hotspotLocation;
    }

    public void setHotspotLocation(Integer hotspotLocation) {
        this.hotspotLocation = hotspotLocation;
    }

    public Integer getJumpLocation() {
        return jumpLocation;
    }

    public void setJumpLocation(Integer jumpLocation) {
        this.jumpLocation = jumpLocation;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public Integer getIsShelve() {
        return isShelve;
    }

    /**
     * Stored as an Integer code, not a boolean; the meaning of each value is not defined in this
     * class.
     */
    public void setIsShelve(Integer isShelve) {
        this.isShelve = isShelve;
    }

    /**
     * Returns the stored Date itself, not a copy, so changing the returned object changes this
     * record too; setEffectiveStart and setEffectiveEnd keep the caller's reference the same way.
     */
    public Date getEffectiveStart() {
        return effectiveStart;
    }

    public void setEffectiveStart(Date effectiveStart) {
        this.effectiveStart = effectiveStart;
    }

    public Date getEffectiveEnd() {
        return effectiveEnd;
    }

    public void setEffectiveEnd(Date effectiveEnd) {
        this.effectiveEnd = effectiveEnd;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }
}
