/*
 * Declares hotspot queries by app or by display type and app, plus adding, updating and taking
 * down a hotspot.
 */
package com.jalvivia.xjd.cms.service;

import com.jalvivia.xjd.cms.domain.CmsHotspotVo;
import com.jalvivia.xjd.cms.enums.AppTypeEnum;
import com.jalvivia.xjd.cms.enums.DisplayTypeEnum;

import java.util.List;

/**
 * cms热点信息
 */
public interface CmsHotspotService {
    /**
     * 获取应用热点列表
     *
     * @param app 应用类型
     * @return 某应用上线的热点列表(包括热点内容)
     */
    List<CmsHotspotVo> getHotspotList(Integer app);

    /**
     * Takes enums rather than the raw Integer code used by getHotspotList.
     */
    List<CmsHotspotVo> getHotspotListByDisplayType(DisplayTypeEnum displayType,AppTypeEnum appType);

    void updateCmsHotspot(CmsHotspotVo cmsHotspotVo);

    void addCmsHotspot(CmsHotspotVo cmsHotspotVo);

    void unShelve(Long id);
}
