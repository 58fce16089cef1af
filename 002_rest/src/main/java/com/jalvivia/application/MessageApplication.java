/*
 * Maps the message service's push messages for one user into the list, read-marking and reminder
 * views. Each query builds a MessagePush carrying only the fields to filter by and a Page that the
 * service's getList works with, and toMessageList turns the results into MessageListVO objects
 * whose read flag comes from comparing with READ.
 */
package com.jalvivia.application;

import com.jalvivia.application.vo.RequestLocalInfo;
import com.jalvivia.application.vo.message.MessageListInfoVO;
import com.jalvivia.application.vo.message.MessageListVO;
import com.jalvivia.application.vo.message.NotifyMessageVO;
import com.jalvivia.common.api.Page;
import com.jalvivia.common.utils.DateUtil;
import com.jalvivia.youqian.message.client.MessagePushService;
import com.jalvivia.youqian.message.domain.MessagePush;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The user's push messages, from the message service.
 */
@Service
public class MessageApplication {

    /**
     * READ and UNREAD are the values of a message's read flag.
     */
    private static final Integer READ = 1;

    private static final Integer UNREAD = 0;

    @Autowired
    private MessagePushService messagePushService;

    /**
     * 获取用户消息: one page of the user's messages, newest first.
     */
    public MessageListInfoVO getUserMessageList(String userCode, Page page) {
        MessagePush filter = new MessagePush();
        filter.setUserCode(userCode);
        List<MessagePush> messagePushes = messagePushService.getList(filter, page);
        MessageListInfoVO messageListInfoVO = new MessageListInfoVO();
        messageListInfoVO.setMessages(toMessageList(messagePushes));
        // Page is read after getList; e.g. page 2 of size 10 with 25 in total gives 20 < 25, so
        // there is a next page, while 20 in total gives none.
        messageListInfoVO.setHasNextPage(page.getCurrentPage() * page.getPageSize() < page.getTotalCount());
        return messageListInfoVO;
    }

    /**
     * 标记用户消息已读: marks the current user's messages of the given ids (separated by commas)
     * read; ids of other users' messages are passed over.
     */
    public void readUserMessages(String messageIds) {
        String userCode = RequestLocalInfo.getCurrentUser().getUserCode();
        // Null or empty ids give no ids and no update; each id is trimmed, and one that is not a
        // number makes Long.valueOf throw after the earlier ids were already marked.
        for (String messageId : StringUtils.split(StringUtils.defaultString(messageIds), ',')) {
            MessagePush filter = new MessagePush();
            filter.setId(Long.valueOf(messageId.trim()));
            filter.setUserCode(userCode);
            if (messagePushService.getList(filter, new Page()) != null) {
                // The update object carries only the id and the read flag.
                MessagePush read = new MessagePush();
                read.setId(filter.getId());
                read.setRead(READ);
                messagePushService.update(read);
            }
        }
    }

    /**
     * 获取提醒消息: how many messages the user has not read, and the newest of them.
     */
    public NotifyMessageVO notifylist(String userCode) {
        MessagePush filter = new MessagePush();
        filter.setUserCode(userCode);
        filter.setRead(UNREAD);
        Page page = new Page();
        List<MessagePush> messagePushes = messagePushService.getList(filter, page);
        NotifyMessageVO notifyMessageVO = new NotifyMessageVO();
        // The unread count is the page's total count, not the size of the returned list, which
        // holds only one page.
        notifyMessageVO.setUnreadCount(page.getTotalCount());
        notifyMessageVO.setMessages(toMessageList(messagePushes));
        return notifyMessageVO;
    }

    private static List<MessageListVO> toMessageList(List<MessagePush> messagePushes) {
        List<MessageListVO> messages = new ArrayList<>();
        // A null list gives an empty result rather than null.
        if (messagePushes == null) {
            return messages;
        }
        for (MessagePush messagePush : messagePushes) {
            MessageListVO message = new MessageListVO();
            message.setMessageId(messagePush.getId());
            message.setContent(messagePush.getPushContent());
            message.setData(messagePush.getData());
            // Only a flag equal to READ counts as read; UNREAD or null give false.
            message.setRead(READ.equals(messagePush.getRead()));
            message.setCreateTime(DateUtil.getDate(messagePush.getGmtCreate(), "yyyy-MM-dd HH:mm:ss"));
            messages.add(message);
        }
        return messages;
    }
}
