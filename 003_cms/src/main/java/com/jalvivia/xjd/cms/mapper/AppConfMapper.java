package com.jalvivia.xjd.cms.mapper;

import com.jalvivia.xjd.cms.entity.AppConfEntity;

import java.util.List;

/**
 * Rows of t_app_conf, the per-channel switch rules of the app.
 */
public interface AppConfMapper {

    /**
     * All rules in id order, the order in which they apply.
     */
    List<AppConfEntity> selectAll();
}
