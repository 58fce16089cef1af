/*
 * Gives SMS detail rows only the inherited BaseDAO1 operations, using the detail entity mapper as
 * the base mapper.
 */
package com.jalvivia.youqian.message.dao.impl;

import com.jalvivia.common.dao.BaseDAO1Impl;
import com.jalvivia.youqian.message.dao.MessageSendDetailDAO;
import com.jalvivia.youqian.message.entity.MessageSendSmsDetailEntity;
import com.jalvivia.youqian.message.mapper.base.MessageSendSmsDetailEntityMapper;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

/**
 * <p>
 * 对应t_message_send_sms_detail表
 * </p>
 */
@Repository
public class MessageSendDetailDAOImpl extends BaseDAO1Impl<MessageSendSmsDetailEntity> implements MessageSendDetailDAO {

    @Autowired
    private MessageSendSmsDetailEntityMapper messageSendSmsDetailEntityMapper;

    /**
     * Spring calls this after field injection, so the mapper handed to the base class is already
     * set.
     */
    @Autowired
    public void setBaseMapper() {
        super.setBaseMapper(messageSendSmsDetailEntityMapper);
    }
}
