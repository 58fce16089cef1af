/*
 * Serves four BI count lists (user behaviour, orders, loans and into-account sums) by the same
 * steps. Each public method builds one TBiRequestEntity with toRequest from the parameter's dates,
 * a paid channel and the page window. It sets the page's total count if there is a page, reads the
 * rows through TTradeMapper, and turns them into value objects with copyList. The one request
 * object feeds both mapper calls of a method.
 */
package com.jalvivia.xjd.cms.service.impl;

import com.jalvivia.common.api.Page;
import com.jalvivia.common.entity.BaseEntity;
import com.jalvivia.xjd.cms.biEntity.TBiRequestEntity;
import com.jalvivia.xjd.cms.domain.TIntoAccountCountVo;
import com.jalvivia.xjd.cms.domain.TLoanCountVo;
import com.jalvivia.xjd.cms.domain.TOrderCountVo;
import com.jalvivia.xjd.cms.domain.UserBehaviorCountVo;
import com.jalvivia.xjd.cms.mapper.TTradeMapper;
import com.jalvivia.xjd.cms.params.IntoAccountCountParam;
import com.jalvivia.xjd.cms.params.UserBehaviorCountParam;
import com.jalvivia.xjd.cms.service.UserBehaviorService;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * BI statistics through TTradeMapper. When the parameter carries a page, its total count is set
 * from the Num query of the same filter before the page of rows is read.
 */
@Service
public class UserBehaviorServiceImpl implements UserBehaviorService<BaseEntity> {

    @Autowired
    private TTradeMapper tTradeMapper;

    @Override
    public List<UserBehaviorCountVo> getUserBehaviorList(UserBehaviorCountParam param) {
        // No paid channel is passed for this list, so the request carries null there.
        TBiRequestEntity biRequestEntity = toRequest(param.getStartDate(), param.getEndDate(), null, param.getPage());
        if (param.getPage() != null) {
            // The count goes back into the caller's own Page object, so the caller reads it there
            // after the call; with no page, no count query runs at all.
            param.getPage().setTotalCount(zeroIfNull(tTradeMapper.getUserBehaviorListNum(biRequestEntity)));
        }
        // Row fields with no like-named property on the value object are dropped in the copy.
        return copyList(tTradeMapper.getUserBehaviorList(biRequestEntity), UserBehaviorCountVo.class);
    }

    @Override
    public List<TOrderCountVo> selectOrderCountList(UserBehaviorCountParam param) {
        TBiRequestEntity biRequestEntity = toRequest(param.getStartDate(), param.getEndDate(), null, param.getPage());
        if (param.getPage() != null) {
            param.getPage().setTotalCount(zeroIfNull(tTradeMapper.selectOrderCountListNum(biRequestEntity)));
        }
        return copyList(tTradeMapper.selectOrderCountList(biRequestEntity), TOrderCountVo.class);
    }

    @Override
    public List<TLoanCountVo> selectLoanCountList(UserBehaviorCountParam param) {
        TBiRequestEntity biRequestEntity = toRequest(param.getStartDate(), param.getEndDate(), null, param.getPage());
        if (param.getPage() != null) {
            param.getPage().setTotalCount(zeroIfNull(tTradeMapper.selectLoanCountListNum(biRequestEntity)));
        }
        return copyList(tTradeMapper.selectLoanCountList(biRequestEntity), TLoanCountVo.class);
    }

    @Override
    public List<TIntoAccountCountVo> selectIntoAccountCountList(IntoAccountCountParam param) {
        // Only this list passes a paid channel from its parameter into the request.
        TBiRequestEntity biRequestEntity = toRequest(param.getStartDate(), param.getEndDate(),
                param.getPaidChannel(), param.getPage());
        if (param.getPage() != null) {
            param.getPage().setTotalCount(zeroIfNull(tTradeMapper.selectIntoAccountCountListNum(biRequestEntity)));
        }
        return copyList(tTradeMapper.selectIntoAccountCountList(biRequestEntity), TIntoAccountCountVo.class);
    }

    /**
     * The page's startIndex and pageSize are copied as they are, so a page with startIndex 20 and
     * pageSize 10 gives a request window of 20 and 10. With no page both stay unset on the
     * request.
     */
    private TBiRequestEntity toRequest(String startDate, String endDate, Integer paidChannel, Page page) {
        // The setters return the entity itself, which lets them be chained on the new object.
        TBiRequestEntity biRequestEntity = new TBiRequestEntity()
                .setStartDate(startDate)
                .setEndDate(endDate)
                .setPaidChannel(paidChannel);
        if (page != null) {
            biRequestEntity.setStartIndex(page.getStartIndex()).setPageSize(page.getPageSize());
        }
        return biRequestEntity;
    }

    /**
     * The Num queries return a boxed Integer, which is taken as 0 when null.
     */
    private Integer zeroIfNull(Integer num) {
        return num == null ? 0 : num;
    }

    /**
     * Each row gets a fresh value object made by the class's no-argument constructor, then filled
     * by matching property names. The result keeps the rows' order and size, and empty rows give
     * an empty list.
     */
    private <E, V> List<V> copyList(List<E> rows, Class<V> voClass) {
        List<V> vos = new ArrayList<>();
        for (E row : rows) {
            V vo = BeanUtils.instantiateClass(voClass);
            BeanUtils.copyProperties(row, vo);
            vos.add(vo);
        }
        return vos;
    }
}
