/*
 * Declares paired statistics queries: each list method returns rows for a TBiRequestEntity, and
 * its matching Num method returns an Integer for the same argument type.
 */
package com.jalvivia.xjd.cms.mapper;

import com.jalvivia.xjd.cms.biEntity.TBiRequestEntity;
import com.jalvivia.xjd.cms.biEntity.TIntoAccountEntity;
import com.jalvivia.xjd.cms.biEntity.TLoanCountEntity;
import com.jalvivia.xjd.cms.biEntity.TOrderCountEntity;
import com.jalvivia.xjd.cms.biEntity.UserBehaviorCountEntity;

import java.util.List;

public interface TTradeMapper {

    /**
     * 用户行为统计
     */
    List<UserBehaviorCountEntity> getUserBehaviorList(TBiRequestEntity biRequestEntity);

    /**
     * Takes the same request type as getUserBehaviorList, so one filter object can feed both
     * calls.
     */
    Integer getUserBehaviorListNum(TBiRequestEntity biRequestEntity);

    /**
     * 订单统计
     */
    List<TOrderCountEntity> selectOrderCountList(TBiRequestEntity biRequestEntity) ;

    /**
     * Pairs with selectOrderCountList through the shared request type.
     */
    Integer selectOrderCountListNum(TBiRequestEntity biRequestEntity);

    /**
     * 出款统计
     */
    List<TLoanCountEntity> selectLoanCountList(TBiRequestEntity biRequestEntity) ;

    /**
     * Pairs with selectLoanCountList.
     */
    Integer selectLoanCountListNum(TBiRequestEntity biRequestEntity);

    /**
     * 入账统计
     */
    List<TIntoAccountEntity> selectIntoAccountCountList(TBiRequestEntity biRequestEntity) ;

    /**
     * Pairs with selectIntoAccountCountList.
     */
    Integer selectIntoAccountCountListNum(TBiRequestEntity biRequestEntity);

}
