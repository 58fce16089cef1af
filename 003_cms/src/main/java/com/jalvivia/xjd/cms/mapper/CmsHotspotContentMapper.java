package com.jalvivia.xjd.cms.mapper;

import com.jalvivia.xjd.cms.entity.CmsHotspotContentEntity;

import java.util.List;

/**
 * Rows of t_cms_hotspot_content, the clickable regions of a hotspot picture; deleted rows are
 * never selected.
 */
public interface CmsHotspotContentMapper {

    /**
     * Inserts the row and fills its generated id; returns the row count.
     */
    Integer insert(CmsHotspotContentEntity cmsHotspotContentEntity);

    /**
     * Writes the non-null fields of the row with that id; returns the row count.
     */
    Integer updateByPrimaryKeySelective(CmsHotspotContentEntity cmsHotspotContentEntity);

    /**
     * The regions of one hotspot, in id order.
     */
    List<CmsHotspotContentEntity> selectByHotspotId(Long hotspotId);
}
