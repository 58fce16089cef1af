/*
 * A serializable response object for one hotspot picture. CmsHotspotServiceImpl fills it from a
 * row plus that row's regions, and turns it back into a row for updates and inserts. Every field
 * is a boxed type or reference that starts null. No serialVersionUID is declared, so the JVM
 * derives one from the class shape, and adding or removing fields changes it.
 */
package com.jalvivia.xjd.cms.domain;

import com.jalvivia.common.api.ResponseData;

import java.io.Serializable;
import java.util.List;

/**
 * A hotspot picture of an app with its clickable regions; the list queries fill hotspotContents.
 */
public class CmsHotspotVo implements ResponseData, Serializable {
    /**
     * 热点图片表主键
     */
    private Long cmsHotspotId;

    /**
     * 页面类型
     */
    private Integer pageType;

    /**
     * 应用类型
     */
    private Integer appType;

    /**
     * 标题
     */
    private String title;

    /**
     * 图片链接
     */
    private String picUrl;

    /**
     * 图片宽度
     */
    private Float picWidth;

    /**
     * 图片高度
     */
    private Float picHeight;

    /**
     * 是否上线展示
     */
    private Integer isDisplay;

    /**
     * 排列顺序
     */
    private Integer listOrder;

    /**
     * 展示端 1-app 2-web
     */
    private Integer displayType;

    /**
     * 热点类型 0-其他 1-导流
     */
    private Integer hotspotType;

    /**
     * 热点区域列表
     */
    private List<CmsHotspotContentVo> hotspotContents;

    /**
     * Property copying does not fill this. The services set it from the entity id after copying,
     * and toEntity writes it back as the entity id.
     */
    public Long getCmsHotspotId() {
        return cmsHotspotId;
    }

    public void setCmsHotspotId(Long cmsHotspotId) {
        this.cmsHotspotId = cmsHotspotId;
    }

    public Integer getPageType() {
        return pageType;
    }

    public void setPageType(Integer pageType) {
        this.pageType = pageType;
    }

    public Integer getAppType() {
        return appType;
    }

    public void setAppType(Integer appType) {
        this.appType = appType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    /**
     * Float, so sizes are approximate binary fractions, and null when not set.
     */
    public Float getPicWidth() {
        return picWidth;
    }

    public void setPicWidth(Float picWidth) {
        this.picWidth = picWidth;
    }

    public Float getPicHeight() {
        return picHeight;
    }

    public void setPicHeight(Float picHeight) {
        this.picHeight = picHeight;
    }

    public Integer getIsDisplay() {
        return isDisplay;
    }

    /**
     * unShelve writes the hidden flag straight to the row through the mapper, not through this
     * field.
     */
    public void setIsDisplay(Integer isDisplay) {
        this.isDisplay = isDisplay;
    }

    /**
     * Setting it here re-sorts nothing; order only changes once the row is saved and read again.
     */
    public Integer getListOrder() {
        return listOrder;
    }

    public void setListOrder(Integer listOrder) {
        this.listOrder = listOrder;
    }

    public Integer getDisplayType() {
        return displayType;
    }

    public void setDisplayType(Integer displayType) {
        this.displayType = displayType;
    }

    public Integer getHotspotType() {
        return hotspotType;
    }

    public void setHotspotType(Integer hotspotType) {
        this.hotspotType = hotspotType;
    }

    /**
     * Returns the list itself, not a copy, so a caller's changes show in this object.
     */
    public List<CmsHotspotContentVo> getHotspotContents() {
        return hotspotContents;
    }

    public void setHotspotContents(List<CmsHotspotContentVo> hotspotContents) {
        this.hotspotContents = hotspotContents;
    }
}
