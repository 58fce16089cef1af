/*
 * Implements push read statistics access. Click count updates go through the entity mapper by
 * primary key. Date range listing goes through the other mapper, which both counts and pages the
 * rows.
 */
package com.jalvivia.youqian.message.dao.impl;

import com.jalvivia.common.api.Page;
import com.jalvivia.common.dao.BaseDAO1Impl;
import com.jalvivia.common.utils.DateUtil;
import com.jalvivia.youqian.message.consts.RowsConsts;
import com.jalvivia.youqian.message.dao.MessagePushStatDAO;
import com.jalvivia.youqian.message.domain.PushStat;
import com.jalvivia.youqian.message.entity.MessagePushReadStatEntity;
import com.jalvivia.youqian.message.mapper.MessagePushReadStatMapper;
import com.jalvivia.youqian.message.mapper.base.MessagePushReadStatEntityMapper;

import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

/**
 * <p>
 * 消息推送 点击数据  消息推送数据 map结构  服务实现类
 * </p>
 */
@Repository
public class MessagePushStatDAOImpl extends BaseDAO1Impl<MessagePushReadStatEntity> implements MessagePushStatDAO {

    @Autowired
    private MessagePushReadStatEntityMapper messagePushReadStatEntityMapper;

    @Autowired
    private MessagePushReadStatMapper messagePushReadStatMapper;


    /**
     * Registers the entity mapper with the base class once field injection is done.
     */
    @Autowired
    public void setBaseMapper() {
        super.setBaseMapper(messagePushReadStatEntityMapper);
    }

    /**
     * Updates the given row by its primary key. Returns true when more than
     * RowsConsts.EFFECT_ROWS_ZERO rows changed.
     */
    @Override
    public Boolean updateClickCount(final MessagePushReadStatEntity messagePushReadStatEntity) {
        final Integer rows = messagePushReadStatEntityMapper.updateByPrimaryKey(messagePushReadStatEntity);
        return rows > RowsConsts.EFFECT_ROWS_ZERO;
    }

    /**
     * Both date strings are converted with DateUtil before either query runs. The same pair bounds
     * both the count and the page select, so the total stored on the page matches the range being
     * listed.
     */
    @Override
    public List<MessagePushReadStatEntity> getPushStatList(final PushStat pushStat, final Page page) {
        Date startDate = DateUtil.convertStringToDate(pushStat.getStartDate());
        Date endDate = DateUtil.convertStringToDate(pushStat.getEndDate());
        page.setTotalCount(messagePushReadStatMapper.countMessagePushReadStatByDate(startDate, endDate));
        return messagePushReadStatMapper.selectMessagePushReadStat(startDate, endDate, page);
    }
}
