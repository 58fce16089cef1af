/*
 * Implements batch task access with two mappers. The entity mapper does insert and update by
 * primary key and also backs the inherited BaseDAO1 operations. The other mapper runs the type and
 * status queries.
 */
package com.jalvivia.youqian.message.dao.impl;

import com.jalvivia.common.dao.BaseDAO1Impl;
import com.jalvivia.youqian.message.consts.RowsConsts;
import com.jalvivia.youqian.message.dao.MessageBatchTaskDAO;
import com.jalvivia.youqian.message.entity.MessageBatchTaskEntity;
import com.jalvivia.youqian.message.mapper.MessageBatchTaskMapper;
import com.jalvivia.youqian.message.mapper.base.MessageBatchTaskEntityMapper;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

/**
 * <p>
 * 批量发送任务状态表  服务实现类
 * </p>
 */
@Repository
public class MessageBatchTaskDAOImpl extends BaseDAO1Impl<MessageBatchTaskEntity> implements MessageBatchTaskDAO {

    /**
     * Entity mapper for insert and update by primary key; it is also registered as the base
     * mapper.
     */
    @Autowired
    private MessageBatchTaskEntityMapper messageBatchTaskEntityMapper;

    @Autowired
    private MessageBatchTaskMapper messageBatchTaskMapper;

    /**
     * Spring invokes autowired methods after field injection, so the entity mapper is already set
     * when it is passed to the base class here.
     */
    @Autowired
    public void setBaseMapper() {
        super.setBaseMapper(messageBatchTaskEntityMapper);
    }

    @Override
    public Boolean add(MessageBatchTaskEntity messageBatchTaskEntity) {

        Integer rows = messageBatchTaskEntityMapper.insert(messageBatchTaskEntity);
        return rows > RowsConsts.EFFECT_ROWS_ZERO;
    }

    @Override
    public List<MessageBatchTaskEntity> getByTypesAndStatus(List<Integer> batchType, Integer status) {

        return messageBatchTaskMapper.selectByTypesAndStatus(batchType, status);

    }

    @Override
    public List<MessageBatchTaskEntity> getByTypeAndStatus(Integer batchType, Integer status) {

        return messageBatchTaskMapper.selectByTypeAndStatus(batchType, status);
    }

    /**
     * Returns the entity's own id rather than the update count, so the result is the same whether
     * or not a row matched.
     */
    @Override
    public Long updateById(MessageBatchTaskEntity messageBatchTaskEntity) {

        messageBatchTaskEntityMapper.updateByPrimaryKey(messageBatchTaskEntity);

        return messageBatchTaskEntity.getId();
    }
}
