package com.jalvivia.youqian.message.client;

import com.jalvivia.youqian.message.entity.MessageBatchTaskEntity;

import java.util.List;

/**
 * Batch sending tasks (批量发送任务).
 */
public interface MessageBatchTaskService {

    /**
     * Adds an unhandled task and returns its id.
     */
    Long add(Integer type, String data, Long adminId);

    /**
     * Tasks of any of the given types in the given status; null for no types.
     */
    List<MessageBatchTaskEntity> getByTypesAndStatus(List<Integer> batchTypes, Integer status);

    List<MessageBatchTaskEntity> getByTypeAndStatus(Integer batchType, Integer status);

    /**
     * Sets the task's status; returns its id, or null when there is no such task.
     */
    Long updateById(Long id, Integer status);
}
