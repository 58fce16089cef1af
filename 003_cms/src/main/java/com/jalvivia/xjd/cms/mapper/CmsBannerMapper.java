package com.jalvivia.xjd.cms.mapper;

import com.jalvivia.xjd.cms.entity.CmsBannerEntity;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * Rows of t_cms_banner; deleted rows are never selected.
 */
public interface CmsBannerMapper {

    /**
     * Inserts the row and fills its generated id; returns the row count.
     */
    Integer insert(CmsBannerEntity cmsBannerEntity);

    /**
     * Banners of the app type; effective 1 keeps those whose window holds now, 0 those whose
     * window does not. A null argument is no filter.
     */
    List<CmsBannerEntity> selectByAppTypeAndEffective(@Param("appType") Integer appType,
                                                      @Param("effective") Integer effective);

    /**
     * Shelved banners of the app type at the location, in hotspot-location order.
     */
    List<CmsBannerEntity> selectShelveByLocation(@Param("appType") Integer appType,
                                                 @Param("location") Integer location);

    /**
     * Sets the shelve flag of one banner; returns the row count.
     */
    Integer updateShelve(@Param("id") Long id, @Param("isShelve") Integer isShelve);
}
