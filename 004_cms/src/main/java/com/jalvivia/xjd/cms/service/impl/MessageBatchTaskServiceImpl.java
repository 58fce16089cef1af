package com.jalvivia.xjd.cms.service.impl;

import com.jalvivia.xjd.cms.domain.MessageBatchTaskVo;
import com.jalvivia.xjd.cms.service.MessageBatchTaskService;
import com.jalvivia.youqian.message.entity.MessageBatchTaskEntity;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The CMS's batch tasks, kept by the message service.
 */
@Service("cmsMessageBatchTaskService")
public class MessageBatchTaskServiceImpl implements MessageBatchTaskService {

    @Autowired
    private com.jalvivia.youqian.message.client.MessageBatchTaskService messageBatchTaskService;

    /**
     * A new unhandled task of the type, with the created file as its data and the user as its
     * admin; returns its id.
     */
    @Override
    public Long add(Integer type, String createdFile, Long userId) {
        return messageBatchTaskService.add(type, createdFile, userId);
    }

    /**
     * Null, as from the message service, when no type is given.
     */
    @Override
    public List<MessageBatchTaskVo> getByTypesAndStatus(List<Integer> types, Integer status) {
        return toVoList(messageBatchTaskService.getByTypesAndStatus(types, status));
    }

    @Override
    public List<MessageBatchTaskVo> getByTypeAndStatus(Integer type, Integer status) {
        return toVoList(messageBatchTaskService.getByTypeAndStatus(type, status));
    }

    /**
     * Sets the task's status; nothing is written when no task has this id.
     */
    @Override
    public void updateById(Long id, Integer status) {
        messageBatchTaskService.updateById(id, status);
    }

    private List<MessageBatchTaskVo> toVoList(List<MessageBatchTaskEntity> tasks) {
        if (tasks == null) {
            return null;
        }
        List<MessageBatchTaskVo> messageBatchTaskVos = new ArrayList<>();
        for (MessageBatchTaskEntity task : tasks) {
            MessageBatchTaskVo messageBatchTaskVo = new MessageBatchTaskVo();
            BeanUtils.copyProperties(task, messageBatchTaskVo);
            messageBatchTaskVos.add(messageBatchTaskVo);
        }
        return messageBatchTaskVos;
    }
}
