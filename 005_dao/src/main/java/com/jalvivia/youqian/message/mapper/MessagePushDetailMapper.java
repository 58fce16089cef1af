package com.jalvivia.youqian.message.mapper;

/**
 * Queries on t_message_push_detail (none beyond the row operations).
 */
public interface MessagePushDetailMapper {
}
