/*
 * Declares reading the content list of one hotspot by its id, and adding or updating one content
 * item given as a CmsHotspotContentVo.
 */
package com.jalvivia.xjd.cms.service;

import com.jalvivia.xjd.cms.domain.CmsHotspotContentVo;

import java.util.List;

public interface CmsHotspotContentService {
    /**
     * 获取热点内容
     *
     * @param hotspotId 热点主键
     * @return 某热点下的内容列表信息
     */
    List<CmsHotspotContentVo> getHotspotContent(Long hotspotId);


    void updateCmsHotspotConten(CmsHotspotContentVo cmsHotspotContentVo);

    void addCmsHotspotConten(CmsHotspotContentVo cmsHotspotContentVo);
}
