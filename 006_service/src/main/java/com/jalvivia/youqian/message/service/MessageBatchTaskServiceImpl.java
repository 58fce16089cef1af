/*
 * Records and looks up batch message tasks. add stores a new task with the not-handled status and
 * a creation time, then returns its id. The two lookups filter tasks by one type or a list of
 * types, plus a status. updateById sets a new status and a modification time on an existing task.
 * Every method runs inside the class-level Spring transaction and hands storage to the injected
 * DAO.
 */
package com.jalvivia.youqian.message.service;

import com.jalvivia.common.utils.CollectionUtils;
import com.jalvivia.youqian.message.client.MessageBatchTaskService;
import com.jalvivia.youqian.message.dao.MessageBatchTaskDAO;
import com.jalvivia.youqian.message.entity.MessageBatchTaskEntity;
import com.jalvivia.youqian.message.enums.MessageBatchTaskStatusEnum;

import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class MessageBatchTaskServiceImpl implements MessageBatchTaskService {

    @Autowired
    private MessageBatchTaskDAO messageBatchTaskDAO;

    @Override
    public Long add(Integer type, String data, Long adminId) {
        MessageBatchTaskEntity batchTaskEntity = new MessageBatchTaskEntity();
        batchTaskEntity.setType(type);
        batchTaskEntity.setStatus(MessageBatchTaskStatusEnum.NO_HANDLING.getValue());
        batchTaskEntity.setData(data);
        // The admin id is narrowed from Long to int through its decimal text. A value outside the
        // int range makes parseInt throw NumberFormatException, and a null adminId throws
        // NullPointerException.
        batchTaskEntity.setAdminId(Integer.parseInt(adminId.toString()));
        batchTaskEntity.setGmtCreate(new Date());
        messageBatchTaskDAO.save(batchTaskEntity);
        // The returned id is whatever the entity holds after save.
        return batchTaskEntity.getId();
    }

    @Override
    public List<MessageBatchTaskEntity> getByTypesAndStatus(List<Integer> batchTypes, Integer status) {
        // When the type list is reported empty, null is returned rather than an empty list, and
        // the DAO is not queried.
        if (CollectionUtils.isEmpty(batchTypes)) {
            return null;
        }
        return messageBatchTaskDAO.getByTypesAndStatus(batchTypes, status);
    }

    @Override
    public List<MessageBatchTaskEntity> getByTypeAndStatus(Integer batchType, Integer status) {
        return messageBatchTaskDAO.getByTypeAndStatus(batchType, status);
    }

    @Override
    public Long updateById(Long id, Integer status) {
        MessageBatchTaskEntity batchTaskEntity = messageBatchTaskDAO.selectById(id);
        if (batchTaskEntity != null) {
            batchTaskEntity.setStatus(status);
            batchTaskEntity.setGmtModified(new Date());
            messageBatchTaskDAO.updateById(batchTaskEntity);
        }
        // Returns the task's id when a task with that id exists. Otherwise it returns null and
        // nothing is written.
        return batchTaskEntity == null ? null : batchTaskEntity.getId();
    }
}
