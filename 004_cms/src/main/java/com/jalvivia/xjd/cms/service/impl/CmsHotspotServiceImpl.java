/*
 * Serves hotspot lists and edits. Both list methods call the same displayed-hotspot query, one
 * passing a null display type. toVoList then loads each hotspot's regions through
 * CmsHotspotContentService, one query per hotspot. Updates and inserts go through toEntity, which
 * carries cmsHotspotId into the entity id.
 */
package com.jalvivia.xjd.cms.service.impl;

import com.jalvivia.xjd.cms.domain.CmsHotspotVo;
import com.jalvivia.xjd.cms.entity.CmsHotspotEntity;
import com.jalvivia.xjd.cms.enums.AppTypeEnum;
import com.jalvivia.xjd.cms.enums.DisplayEnum;
import com.jalvivia.xjd.cms.enums.DisplayTypeEnum;
import com.jalvivia.xjd.cms.mapper.CmsHotspotMapper;
import com.jalvivia.xjd.cms.service.CmsHotspotContentService;
import com.jalvivia.xjd.cms.service.CmsHotspotService;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Hotspots on t_cms_hotspot. The lists hold only displayed hotspots, in list order, each with its
 * regions. The value object's cmsHotspotId is the row id.
 */
@Service
public class CmsHotspotServiceImpl implements CmsHotspotService {

    @Autowired
    private CmsHotspotMapper cmsHotspotMapper;

    @Autowired
    private CmsHotspotContentService cmsHotspotContentService;

    @Override
    public List<CmsHotspotVo> getHotspotList(Integer app) {
        // A null display type drops that filter, so hotspots of every display type come back; app
        // is passed on unchecked.
        return toVoList(cmsHotspotMapper.selectDisplayed(app, null));
    }

    @Override
    public List<CmsHotspotVo> getHotspotListByDisplayType(DisplayTypeEnum displayType, AppTypeEnum appType) {
        // Both enums are dereferenced here, so null for either throws before any query runs.
        return toVoList(cmsHotspotMapper.selectDisplayed(appType.getType(), displayType.getType()));
    }

    /**
     * Writes the non-null fields to the hotspot with the value object's cmsHotspotId; its regions
     * are not touched.
     */
    @Override
    public void updateCmsHotspot(CmsHotspotVo cmsHotspotVo) {
        cmsHotspotMapper.updateByPrimaryKeySelective(toEntity(cmsHotspotVo));
    }

    /**
     * Adds the hotspot alone, not its regions; the generated id is written back to cmsHotspotId.
     */
    @Override
    public void addCmsHotspot(CmsHotspotVo cmsHotspotVo) {
        CmsHotspotEntity entity = toEntity(cmsHotspotVo);
        cmsHotspotMapper.insert(entity);
        cmsHotspotVo.setCmsHotspotId(entity.getId());
    }

    @Override
    public void unShelve(Long id) {
        // Only the hotspot's display flag changes; its regions stay in their own table untouched.
        cmsHotspotMapper.updateDisplay(id, DisplayEnum.FALSE.getType());
    }

    private CmsHotspotEntity toEntity(CmsHotspotVo cmsHotspotVo) {
        CmsHotspotEntity cmsHotspotEntity = new CmsHotspotEntity();
        BeanUtils.copyProperties(cmsHotspotVo, cmsHotspotEntity);
        // Set after copying so cmsHotspotId, not any copied id, decides which row is written.
        cmsHotspotEntity.setId(cmsHotspotVo.getCmsHotspotId());
        return cmsHotspotEntity;
    }

    private List<CmsHotspotVo> toVoList(List<CmsHotspotEntity> cmsHotspotEntities) {
        List<CmsHotspotVo> cmsHotspotVos = new ArrayList<>();
        for (CmsHotspotEntity cmsHotspotEntity : cmsHotspotEntities) {
            CmsHotspotVo cmsHotspotVo = new CmsHotspotVo();
            BeanUtils.copyProperties(cmsHotspotEntity, cmsHotspotVo);
            cmsHotspotVo.setCmsHotspotId(cmsHotspotEntity.getId());
            // One query per hotspot, so ten hotspots cost eleven queries in all; each region
            // arrives with its own id set.
            cmsHotspotVo.setHotspotContents(cmsHotspotContentService.getHotspotContent(cmsHotspotEntity.getId()));
            cmsHotspotVos.add(cmsHotspotVo);
        }
        return cmsHotspotVos;
    }
}
