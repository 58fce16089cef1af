/*
 * Declares SMS send statistics access; beyond BaseDAO1 it adds one update that reports whether it
 * changed a row.
 */
package com.jalvivia.youqian.message.dao;

import com.jalvivia.common.dao.BaseDAO1;
import com.jalvivia.youqian.message.entity.MessageSendSmsStatEntity;

/**
 * <p>
 * 对应t_message_send_sms_stat表
 * </p>
 */
public interface MessageSendStatDAO extends BaseDAO1<MessageSendSmsStatEntity> {

    Boolean smsStatUpdate(MessageSendSmsStatEntity messageSendSmsStatEntity);
}
