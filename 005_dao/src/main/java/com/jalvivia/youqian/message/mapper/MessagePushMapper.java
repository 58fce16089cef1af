package com.jalvivia.youqian.message.mapper;

import com.jalvivia.common.api.Page;
import com.jalvivia.youqian.message.entity.MessagePushEntity;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * Queries on t_message_push. The filters match the entity's non-null fields.
 */
public interface MessagePushMapper {

    /**
     * The user's newest push row, or null.
     */
    MessagePushEntity selectOneByUserId(Long userId);

    Integer countMessagePush(@Param("entity") MessagePushEntity messagePushEntity);

    /**
     * One page of the matching rows, newest first.
     */
    List<MessagePushEntity> selectMessagePush(@Param("entity") MessagePushEntity messagePushEntity, @Param("page") Page page);

    Integer deleteByUserId(Long userId);

    /**
     * Marks all the user's push rows read.
     */
    Integer updateAllToReadByUserId(Long userId);
}
