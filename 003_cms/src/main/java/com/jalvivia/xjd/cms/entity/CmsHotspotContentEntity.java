/*
 * Describes one rectangular region: a hotspotId linking it to a hotspot, four Float bounds from
 * xStart to xEnd and yStart to yEnd, and a title, url and urlType for the region. Setters store
 * values as given and return this so a region can be built in one chain. The class also implements
 * Serializable alongside extending BaseEntity.
 */
package com.jalvivia.xjd.cms.entity;

import com.jalvivia.common.entity.BaseEntity;

import java.io.Serializable;

public class CmsHotspotContentEntity extends BaseEntity implements Serializable {

	private Integer isDeleted;
	private Integer hotspotId;
	private String title;
	/**
	 * The four bounds are boxed Floats that may be null, and nothing here checks that xStart is at
	 * most xEnd or yStart at most yEnd, so a reversed or partly missing box is stored as given.
	 */
	private Float xStart;
	private Float xEnd;
	private Float yStart;
	private Float yEnd;
	private String url;
	private Integer urlType;

	public Integer getIsDeleted() {
		return isDeleted;
	}

	public CmsHotspotContentEntity setIsDeleted(Integer isDeleted) {
		this.isDeleted = isDeleted;
		return this;
	}

	public Integer getHotspotId() {
		return hotspotId;
	}

	public CmsHotspotContentEntity setHotspotId(Integer hotspotId) {
		this.hotspotId = hotspotId;
		return this;
	}

	public String getTitle() {
		return title;
	}

	public CmsHotspotContentEntity setTitle(String title) {
		this.title = title;
		return this;
	}

	public Float getXStart() {
		return xStart;
	}

	public CmsHotspotContentEntity setXStart(Float xStart) {
		this.xStart = xStart;
		return this;
	}

	public Float getXEnd() {
		return xEnd;
	}

	public CmsHotspotContentEntity setXEnd(Float xEnd) {
		this.xEnd = xEnd;
		return this;
	}

	public Float getYStart() {
		return yStart;
	}

	public CmsHotspotContentEntity setYStart(Float yStart) {
		this.yStart = yStart;
		return this;
	}

	public Float getYEnd() {
		return yEnd;
	}

	public CmsHotspotContentEntity setYEnd(Float yEnd) {
		this.yEnd = yEnd;
		return this;
	}

	public String getUrl() {
		return url;
	}

	public CmsHotspotContentEntity setUrl(String url) {
		this.url = url;
		return this;
	}

	public Integer getUrlType() {
		return urlType;
	}

	public CmsHotspotContentEntity setUrlType(Integer urlType) {
		this.urlType = urlType;
		return this;
	}
}
