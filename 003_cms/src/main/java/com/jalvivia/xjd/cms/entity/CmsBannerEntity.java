/*
 * Carries one banner row: picture and jump URLs, integer codes for app type, location, hotspot
 * location and jump location, shelve and deleted flags, an effective start and end date, and a
 * free-text comment. Every setter stores the value as given and returns this, so a banner can be
 * built in one chained expression. No method checks ranges or that the start date comes before the
 * end date.
 */
package com.jalvivia.xjd.cms.entity;

import com.jalvivia.common.entity.BaseEntity;

import java.util.Date;

public class CmsBannerEntity extends BaseEntity {

    /**
     * Every Integer field here starts as null, so a caller that unboxes a getter result into an
     * int gets a NullPointerException when that field was never set.
     */
    private Integer isDeleted;

    private Integer appType;

    private Integer location;

    private Integer hotspotLocation;

    private Integer jumpLocation;

    private String pictureUrl;

    private String jumpUrl;

    private Integer isShelve;

    /**
     * setEffectiveStart keeps the caller's Date object itself, and getEffectiveStart hands that
     * same object back, so changing that Date later also changes this banner's window;
     * effectiveEnd behaves the same way.
     */
    private Date effectiveStart;

    private Date effectiveEnd;

    private String comment;

    public Integer getIsDeleted() {
        return isDeleted;
    }

    public CmsBannerEntity setIsDeleted(Integer isDeleted) {
        this.isDeleted = isDeleted;
        return this;
    }

    public Integer getAppType() {
        return appType;
    }

    public CmsBannerEntity setAppType(Integer appType) {
        this.appType = appType;
        return this;
    }

    public Integer getLocation() {
        return location;
    }

    public CmsBannerEntity setLocation(Integer location) {
        this.location = location;
        return this;
    }

    public Integer getHotspotLocation() {
        return hotspotLocation;
    }

    public CmsBannerEntity setHotspotLocation(Integer hotspotLocation) {
        this.hotspotLocation = hotspotLocation;
        return this;
    }

    public Integer getJumpLocation() {
        return jumpLocation;
    }

    public CmsBannerEntity setJumpLocation(Integer jumpLocation) {
        this.jumpLocation = jumpLocation;
        return this;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public CmsBannerEntity setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
        return this;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public CmsBannerEntity setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
        return this;
    }

    public Integer getIsShelve() {
        return isShelve;
    }

    public CmsBannerEntity setIsShelve(Integer isShelve) {
        this.isShelve = isShelve;
        return this;
    }

    public Date getEffectiveStart() {
        return effectiveStart;
    }

    public CmsBannerEntity setEffectiveStart(Date effectiveStart) {
        this.effectiveStart = effectiveStart;
        return this;
    }

    public Date getEffectiveEnd() {
        return effectiveEnd;
    }

    public CmsBannerEntity setEffectiveEnd(Date effectiveEnd) {
        this.effectiveEnd = effectiveEnd;
        return this;
    }

    public String getComment() {
        return comment;
    }

    public CmsBannerEntity setComment(String comment) {
        this.comment = comment;
        return this;
    }
}
