package com.jalvivia.youqian.message.entity;

import com.jalvivia.xjd.cms.entity.CmsBatchTaskEntity;

/**
 * A row of t_message_batch_task (批量发送任务状态表), the same row as the CMS's batch task.
 */
public class MessageBatchTaskEntity extends CmsBatchTaskEntity {
}
