package com.jalvivia.youqian.message.dao;

import com.jalvivia.common.dao.BaseDAO1;
import com.jalvivia.youqian.message.entity.MessageSendSmsDetailEntity;

/**
 * <p>
 * 对应t_message_send_sms_detail表
 * </p>
 */
public interface MessageSendDetailDAO extends BaseDAO1<MessageSendSmsDetailEntity> {

}
