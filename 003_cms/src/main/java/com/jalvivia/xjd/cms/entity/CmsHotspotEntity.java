/*
 * Holds one hotspot entry: page and app type codes, a title, a picture URL with its width and
 * height, display and deleted flags, a list order, and display and hotspot type codes. Each setter
 * returns this so an entry can be built in one chain. The class implements Serializable in
 * addition to extending BaseEntity.
 */
package com.jalvivia.xjd.cms.entity;

import com.jalvivia.common.entity.BaseEntity;

import java.io.Serializable;

public class CmsHotspotEntity extends BaseEntity implements Serializable {

	private Integer isDeleted;
	private Integer pageType;
	private Integer appType;
	private String title;
	private String picUrl;
	/**
	 * picWidth and picHeight are stored as given with no check for null, zero or negative values,
	 * so any code that divides by them or scales region coordinates against them must handle those
	 * cases itself.
	 */
	private Float picWidth;
	private Float picHeight;
	private Integer isDisplay;
	/**
	 * listOrder is only a stored number; this class neither sorts by it nor enforces unique
	 * values, so duplicates are kept as they are.
	 */
	private Integer listOrder;
	private Integer displayType;
	private Integer hotspotType;

	public Integer getIsDeleted() {
		return isDeleted;
	}

	public CmsHotspotEntity setIsDeleted(Integer isDeleted) {
		this.isDeleted = isDeleted;
		return this;
	}

	public Integer getPageType() {
		return pageType;
	}

	public CmsHotspotEntity setPageType(Integer pageType) {
		this.pageType = pageType;
		return this;
	}

	public Integer getAppType() {
		return appType;
	}

	public CmsHotspotEntity setAppType(Integer appType) {
		this.appType = appType;
		return this;
	}

	public String getTitle() {
		return title;
	}

	public CmsHotspotEntity setTitle(String title) {
		this.title = title;
		return this;
	}

	public String getPicUrl() {
		return picUrl;
	}

	public CmsHotspotEntity setPicUrl(String picUrl) {
		this.picUrl = picUrl;
		return this;
	}

	public Float getPicWidth() {
		return picWidth;
	}

	public CmsHotspotEntity setPicWidth(Float picWidth) {
		this.picWidth = picWidth;
		return this;
	}

	public Float getPicHeight() {
		return picHeight;
	}

	public CmsHotspotEntity setPicHeight(Float picHeight) {
		this.picHeight = picHeight;
		return this;
	}

	public Integer getIsDisplay() {
		return isDisplay;
	}

	public CmsHotspotEntity setIsDisplay(Integer isDisplay) {
		this.isDisplay = isDisplay;
		return this;
	}

	public Integer getListOrder() {
		return listOrder;
	}

	public CmsHotspotEntity setListOrder(Integer listOrder) {
		this.listOrder = listOrder;
		return this;
	}

	public Integer getDisplayType() {
		return displayType;
	}

	public CmsHotspotEntity setDisplayType(Integer displayType) {
		this.displayType = displayType;
		return this;
	}

	public Integer getHotspotType() {
		return hotspotType;
	}

	public CmsHotspotEntity setHotspotType(Integer hotspotType) {
		this.hotspotType = hotspotType;
		return this;
	}
}
