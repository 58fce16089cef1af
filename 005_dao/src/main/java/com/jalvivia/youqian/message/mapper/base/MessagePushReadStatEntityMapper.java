package com.jalvivia.youqian.message.mapper.base;

import com.jalvivia.common.dao.BaseMapper;
import com.jalvivia.youqian.message.entity.MessagePushReadStatEntity;

/**
 * Row operations on t_message_push_read_stat.
 */
public interface MessagePushReadStatEntityMapper extends BaseMapper<MessagePushReadStatEntity> {
}
