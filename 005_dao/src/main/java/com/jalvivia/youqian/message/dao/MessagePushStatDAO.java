/*
 * Declares access to push read statistics rows: updating a row's click count, and listing rows for
 * the date range held in a PushStat filter, one page at a time.
 */
package com.jalvivia.youqian.message.dao;

import com.jalvivia.common.api.Page;
import com.jalvivia.common.dao.BaseDAO1;
import com.jalvivia.youqian.message.domain.PushStat;
import com.jalvivia.youqian.message.entity.MessagePushReadStatEntity;

import java.util.List;

/**
 * <p>
 * 消息推送 点击数据  消息推送数据 map结构
 * </p>
 */
public interface MessagePushStatDAO extends BaseDAO1<MessagePushReadStatEntity> {

    Boolean updateClickCount(MessagePushReadStatEntity messagePushReadStatEntity);

    List<MessagePushReadStatEntity> getPushStatList(PushStat pushStat, Page page);
}
