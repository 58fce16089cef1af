package com.jalvivia.youqian.message.mapper.base;

import com.jalvivia.common.dao.BaseMapper;
import com.jalvivia.youqian.message.entity.MessageSendSmsStatEntity;

/**
 * Row operations on t_message_send_sms_stat.
 */
public interface MessageSendSmsStatEntityMapper extends BaseMapper<MessageSendSmsStatEntity> {
}
