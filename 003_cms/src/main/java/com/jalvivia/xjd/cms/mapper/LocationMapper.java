package com.jalvivia.xjd.cms.mapper;

import com.jalvivia.common.api.Page;
import com.jalvivia.xjd.cms.entity.CityEntity;
import com.jalvivia.xjd.cms.entity.ProvinceEntity;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * Rows of t_province and t_city.
 */
public interface LocationMapper {

    ProvinceEntity selectProvinceById(Long id);

    /**
     * All provinces in id order.
     */
    List<ProvinceEntity> selectProvinceList();

    CityEntity selectCityById(Long id);

    Integer countCityByProvinceId(Long provinceId);

    /**
     * The province's cities in id order; a null page gives all of them.
     */
    List<CityEntity> selectCityByProvinceId(@Param("provinceId") Long provinceId, @Param("page") Page page);
}
