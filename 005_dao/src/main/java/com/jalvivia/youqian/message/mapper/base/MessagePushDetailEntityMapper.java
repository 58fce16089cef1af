package com.jalvivia.youqian.message.mapper.base;

import com.jalvivia.common.dao.BaseMapper;
import com.jalvivia.youqian.message.entity.MessagePushDetailEntity;

/**
 * Row operations on t_message_push_detail.
 */
public interface MessagePushDetailEntityMapper extends BaseMapper<MessagePushDetailEntity> {
}
