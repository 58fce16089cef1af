package com.jalvivia.xjd.cms.service;

import com.jalvivia.xjd.cms.domain.CmsBannerVo;
import com.jalvivia.xjd.cms.enums.AppTypeEnum;
import com.jalvivia.xjd.cms.enums.LocationTypeEnum;
import com.jalvivia.xjd.cms.params.CmsBannerQueryParam;

import java.util.List;

/**
 * cms 后台banner轮播
 */
public interface CmsBannerService {

    /**
     * 根据app类型、生效状态 查询所有符合条件的banner
     * @param cmsBannerQueryParam
     * @return 符合条件的banner列表
     */
    List<CmsBannerVo> getBannerEntityByParam(CmsBannerQueryParam cmsBannerQueryParam);

    /**
     * 根据位置获取上线的banner 信息
     */
    List<CmsBannerVo> getShelveBannerByLocation(AppTypeEnum appType, LocationTypeEnum locationType);

    //根据banner表中主键id下线banner信息
    void unShelve (Long id);

    //新增banner
    void addBanner (CmsBannerVo cmsBannerVo);
}
