package com.jalvivia.xjd.cms.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.jalvivia.common.api.Page;
import com.jalvivia.xjd.cms.domain.MessagePushReadStatVo;
import com.jalvivia.xjd.cms.enums.PushUserTypeEnum;
import com.jalvivia.xjd.cms.service.MessagePushReadStatService;
import com.jalvivia.youqian.message.client.MessagePushService;
import com.jalvivia.youqian.message.domain.PushData;
import com.jalvivia.youqian.message.domain.PushStat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The CMS's push read statistics, kept by the message service. A push is known by the id of its
 * read statistics, which readStatAdd returns.
 */
@Service
public class MessagePushReadStatServiceImpl implements MessagePushReadStatService {

    /** The push channels by code, under the names the message service takes: Getui. */
    private static final Map<Integer, String> PUSH_CHANNEL_FLAGS = Collections.singletonMap(1, "getui");

    @Autowired
    private MessagePushService messagePushService;

    /**
     * The message service lists read statistics by creation date only, so all of them are read
     * page by page and those of the push are kept; the page asked for is taken from these, and its
     * total count set.
     */
    @Override
    public List<MessagePushReadStatVo> getPushStatList(Integer pushId, Page page) {
        List<MessagePushReadStatVo> pushStats = new ArrayList<>();
        Page allPages = new Page();
        do {
            for (PushStat pushStat : messagePushService.getPushStatList(new PushStat(), allPages)) {
                if (pushStat.getId().equals(pushId.longValue())) {
                    MessagePushReadStatVo messagePushReadStatVo = new MessagePushReadStatVo();
                    BeanUtils.copyProperties(pushStat, messagePushReadStatVo);
                    pushStats.add(messagePushReadStatVo);
                }
            }
            allPages.setCurrentPage(allPages.getCurrentPage() + 1);
        } while (allPages.getStartIndex() < allPages.getTotalCount());
        page.setTotalCount(pushStats.size());
        int from = Math.min(page.getStartIndex(), pushStats.size());
        return new ArrayList<>(pushStats.subList(from, Math.min(from + page.getPageSize(), pushStats.size())));
    }

    /**
     * Adds the statistics of a push sent to pushCount clients, for the app version; the push type
     * and channel go by their codes, the content as the push's "content". Returns their id.
     */
    @Override
    public Long readStatAdd(MessagePushReadStatVo messagePushReadStatVo) {
        PushData pushData = new PushData();
        pushData.setPushType(PushUserTypeEnum.getFlagByType(messagePushReadStatVo.getPushType()));
        pushData.setChannelType(PUSH_CHANNEL_FLAGS.get(messagePushReadStatVo.getPushChannelType()));
        pushData.setAppType(messagePushReadStatVo.getAppVersion());
        JSONObject pushJson = new JSONObject();
        pushJson.put("content", messagePushReadStatVo.getPushContent());
        return messagePushService.readStatAdd(pushData, null, pushJson.toJSONString(), messagePushReadStatVo.getPushCount());
    }
}
