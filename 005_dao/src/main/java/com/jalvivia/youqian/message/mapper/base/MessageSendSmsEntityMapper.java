package com.jalvivia.youqian.message.mapper.base;

import com.jalvivia.common.dao.BaseMapper;
import com.jalvivia.youqian.message.entity.MessageSendSmsEntity;

/**
 * Row operations on t_message_send_sms.
 */
public interface MessageSendSmsEntityMapper extends BaseMapper<MessageSendSmsEntity> {
}
