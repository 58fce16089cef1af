/*
 * Extends BaseService for a BaseEntity subtype with user-behavior statistics queries that return
 * count view objects.
 */
package com.jalvivia.xjd.cms.service;

import com.jalvivia.common.base.BaseService;
import com.jalvivia.common.entity.BaseEntity;
import com.jalvivia.xjd.cms.domain.TIntoAccountCountVo;
import com.jalvivia.xjd.cms.domain.TLoanCountVo;
import com.jalvivia.xjd.cms.domain.TOrderCountVo;
import com.jalvivia.xjd.cms.domain.UserBehaviorCountVo;
import com.jalvivia.xjd.cms.params.IntoAccountCountParam;
import com.jalvivia.xjd.cms.params.UserBehaviorCountParam;

import java.util.List;

/**
 * T binds BaseService's entity type, while these queries keep fixed return types.
 */
public interface UserBehaviorService<T extends BaseEntity> extends BaseService<T> {

    List<UserBehaviorCountVo> getUserBehaviorList(UserBehaviorCountParam param);

    /**
     * Order and loan counts take the same UserBehaviorCountParam as getUserBehaviorList; the
     * into-account count takes IntoAccountCountParam instead.
     */
    List<TOrderCountVo> selectOrderCountList(UserBehaviorCountParam userBehaviorListQueryParam);
    List<TLoanCountVo> selectLoanCountList(UserBehaviorCountParam userBehaviorListQueryParam);
    List<TIntoAccountCountVo> selectIntoAccountCountList(IntoAccountCountParam userBehaviorListQueryParam);

}
