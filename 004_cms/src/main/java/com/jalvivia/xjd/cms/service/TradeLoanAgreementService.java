package com.jalvivia.xjd.cms.service;

import com.jalvivia.xjd.cms.domain.TradeLoanAgreementVo;

/**
 * 协议照片生成表服务
 */
public interface TradeLoanAgreementService {
    /**
     * 记录协议
     * @param type 协议模板类型
     */
    void recordTradeLoanAgreement(TradeLoanAgreementVo tradeLoanAgreement, int type);

    /**
     * 根据tradeNo查询协议照片表
     * @param type 协议模板类型
     */
    TradeLoanAgreementVo selectByTradeNo(String tradeNo, int type);

}
