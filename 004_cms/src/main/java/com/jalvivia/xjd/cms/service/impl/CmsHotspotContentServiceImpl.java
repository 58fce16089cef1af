/*
 * Moves hotspot regions between value objects and rows. Reads copy each row and its id out. Both
 * writes build the row through toEntity, so the value object's cmsHotspotContentId picks the row
 * to update and receives the generated id after an insert.
 */
package com.jalvivia.xjd.cms.service.impl;

import com.jalvivia.xjd.cms.domain.CmsHotspotContentVo;
import com.jalvivia.xjd.cms.entity.CmsHotspotContentEntity;
import com.jalvivia.xjd.cms.mapper.CmsHotspotContentMapper;
import com.jalvivia.xjd.cms.service.CmsHotspotContentService;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Hotspot regions on t_cms_hotspot_content. The value object's cmsHotspotContentId is the row id.
 */
@Service
public class CmsHotspotContentServiceImpl implements CmsHotspotContentService {

    @Autowired
    private CmsHotspotContentMapper cmsHotspotContentMapper;

    @Override
    public List<CmsHotspotContentVo> getHotspotContent(Long hotspotId) {
        List<CmsHotspotContentVo> cmsHotspotContentVos = new ArrayList<>();
        // A new list is returned whether or not rows match, so no matches give an empty list.
        for (CmsHotspotContentEntity cmsHotspotContentEntity : cmsHotspotContentMapper.selectByHotspotId(hotspotId)) {
            CmsHotspotContentVo cmsHotspotContentVo = new CmsHotspotContentVo();
            BeanUtils.copyProperties(cmsHotspotContentEntity, cmsHotspotContentVo);
            cmsHotspotContentVo.setCmsHotspotContentId(cmsHotspotContentEntity.getId());
            cmsHotspotContentVos.add(cmsHotspotContentVo);
        }
        return cmsHotspotContentVos;
    }

    /**
     * Writes the non-null fields to the region with the value object's cmsHotspotContentId.
     */
    @Override
    public void updateCmsHotspotConten(CmsHotspotContentVo cmsHotspotContentVo) {
        // The row count is dropped, so an update that touches no row, such as one for an unknown
        // id, passes silently.
        cmsHotspotContentMapper.updateByPrimaryKeySelective(toEntity(cmsHotspotContentVo));
    }

    /**
     * The generated id is written back to the value object's cmsHotspotContentId.
     */
    @Override
    public void addCmsHotspotConten(CmsHotspotContentVo cmsHotspotContentVo) {
        CmsHotspotContentEntity entity = toEntity(cmsHotspotContentVo);
        cmsHotspotContentMapper.insert(entity);
        // Read after the insert because the mapper writes the generated key onto this same entity
        // instance.
        cmsHotspotContentVo.setCmsHotspotContentId(entity.getId());
    }

    private CmsHotspotContentEntity toEntity(CmsHotspotContentVo cmsHotspotContentVo) {
        CmsHotspotContentEntity cmsHotspotContentEntity = new CmsHotspotContentEntity();
        BeanUtils.copyProperties(cmsHotspotContentVo, cmsHotspotContentEntity);
        // Done after copying, so the value object's id wins over anything copying put in the
        // entity's id.
        cmsHotspotContentEntity.setId(cmsHotspotContentVo.getCmsHotspotContentId());
        return cmsHotspotContentEntity;
    }
}
