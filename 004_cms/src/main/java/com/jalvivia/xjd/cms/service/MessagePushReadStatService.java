package com.jalvivia.xjd.cms.service;

import com.jalvivia.common.api.Page;
import com.jalvivia.xjd.cms.domain.MessagePushReadStatVo;

import java.util.List;

/**
 * Declares a paged read-statistics listing for one push id and adding one read-statistics record,
 * which returns a Long.
 */
public interface MessagePushReadStatService {

    List<MessagePushReadStatVo> getPushStatList(Integer pushId, Page page);
    Long readStatAdd(MessagePushReadStatVo messagePushReadStatVo);
}
