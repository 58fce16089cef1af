/*
 * Describes one clickable region inside a hotspot image: its title, its rectangle given as x and y
 * start and end coordinates, and the link and link type used when it is tapped. It is a
 * ResponseData and Serializable plain holder with one getter and setter per field and no checks,
 * so a start coordinate is not required to be below its end.
 */
package com.jalvivia.xjd.cms.domain;

import com.jalvivia.common.api.ResponseData;

import java.io.Serializable;

public class CmsHotspotContentVo implements ResponseData, Serializable {
    /**
     * 热点区域信息表
     * */
    private Long cmsHotspotContentId;

    /**
     * 对应的热点图片编号
     */
    private Integer hotspotId;

    /**
     * 标题
     */
    private String title;

    /**
     * 此热点的坐标点x轴开始
     */
    private Float xStart;

    /**
     * 此热点的坐标点x轴结束
     */
    private Float xEnd;

    /**
     * 此热点的坐标点y轴开始
     */
    private Float yStart;

    /**
     * 此热点的坐标点y轴结束
     */
    private Float yEnd;

    /**
     * 跳转链接 跳转类型如果为外部跳转，则为 URL 跳转链接
     */
    private String url;

    /**
     * 跳转类型 0外部链接跳转，1内部跳转
     */
    private Integer urlType;

    public Long getCmsHotspotContentId() {
        return cmsHotspotContentId;
    }

    public void setCmsHotspotContentId(Long cmsHotspotContentId) {
        this.cmsHotspotContentId = cmsHotspotContentId;
    }

    public Integer getHotspotId() {
        return hotspotId;
    }

    public void setHotspotId(Integer hotspotId) {
        this.hotspotId = hotspotId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Under the JavaBeans naming rule the property for getXStart and setXStart is XStart, not
     * xStart, because the first two letters after get are capitals; tools that map by that rule
     * will not match the field name, and the same holds for XEnd, YStart and YEnd.
     */
    public Float getXStart() {
        return xStart;
    }

    public void setXStart(Float xStart) {
        this.xStart = xStart;
    }

    public Float getXEnd() {
        return xEnd;
    }

    public void setXEnd(Float xEnd) {
        this.xEnd = xEnd;
    }

    public Float getYStart() {
        return yStart;
    }

    public void setYStart(Float yStart) {
        this.yStart = yStart;
    }

    public Float getYEnd() {
        return yEnd;
    }

    public void setYEnd(Float yEnd) {
        this.yEnd = yEnd;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Integer getUrlType() {
        return urlType;
    }

    public void setUrlType(Integer urlType) {
        this.urlType = urlType;
    }
}
