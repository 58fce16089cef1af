package com.jalvivia.xjd.cms.service.impl;

import com.jalvivia.xjd.cms.domain.TradeLoanAgreementVo;
import com.jalvivia.xjd.cms.entity.TradeLoanAgreementEntity;
import com.jalvivia.xjd.cms.mapper.TradeLoanAgreementMapper;
import com.jalvivia.xjd.cms.service.TradeLoanAgreementService;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Agreement records on t_trade_loan_agreement. The value object's tradeLoanAgreementId is the row
 * id.
 */
@Service
public class TradeLoanAgreementServiceImpl implements TradeLoanAgreementService {

    @Autowired
    private TradeLoanAgreementMapper tradeLoanAgreementMapper;

    /**
     * Stores the record under the given template type, whatever type the value object holds; the
     * generated id is written back to tradeLoanAgreementId.
     */
    @Override
    public void recordTradeLoanAgreement(TradeLoanAgreementVo tradeLoanAgreement, int type) {
        TradeLoanAgreementEntity tradeLoanAgreementEntity = new TradeLoanAgreementEntity();
        BeanUtils.copyProperties(tradeLoanAgreement, tradeLoanAgreementEntity);
        tradeLoanAgreementEntity.setType(type);
        tradeLoanAgreementMapper.insert(tradeLoanAgreementEntity);
        tradeLoanAgreement.setTradeLoanAgreementId(tradeLoanAgreementEntity.getId());
    }

    /**
     * The newest record of that type for the trade, or null when there is none.
     */
    @Override
    public TradeLoanAgreementVo selectByTradeNo(String tradeNo, int type) {
        TradeLoanAgreementEntity tradeLoanAgreementEntity = tradeLoanAgreementMapper.selectByTradeNo(tradeNo, type);
        if (tradeLoanAgreementEntity == null) {
            return null;
        }
        TradeLoanAgreementVo tradeLoanAgreementVo = new TradeLoanAgreementVo();
        BeanUtils.copyProperties(tradeLoanAgreementEntity, tradeLoanAgreementVo);
        tradeLoanAgreementVo.setTradeLoanAgreementId(tradeLoanAgreementEntity.getId());
        return tradeLoanAgreementVo;
    }
}
