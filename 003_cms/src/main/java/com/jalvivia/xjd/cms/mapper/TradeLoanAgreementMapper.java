package com.jalvivia.xjd.cms.mapper;

import com.jalvivia.xjd.cms.entity.TradeLoanAgreementEntity;

import org.apache.ibatis.annotations.Param;

/**
 * Rows of t_trade_loan_agreement, the agreement documents made for trades and users.
 */
public interface TradeLoanAgreementMapper {

    /**
     * Inserts the row and fills its generated id; returns the row count.
     */
    Integer insert(TradeLoanAgreementEntity tradeLoanAgreementEntity);

    /**
     * The newest undeleted agreement of that type for the trade, or null.
     */
    TradeLoanAgreementEntity selectByTradeNo(@Param("tradeNo") String tradeNo, @Param("type") Integer type);
}
