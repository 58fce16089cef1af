package com.jalvivia.xjd.cms.mapper;

import com.jalvivia.xjd.cms.entity.CmsHotspotEntity;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * Rows of t_cms_hotspot; deleted rows are never selected.
 */
public interface CmsHotspotMapper {

    /**
     * Inserts the row and fills its generated id; returns the row count.
     */
    Integer insert(CmsHotspotEntity cmsHotspotEntity);

    /**
     * Writes the non-null fields of the row with that id; returns the row count.
     */
    Integer updateByPrimaryKeySelective(CmsHotspotEntity cmsHotspotEntity);

    /**
     * Displayed hotspots of the app type, of the display type unless it is null, in list order.
     */
    List<CmsHotspotEntity> selectDisplayed(@Param("appType") Integer appType,
                                           @Param("displayType") Integer displayType);

    /**
     * Sets the display flag of one hotspot; returns the row count.
     */
    Integer updateDisplay(@Param("id") Long id, @Param("isDisplay") Integer isDisplay);
}
