/*
 * Implements push message access over two tables: a push row holding a detail id, and a detail row
 * fetched by that id as its primary key. Reads load the push rows first, then one detail per row,
 * and merge each pair through MessageUtils into a MessagePush. Paged listing writes the total
 * count into the caller's Page before selecting. Updates write the push row, then write the detail
 * row only when a detail exists for the push row's detail id.
 */
package com.jalvivia.youqian.message.dao.impl;

import com.jalvivia.common.api.Page;
import com.jalvivia.common.dao.BaseDAO1Impl;
import com.jalvivia.common.utils.CollectionUtils;
import com.jalvivia.youqian.message.consts.RowsConsts;
import com.jalvivia.youqian.message.dao.MessagePushDAO;
import com.jalvivia.youqian.message.domain.MessagePush;
import com.jalvivia.youqian.message.entity.MessagePushDetailEntity;
import com.jalvivia.youqian.message.entity.MessagePushEntity;
import com.jalvivia.youqian.message.mapper.MessagePushDetailMapper;
import com.jalvivia.youqian.message.mapper.MessagePushMapper;
import com.jalvivia.youqian.message.mapper.base.MessagePushDetailEntityMapper;
import com.jalvivia.youqian.message.mapper.base.MessagePushEntityMapper;
import com.jalvivia.youqian.message.util.MessageUtils;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

/**
 * <p>
 * 弹窗消息表  服务实现类
 * </p>
 */
@Repository
public class MessagePushDAOImpl extends BaseDAO1Impl<MessagePushEntity> implements MessagePushDAO {

    @Autowired
    private MessagePushMapper messagePushMapper;

    @Autowired
    private MessagePushEntityMapper messagePushEntityMapper;

    @Autowired
    private MessagePushDetailEntityMapper messagePushDetailEntityMapper;

    @Autowired
    private MessagePushDetailMapper messagePushDetailMapper;

    /**
     * Runs after field injection and registers the push entity mapper for the inherited BaseDAO1
     * operations.
     */
    @Autowired
    public void setBaseMapper() {
        super.setBaseMapper(messagePushEntityMapper);
    }

    /**
     * Returns null when the user has no push row. Otherwise the detail is looked up by the row's
     * detail id and passed to the merge even if that lookup returned null.
     */
    @Override
    public MessagePush getByUserId(final Long userId) {
        final MessagePushEntity messagePushEntity = messagePushMapper.selectOneByUserId(userId);
        if (null != messagePushEntity) {
            final MessagePushDetailEntity messagePushDetailEntity = messagePushDetailEntityMapper.selectByPrimaryKey(messagePushEntity.getDetailId());
            return MessageUtils.transMesEntityAndMesDetailEntityToMessagePush(messagePushEntity, messagePushDetailEntity);
        }
        return null;
    }


    /**
     * When the page query finds no rows, the result is null rather than an empty list. Push rows
     * whose detail is missing are dropped. For example, a page of ten rows with one missing detail
     * yields nine items, while the total count on the page still counts all of them.
     */
    @Override
    public List<MessagePush> getList(final MessagePushEntity messagePushEntity, final MessagePushDetailEntity messagePushDetailEntity, final Page page) {
        final List<MessagePush> messagePushList = new ArrayList<>();
        page.setTotalCount(messagePushMapper.countMessagePush(messagePushEntity));
        final List<MessagePushEntity> messagePushEntityList = messagePushMapper.selectMessagePush(messagePushEntity, page);
        if (CollectionUtils.isEmpty(messagePushEntityList)) {
            return null;
        } else {
            for (MessagePushEntity pushEntity : messagePushEntityList) {
                final MessagePushDetailEntity pushDetailEntity = messagePushDetailEntityMapper.selectByPrimaryKey(pushEntity.getDetailId());
                if (null != pushDetailEntity) {
                    final MessagePush messagePush = MessageUtils.transMesEntityAndMesDetailEntityToMessagePush(pushEntity, pushDetailEntity);
                    messagePushList.add(messagePush);
                }
            }
        }
        return messagePushList;
    }

    /**
     * True when more than RowsConsts.EFFECT_ROWS_ZERO push rows were deleted for the user.
     */
    @Override
    public Boolean deleteByUserId(final Long userId) {
        Integer pushRows = messagePushMapper.deleteByUserId(userId);
        return pushRows > RowsConsts.EFFECT_ROWS_ZERO;
    }

    /**
     * True when more than RowsConsts.EFFECT_ROWS_ZERO rows for the user were changed.
     */
    @Override
    public Boolean updateAllToReadByUserId(final Long userId) {
        Integer pushRows = messagePushMapper.updateAllToReadByUserId(userId);
        return pushRows > RowsConsts.EFFECT_ROWS_ZERO;
    }

    /**
     * Only the push row's update count decides the result. The existence check uses the push
     * entity's detail id, while the detail write is keyed by whatever the passed detail entity
     * carries.
     */
    @Override
    public Boolean update(final MessagePushEntity messagePushEntity, final MessagePushDetailEntity messagePushDetailEntity) {
        final Integer pushRows = messagePushEntityMapper.updateByPrimaryKeySelective(messagePushEntity);
        final MessagePushDetailEntity pushDetailEntity = messagePushDetailEntityMapper.selectByPrimaryKey(messagePushEntity.getDetailId());
        if (null != pushDetailEntity) {
            messagePushDetailEntityMapper.updateByPrimaryKeySelective(messagePushDetailEntity);
        }

        return pushRows > RowsConsts.EFFECT_ROWS_ZERO;
    }

}
