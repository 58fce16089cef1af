/*
 * Implements SMS statistics access with one entity mapper. That mapper serves both as the base
 * mapper and for the selective update by primary key.
 */
package com.jalvivia.youqian.message.dao.impl;

import com.jalvivia.common.dao.BaseDAO1Impl;
import com.jalvivia.youqian.message.consts.RowsConsts;
import com.jalvivia.youqian.message.dao.MessageSendStatDAO;
import com.jalvivia.youqian.message.entity.MessageSendSmsStatEntity;
import com.jalvivia.youqian.message.mapper.base.MessageSendSmsStatEntityMapper;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

/**
 * <p>
 * 对应t_message_send_sms_stat表
 * </p>
 */
@Repository
public class MessageSendStatDAOImpl extends BaseDAO1Impl<MessageSendSmsStatEntity> implements MessageSendStatDAO {

    @Autowired
    private MessageSendSmsStatEntityMapper messageSendSmsStatEntityMapper;

    /**
     * Invoked by Spring after field injection, once the mapper field is filled.
     */
    @Autowired
    public void setBaseMapper() {
        super.setBaseMapper(messageSendSmsStatEntityMapper);
    }

    /**
     * Reports true when more than RowsConsts.EFFECT_ROWS_ZERO rows were updated.
     */
    @Override
    public Boolean smsStatUpdate(final MessageSendSmsStatEntity messageSendSmsStatEntity) {
        Integer rows = messageSendSmsStatEntityMapper.updateByPrimaryKeySelective(messageSendSmsStatEntity);
        return rows > RowsConsts.EFFECT_ROWS_ZERO;
    }

}
