/*
 * Declares access to SMS send records, each split into a main row and a detail row that reads join
 * into one MessageSendSms. Records are fetched, deleted or updated per user, and listed by filter
 * with paging.
 */
package com.jalvivia.youqian.message.dao;

import com.jalvivia.common.api.Page;
import com.jalvivia.common.dao.BaseDAO1;
import com.jalvivia.youqian.message.domain.MessageSendSms;
import com.jalvivia.youqian.message.entity.MessageSendSmsDetailEntity;
import com.jalvivia.youqian.message.entity.MessageSendSmsEntity;

import java.util.List;

/**
 * <p>
 * 消息发送  接口服务层
 * </p>
 */
public interface MessageSendDAO extends BaseDAO1<MessageSendSmsEntity> {

    MessageSendSms getByUserId(Long userId);

    List<MessageSendSms> getList(MessageSendSmsEntity messageSendSmsEntity, MessageSendSmsDetailEntity messageSendSmsDetailEntity, Page page);

    Boolean deleteByUserId(Long userId);

    Boolean update(MessageSendSmsEntity messageSendSmsEntity, MessageSendSmsDetailEntity messageSendSmsDetailEntity);
}
