/*
 * Declares access to popup push messages, where each push row points at a separate detail row.
 * Reads return the two combined as a MessagePush, and update takes both entities together. Lookup,
 * listing, deletion and marking as read work by user or by filter entities with paging.
 */
package com.jalvivia.youqian.message.dao;

import com.jalvivia.common.api.Page;
import com.jalvivia.common.dao.BaseDAO1;
import com.jalvivia.youqian.message.domain.MessagePush;
import com.jalvivia.youqian.message.entity.MessagePushDetailEntity;
import com.jalvivia.youqian.message.entity.MessagePushEntity;

import java.util.List;

/**
 * <p>
 * 弹窗消息表 服务类
 * </p>
 */
public interface MessagePushDAO extends BaseDAO1<MessagePushEntity> {

    MessagePush getByUserId(Long userId);

    List<MessagePush> getList(MessagePushEntity messagePushEntity, MessagePushDetailEntity messagePushDetailEntity, Page page);

    Boolean deleteByUserId(Long userId);

    /**
     * 通过userId 批量设置推送消息的状态为已读
     *
     * @param userId
     * @return Boolean
     */
    Boolean updateAllToReadByUserId(Long userId);

    Boolean update(MessagePushEntity messagePushEntity, MessagePushDetailEntity messagePushDetailEntity);
}
