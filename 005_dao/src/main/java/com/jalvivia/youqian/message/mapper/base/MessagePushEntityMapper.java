package com.jalvivia.youqian.message.mapper.base;

import com.jalvivia.common.dao.BaseMapper;
import com.jalvivia.youqian.message.entity.MessagePushEntity;

/**
 * Row operations on t_message_push.
 */
public interface MessagePushEntityMapper extends BaseMapper<MessagePushEntity> {
}
