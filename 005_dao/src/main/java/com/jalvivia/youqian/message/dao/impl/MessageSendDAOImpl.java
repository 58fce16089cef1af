/*
 * Implements SMS send record access over a main row that carries a detail id and a detail row
 * keyed by that id. Reads fetch the main rows, load each detail by primary key and merge the pair
 * through MessageUtils into a MessageSendSms. Paged listing sets the Page's total before selecting
 * the page. Updates write the main row, then write the detail row only if a detail exists for the
 * main row's detail id.
 */
package com.jalvivia.youqian.message.dao.impl;

import com.jalvivia.common.api.Page;
import com.jalvivia.common.dao.BaseDAO1Impl;
import com.jalvivia.common.utils.CollectionUtils;
import com.jalvivia.youqian.message.consts.RowsConsts;
import com.jalvivia.youqian.message.dao.MessageSendDAO;
import com.jalvivia.youqian.message.domain.MessageSendSms;
import com.jalvivia.youqian.message.entity.MessageSendSmsDetailEntity;
import com.jalvivia.youqian.message.entity.MessageSendSmsEntity;
import com.jalvivia.youqian.message.mapper.MessageSendSmsDetailMapper;
import com.jalvivia.youqian.message.mapper.MessageSendSmsMapper;
import com.jalvivia.youqian.message.mapper.base.MessageSendSmsDetailEntityMapper;
import com.jalvivia.youqian.message.mapper.base.MessageSendSmsEntityMapper;
import com.jalvivia.youqian.message.util.MessageUtils;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

/**
 * <p>
 * 消息发送  服务实现类
 * </p>
 */
@Repository
public class MessageSendDAOImpl extends BaseDAO1Impl<MessageSendSmsEntity> implements MessageSendDAO {

    @Autowired
    private MessageSendSmsEntityMapper messageSendSmsEntityMapper;

    @Autowired
    private MessageSendSmsMapper messageSendSmsMapper;

    @Autowired
    private MessageSendSmsDetailEntityMapper messageSendSmsDetailEntityMapper;

    @Autowired
    private MessageSendSmsDetailMapper messageSendSmsDetailMapper;

    /**
     * Called by Spring after field injection, so the main entity mapper is set before it becomes
     * the base mapper.
     */
    @Autowired
    public void setBaseMapper() {
        super.setBaseMapper(messageSendSmsEntityMapper);
    }

    /**
     * Returns null when the user has no SMS row. Otherwise the detail found by the row's detail id
     * goes into the merge, whether or not it is null.
     */
    @Override
    public MessageSendSms getByUserId(final Long userId) {
        final MessageSendSmsEntity messageSendSmsEntity = messageSendSmsMapper.selectOneMessageSendSms(userId);
        if (null == messageSendSmsEntity) {
            return null;
        }
        final MessageSendSmsDetailEntity messageSendSmsDetailEntity = messageSendSmsDetailEntityMapper.selectByPrimaryKey(messageSendSmsEntity.getDetailId());
        return MessageUtils.transSmsEntityAndSmsDetailEntityToSendSms(messageSendSmsEntity, messageSendSmsDetailEntity);
    }

    /**
     * Returns null instead of an empty list when the page query finds nothing. Rows whose detail
     * cannot be found are skipped. For example, a page of ten rows with two missing details yields
     * eight items, while the total count set on the page stays unchanged.
     */
    @Override
    public List<MessageSendSms> getList(final MessageSendSmsEntity messageSendSmsEntity, final MessageSendSmsDetailEntity messageSendSmsDetailEntity, final Page page) {
        final List<MessageSendSms> messageSendSmsList = new ArrayList<>();
        page.setTotalCount(messageSendSmsMapper.countMessageSms(messageSendSmsEntity));
        final List<MessageSendSmsEntity> messageSendSmsEntities = messageSendSmsMapper.selectMessageSendSmsList(messageSendSmsEntity, page);
        if (CollectionUtils.isEmpty(messageSendSmsEntities)) {
            return null;
        } else {
            for (MessageSendSmsEntity smsEntity : messageSendSmsEntities) {
                final MessageSendSmsDetailEntity smsDetailEntity = messageSendSmsDetailEntityMapper.selectByPrimaryKey(smsEntity.getDetailId());
                if (null != smsDetailEntity) {
                    final MessageSendSms messageSendSms = MessageUtils.transSmsEntityAndSmsDetailEntityToSendSms(smsEntity, smsDetailEntity);
                    messageSendSmsList.add(messageSendSms);
                }
            }
        }
        return messageSendSmsList;
    }

    /**
     * True only if more than RowsConsts.EFFECT_ROWS_ZERO rows were deleted for the user.
     */
    @Override
    public Boolean deleteByUserId(final Long userId) {
        int smsRows = messageSendSmsMapper.deleteByUserId(userId);
        return smsRows > RowsConsts.EFFECT_ROWS_ZERO;
    }

    /**
     * Only the main row's update count decides the result. The detail write is skipped when no
     * detail exists under the main entity's detail id; otherwise it is keyed by the passed detail
     * entity itself.
     */
    @Override
    public Boolean update(final MessageSendSmsEntity messageSendSmsEntity, final MessageSendSmsDetailEntity messageSendSmsDetailEntity) {
        Integer smsRows = messageSendSmsEntityMapper.updateByPrimaryKeySelective(messageSendSmsEntity);
        MessageSendSmsDetailEntity smsDetailEntity = messageSendSmsDetailEntityMapper.selectByPrimaryKey(messageSendSmsEntity.getDetailId());
        if (null != smsDetailEntity) {
            messageSendSmsDetailEntityMapper.updateByPrimaryKeySelective(messageSendSmsDetailEntity);
        }
        return smsRows > RowsConsts.EFFECT_ROWS_ZERO;
    }
}
