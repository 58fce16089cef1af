/*
 * Drives the /message endpoints through MockMvc against the full application context. Each test
 * registers fresh users in UserStore, seeds push messages through MessagePushService, and then
 * calls an endpoint with a signed token. It checks the JSON reply or the rows read back from the
 * service. pushTo seeds messages numbered from m0 upward and messagesOf reads them back by user
 * code, so the assertions depend on the newest-first order the service is expected to return.
 */
package com.jalvivia.rest.message;

import static com.jalvivia.rest.config.AppRequests.freshMobile;
import static com.jalvivia.rest.config.AppRequests.signedPost;
import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.jalvivia.common.api.Page;
import com.jalvivia.rest.RestApplication;
import com.jalvivia.xjd.user.client.enums.AppCodeEnum;
import com.jalvivia.xjd.user.client.response.User;
import com.jalvivia.xjd.user.client.stub.UserStore;
import com.jalvivia.youqian.message.client.MessagePushService;
import com.jalvivia.youqian.message.domain.ClientInfo;
import com.jalvivia.youqian.message.domain.MessagePush;
import com.jalvivia.youqian.message.domain.PushData;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.web.servlet.MockMvc;

/**
 * /message: a signed-in user's push messages.
 */
@SpringBootTest(classes = RestApplication.class)
@AutoConfigureMockMvc
class MessageControllerTest {

    @Autowired
    private MockMvc mockMvc;

    @Autowired
    private UserStore userStore;

    @Autowired
    private MessagePushService messagePushService;

    @Test
    void listGivesOnePageAndRefusesPageZero() throws Exception {
        User user = userStore.register(freshMobile(), AppCodeEnum.QSYQ, null);
        String token = userStore.login(user.getUserCode()).getToken();
        // Eleven messages, m0 to m10, are one more than the ten rows expected on a page. So
        // hasNextPage must be true, and the first row is m10, the last one pushed.
        pushTo(user.getUserCode(), 11);

        mockMvc.perform(signedPost("/message/list/get", "{\"pageNo\":1}", token))
                .andExpect(jsonPath("$.code").value(200))
                .andExpect(jsonPath("$.data.hasNextPage").value(true))
                .andExpect(jsonPath("$.data.messages.length()").value(10))
                .andExpect(jsonPath("$.data.messages[0].content").value("m10"))
                .andExpect(jsonPath("$.data.messages[0].read").value(false));
        // Page numbers start at 1. pageNo 0 is expected to be refused with business code 31001
        // rather than to return an empty page.
        mockMvc.perform(signedPost("/message/list/get", "{\"pageNo\":0}", token))
                .andExpect(jsonPath("$.code").value(31001));
    }

    @Test
    void readMarksOnlyTheUsersOwnMessages() throws Exception {
        User user = userStore.register(freshMobile(), AppCodeEnum.QSYQ, null);
        User other = userStore.register(freshMobile(), AppCodeEnum.QSYQ, null);
        List<MessagePush> mine = pushTo(user.getUserCode(), 2);
        List<MessagePush> others = pushTo(other.getUserCode(), 1);
        // The id list mixes one of the caller's messages with one owned by another user. This
        // checks that ids the caller does not own are skipped while the request still succeeds.
        String ids = mine.get(0).getId() + "," + others.get(0).getId();

        mockMvc.perform(signedPost("/message/read", "{\"messageIds\":\"" + ids + "\"}", userStore.login(user.getUserCode()).getToken()))
                .andExpect(jsonPath("$.code").value(200))
                .andExpect(jsonPath("$.msg").value("设置成功"));

        // Both lists are newest first, so mine.get(0) is m1. After the read, the user's rows come
        // back as m1 read (1) and m0 unread (0), and the other user's single row stays 0.
        assertThat(messagesOf(user.getUserCode())).extracting(MessagePush::getRead).containsExactly(1, 0);
        assertThat(messagesOf(other.getUserCode())).extracting(MessagePush::getRead).containsExactly(0);
    }

    @Test
    void notifyCountsTheUnreadMessages() throws Exception {
        User user = userStore.register(freshMobile(), AppCodeEnum.QSYQ, null);
        List<MessagePush> messages = pushTo(user.getUserCode(), 3);
        MessagePush read = new MessagePush();
        read.setId(messages.get(0).getId());
        read.setRead(1);
        // The update sets only the id and read flag, so it marks the newest message, m2, as read
        // directly in the service and leaves two unread.
        messagePushService.update(read);

        // messages.get(0) was m2, which is now read. So the expected first entry m1 shows that the
        // notify list skips read messages and stays newest first.
        mockMvc.perform(signedPost("/message/notify/get", "{}", userStore.login(user.getUserCode()).getToken()))
                .andExpect(jsonPath("$.code").value(200))
                .andExpect(jsonPath("$.data.unreadCount").value(2))
                .andExpect(jsonPath("$.data.messages[0].content").value("m1"));
    }

    /**
     * Pushes count messages m0, m1, ... to the user; returns them newest first.
     */
    private List<MessagePush> pushTo(String userCode, int count) {
        PushData pushData = new PushData();
        // Read 0 makes every seeded message start unread, which the unread counts and read flags
        // above rely on.
        pushData.setRead(0);
        ClientInfo client = new ClientInfo();
        client.setUserCode(userCode);
        // The client id is derived from the user code, so every push in one call goes to the same
        // client.
        client.setClientId("cid-" + userCode);
        for (int i = 0; i < count; i++) {
            // The payload carries only a content field, so the endpoints are expected to report
            // m0, m1 and so on as each message's content.
            messagePushService.singlePush(pushData, client, "{\"content\":\"m" + i + "\"}");
        }
        return messagesOf(userCode);
    }

    private List<MessagePush> messagesOf(String userCode) {
        MessagePush filter = new MessagePush();
        filter.setUserCode(userCode);
        List<MessagePush> messages = messagePushService.getList(filter, new Page());
        // A null result from getList becomes an empty list, so callers can extract and assert
        // without null checks.
        return messages == null ? new ArrayList<>() : messages;
    }
}
