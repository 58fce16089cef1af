/*
 * Declares batch send task data access on top of BaseDAO1. It can insert a task, update one by id,
 * and find tasks by a status together with either one batch type or a list of them.
 */
package com.jalvivia.youqian.message.dao;

import com.jalvivia.common.dao.BaseDAO1;
import com.jalvivia.youqian.message.entity.MessageBatchTaskEntity;

import java.util.List;

/**
 * <p>
 * 批量发送任务状态表
 * </p>
 */
public interface MessageBatchTaskDAO extends BaseDAO1<MessageBatchTaskEntity> {

    Boolean add(MessageBatchTaskEntity messageBatchTaskEntity);

    List<MessageBatchTaskEntity> getByTypesAndStatus(List<Integer> batchType, Integer status);

    List<MessageBatchTaskEntity> getByTypeAndStatus(Integer batchType, Integer status);

    Long updateById(MessageBatchTaskEntity messageBatchTaskEntity);
}
