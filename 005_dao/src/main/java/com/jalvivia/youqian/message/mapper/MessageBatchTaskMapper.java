package com.jalvivia.youqian.message.mapper;

import com.jalvivia.youqian.message.entity.MessageBatchTaskEntity;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * Queries on t_message_batch_task.
 */
public interface MessageBatchTaskMapper {

    /**
     * Tasks whose type is any of the given ones and whose status is the given one.
     */
    List<MessageBatchTaskEntity> selectByTypesAndStatus(@Param("batchType") List<Integer> batchType, @Param("status") Integer status);

    List<MessageBatchTaskEntity> selectByTypeAndStatus(@Param("batchType") Integer batchType, @Param("status") Integer status);
}
