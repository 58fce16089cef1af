package com.jalvivia.youqian.message.mapper;

/**
 * Queries on t_message_send_sms_detail (none beyond the row operations).
 */
public interface MessageSendSmsDetailMapper {
}
