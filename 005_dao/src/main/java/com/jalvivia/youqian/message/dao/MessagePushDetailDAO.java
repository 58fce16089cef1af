package com.jalvivia.youqian.message.dao;

import com.jalvivia.common.dao.BaseDAO1;
import com.jalvivia.youqian.message.entity.MessagePushDetailEntity;

/**
 * <p>
 * 弹窗消息详情表 服务类
 * </p>
 */
public interface MessagePushDetailDAO extends BaseDAO1<MessagePushDetailEntity> {

}
