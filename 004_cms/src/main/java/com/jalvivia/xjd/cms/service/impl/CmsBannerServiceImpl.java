/*
 * Maps banner queries and writes onto mapper calls. Reads go through toVoList, which copies each
 * row into a value object. The writes either change the shelve flag or insert a copied row.
 */
package com.jalvivia.xjd.cms.service.impl;

import com.jalvivia.xjd.cms.domain.CmsBannerVo;
import com.jalvivia.xjd.cms.entity.CmsBannerEntity;
import com.jalvivia.xjd.cms.enums.AppTypeEnum;
import com.jalvivia.xjd.cms.enums.DisplayEnum;
import com.jalvivia.xjd.cms.enums.LocationTypeEnum;
import com.jalvivia.xjd.cms.mapper.CmsBannerMapper;
import com.jalvivia.xjd.cms.params.CmsBannerQueryParam;
import com.jalvivia.xjd.cms.service.CmsBannerService;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Banners on t_cms_banner. The value object's cmsHotspotId is the banner's id.
 */
@Service
public class CmsBannerServiceImpl implements CmsBannerService {

    @Autowired
    private CmsBannerMapper cmsBannerMapper;

    @Override
    public List<CmsBannerVo> getBannerEntityByParam(CmsBannerQueryParam cmsBannerQueryParam) {
        // Both filters pass through unchanged, so a null app type or effective value widens the
        // query instead of failing; a null param object throws.
        return toVoList(cmsBannerMapper.selectByAppTypeAndEffective(cmsBannerQueryParam.getAppType(),
                cmsBannerQueryParam.getEffective()));
    }

    @Override
    public List<CmsBannerVo> getShelveBannerByLocation(AppTypeEnum appType, LocationTypeEnum locationType) {
        // Both enums are dereferenced, so neither argument may be null.
        return toVoList(cmsBannerMapper.selectShelveByLocation(appType.getType(), locationType.getType()));
    }

    @Override
    public void unShelve(Long id) {
        // Only the flag is written and the row is kept; the row count is dropped, so an unknown id
        // passes silently.
        cmsBannerMapper.updateShelve(id, DisplayEnum.FALSE.getType());
    }

    /**
     * The generated id is written back to the value object's cmsHotspotId.
     */
    @Override
    public void addBanner(CmsBannerVo cmsBannerVo) {
        CmsBannerEntity cmsBannerEntity = new CmsBannerEntity();
        BeanUtils.copyProperties(cmsBannerVo, cmsBannerEntity);
        cmsBannerMapper.insert(cmsBannerEntity);
        cmsBannerVo.setCmsHotspotId(cmsBannerEntity.getId());
    }

    private List<CmsBannerVo> toVoList(List<CmsBannerEntity> cmsBannerEntities) {
        List<CmsBannerVo> cmsBannerVos = new ArrayList<>();
        for (CmsBannerEntity cmsBannerEntity : cmsBannerEntities) {
            CmsBannerVo cmsBannerVo = new CmsBannerVo();
            BeanUtils.copyProperties(cmsBannerEntity, cmsBannerVo);
            // Set after copying so the row id lands in cmsHotspotId whatever property copying did.
            cmsBannerVo.setCmsHotspotId(cmsBannerEntity.getId());
            cmsBannerVos.add(cmsBannerVo);
        }
        return cmsBannerVos;
    }
}
