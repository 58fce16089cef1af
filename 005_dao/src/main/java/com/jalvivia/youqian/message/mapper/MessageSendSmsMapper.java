package com.jalvivia.youqian.message.mapper;

import com.jalvivia.common.api.Page;
import com.jalvivia.youqian.message.entity.MessageSendSmsEntity;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * Queries on t_message_send_sms. The filters match the entity's non-null fields.
 */
public interface MessageSendSmsMapper {

    /**
     * The user's newest SMS row, or null.
     */
    MessageSendSmsEntity selectOneMessageSendSms(Long userId);

    Integer countMessageSms(@Param("entity") MessageSendSmsEntity messageSendSmsEntity);

    /**
     * One page of the matching rows, newest first.
     */
    List<MessageSendSmsEntity> selectMessageSendSmsList(@Param("entity") MessageSendSmsEntity messageSendSmsEntity, @Param("page") Page page);

    Integer deleteByUserId(Long userId);
}
