/*
 * Holds the two texts of a push message apart from the push row; its id is the push row's
 * detailId, as MessageUtils sets it.
 */
package com.jalvivia.youqian.message.entity;

import com.jalvivia.common.entity.BaseEntity;

/**
 * A row of t_message_push_detail (弹窗消息详情表).
 */
public class MessagePushDetailEntity extends BaseEntity {

    private static final long serialVersionUID = 1L;

    private String data;

    private String pushContent;

    public String getData() {
        return data;
    }

    /**
     * Returns this so calls chain, e.g. new
     * MessagePushDetailEntity().setData(d).setPushContent(c).
     */
    public MessagePushDetailEntity setData(String data) {
        this.data = data;
        return this;
    }

    public String getPushContent() {
        return pushContent;
    }

    public MessagePushDetailEntity setPushContent(String pushContent) {
        this.pushContent = pushContent;
        return this;
    }
}
