package com.jalvivia.youqian.message.mapper.base;

import com.jalvivia.common.dao.BaseMapper;
import com.jalvivia.youqian.message.entity.MessageBatchTaskEntity;

/**
 * Row operations on t_message_batch_task.
 */
public interface MessageBatchTaskEntityMapper extends BaseMapper<MessageBatchTaskEntity> {
}
