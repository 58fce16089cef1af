package com.jalvivia.youqian.message.entity;

import com.jalvivia.xjd.cms.entity.CmsPushReadStatEntity;

/**
 * A row of t_message_push_read_stat, the same row as the CMS's push read statistics.
 */
public class MessagePushReadStatEntity extends CmsPushReadStatEntity {
}
