/*
 * Stores two push read statistics and lists them through getPushStatList, which takes the id of
 * one statistic and a page that it fills with a total count. Nothing is deleted afterwards, so the
 * listing must single out the first statistic by its id.
 */
package com.jalvivia.rest.cms;

import com.jalvivia.common.api.Page;
import com.jalvivia.rest.RestApplication;
import com.jalvivia.xjd.cms.domain.MessagePushReadStatVo;
import com.jalvivia.xjd.cms.enums.PushUserTypeEnum;
import com.jalvivia.xjd.cms.service.MessagePushReadStatService;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

import static org.junit.jupiter.api.Assertions.assertEquals;

/**
 * The CMS's push read statistics, through the message service.
 */
@SpringBootTest(classes = RestApplication.class)
class CmsPushReadStatServiceTest {

    @Autowired
    private MessagePushReadStatService messagePushReadStatService;

    @Test
    void addedStatisticsAreListedAsThoseOfTheirPush() {
        Long id = messagePushReadStatService.readStatAdd(new MessagePushReadStatVo()
                .setPushType(PushUserTypeEnum.BATCH_PUSH.getType())
                .setPushChannelType(1)
                .setAppVersion(320)
                .setPushContent("本月账单已出")
                .setPushCount(200));
        // A second statistic, of another push type and without an app version, which the listing
        // by the first id must leave out.
        messagePushReadStatService.readStatAdd(new MessagePushReadStatVo()
                .setPushType(PushUserTypeEnum.ALL_PUSH.getType())
                .setPushChannelType(1)
                .setPushContent("another push")
                .setPushCount(10));
        Page page = new Page();

        List<MessagePushReadStatVo> stats = messagePushReadStatService.getPushStatList(id.intValue(), page);

        // Only one row matches the id, so the page's total count is 1 however many statistics the
        // table holds.
        assertEquals(Integer.valueOf(1), page.getTotalCount());
        assertEquals(id, stats.get(0).getId());
        assertEquals("本月账单已出", stats.get(0).getPushContent());
        // The stored push type must be 2, so this passes only while BATCH_PUSH's type is 2.
        assertEquals(Integer.valueOf(2), stats.get(0).getPushType());
        assertEquals(Integer.valueOf(1), stats.get(0).getPushChannelType());
        assertEquals(Integer.valueOf(320), stats.get(0).getAppVersion());
        assertEquals(Integer.valueOf(200), stats.get(0).getPushCount());
    }
}
