package com.jalvivia.youqian.message.client;

import com.jalvivia.common.api.Page;
import com.jalvivia.common.response.ModuleResponse;
import com.jalvivia.youqian.message.domain.ClientInfo;
import com.jalvivia.youqian.message.domain.MessagePush;
import com.jalvivia.youqian.message.domain.PushData;
import com.jalvivia.youqian.message.domain.PushStat;

import java.util.List;

/**
 * Push messages (Getui), their records and their read statistics. pushJson is the push's JSON,
 * whose "content" is the text shown.
 */
public interface MessagePushService {

    /**
     * Pushes to one client and records it.
     */
    ModuleResponse singlePush(PushData pushData, ClientInfo clientInfo, String pushJson);

    /**
     * Pushes to the clients as one list and records each.
     */
    ModuleResponse batchPush(PushData pushData, List<ClientInfo> clientInfoList, String pushJson);

    /**
     * The user's newest push message, or null.
     */
    MessagePush getByUserId(Long userId);

    /**
     * The push messages that match the filter's non-null fields, newest first, one page; null for
     * an empty page. Sets the page's total count.
     */
    List<MessagePush> getList(MessagePush messagePush, Page page);

    Boolean add(PushData pushData, ClientInfo clientInfo, String pushJson);

    Boolean batchAdd(PushData pushData, List<ClientInfo> clientInfoList, String pushJson);

    /**
     * Adds the read statistics of a push sent to pushCount clients; returns its id.
     */
    Long readStatAdd(PushData pushData, ClientInfo clientInfo, String pushJson, Integer pushCount);

    /**
     * Counts one click on the read statistics and sets their click rate.
     */
    Boolean updateClickCount(Long id);

    /**
     * Read statistics created from the start date to the end date, one page, numbered.
     */
    List<PushStat> getPushStatList(PushStat pushStat, Page page);

    /**
     * Writes the message's non-null fields.
     */
    Boolean update(MessagePush messagePush);

    Boolean deleteByUserId(Long userId);

    /**
     * 通过userId 批量设置推送消息的状态为已读
     */
    Boolean updateAllToReadByUserId(Long userId);
}
