/*
 * Gives push detail rows only the inherited BaseDAO1 operations, backed by the detail entity
 * mapper.
 */
package com.jalvivia.youqian.message.dao.impl;

import com.jalvivia.common.dao.BaseDAO1Impl;
import com.jalvivia.youqian.message.dao.MessagePushDetailDAO;
import com.jalvivia.youqian.message.entity.MessagePushDetailEntity;
import com.jalvivia.youqian.message.mapper.base.MessagePushDetailEntityMapper;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

/**
 * <p>
 * 弹窗消息详情表  服务实现类
 * </p>
 */
@Repository
public class MessagePushDetailDAOImpl extends BaseDAO1Impl<MessagePushDetailEntity> implements MessagePushDetailDAO {

    @Autowired
    private MessagePushDetailEntityMapper messagePushDetailEntityMapper;

    /**
     * Spring runs this after field injection, so the base class receives an already injected
     * mapper.
     */
    @Autowired
    public void setBaseMapper() {
        super.setBaseMapper(messagePushDetailEntityMapper);
    }
}
