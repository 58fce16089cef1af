package com.jalvivia.xjd.cms.service;

import com.jalvivia.xjd.cms.domain.MessageBatchTaskVo;

import java.util.List;

/**
 * Declares creating a batch task, finding tasks by status and one or several types, and setting a
 * task's status by id.
 */
public interface MessageBatchTaskService {

	Long add(Integer type, String createdFile, Long userId);
	
	List<MessageBatchTaskVo> getByTypesAndStatus(List<Integer> types, Integer status);
	List<MessageBatchTaskVo> getByTypeAndStatus(Integer type, Integer status);
	
	void updateById(Long id, Integer status);
	
}
