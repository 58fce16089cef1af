package com.jalvivia.youqian.message.mapper.base;

import com.jalvivia.common.dao.BaseMapper;
import com.jalvivia.youqian.message.entity.MessageSendSmsDetailEntity;

/**
 * Row operations on t_message_send_sms_detail.
 */
public interface MessageSendSmsDetailEntityMapper extends BaseMapper<MessageSendSmsDetailEntity> {
}
