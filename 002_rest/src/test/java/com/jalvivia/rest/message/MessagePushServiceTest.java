/*
 * Exercises MessagePushService directly in the application context. It covers single and batch
 * pushes, adds without a push, paging by user code, updates and deletes by user id, and push
 * statistics with click rates. Each test isolates itself with a random UUID user code or a random
 * user id. PushGateway.sentTo reports what reached each client id. pushData and client build fixed
 * inputs, and the tests expect the string types in pushData to be stored as integer codes.
 */
package com.jalvivia.rest.message;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.jalvivia.base.services.push.PushGateway;
import com.jalvivia.common.api.Page;
import com.jalvivia.common.utils.DateUtil;
import com.jalvivia.rest.RestApplication;
import com.jalvivia.youqian.message.client.MessagePushService;
import com.jalvivia.youqian.message.domain.ClientInfo;
import com.jalvivia.youqian.message.domain.MessagePush;
import com.jalvivia.youqian.message.domain.PushData;
import com.jalvivia.youqian.message.domain.PushStat;
import com.jalvivia.youqian.message.enums.MessagePushErrorCodeEnum;
import com.jalvivia.youqian.message.exception.MessagePushException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ThreadLocalRandom;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

/**
 * The push jobs of the message service, on MariaDB, with the push service's stand-in.
 */
@SpringBootTest(classes = RestApplication.class)
class MessagePushServiceTest {

    /**
     * The payload has a title, content and url. The tests expect the content to be stored as
     * pushContent, and single pushes to store the rest, without the title, as data.
     */
    private static final String PUSH_JSON = "{\"title\":\"t\",\"content\":\"your loan is approved\",\"url\":\"loan\"}";

    @Autowired
    private MessagePushService messagePushService;

    @Test
    void singlePushReachesTheClientAndIsRecorded() {
        ClientInfo client = client(UUID.randomUUID().toString());

        messagePushService.singlePush(pushData(), client, PUSH_JSON);

        // singleElement requires exactly one delivery to this random client id, and its payload
        // must be the JSON passed in, unchanged.
        assertThat(PushGateway.sentTo(client.getClientId())).singleElement()
                .satisfies(push -> assertThat(push.getPayload()).isEqualTo(PUSH_JSON));
        MessagePush message = messagesOf(client.getUserCode(), new Page()).get(0);
        assertThat(message.getPushContent()).isEqualTo("your loan is approved");
        // The stored data keeps content and url but drops the title.
        assertThat(message.getData()).isEqualTo("{\"content\":\"your loan is approved\",\"url\":\"loan\"}");
        // pushData sets "h5Page" and "getui", and the record is expected to hold them as codes 2
        // and 1.
        assertThat(message.getPushLocalType()).isEqualTo(2);
        assertThat(message.getPushChannelType()).isEqualTo(1);
        assertThat(message.getRead()).isEqualTo(0);
    }

    @Test
    void batchPushReachesEveryClientAndRecordsEach() {
        String userCode = UUID.randomUUID().toString();
        // Both clients share one user code but have distinct random client ids. So each delivery
        // can be counted per client while both records land under the same user.
        List<ClientInfo> clients = Arrays.asList(client(userCode), client(userCode));

        messagePushService.batchPush(pushData(), clients, PUSH_JSON);

        assertThat(PushGateway.sentTo(clients.get(0).getClientId())).hasSize(1);
        assertThat(PushGateway.sentTo(clients.get(1).getClientId())).hasSize(1);
        // Unlike singlePush, batch records are expected to keep the whole payload, title included,
        // as data.
        assertThat(messagesOf(userCode, new Page())).hasSize(2).allSatisfy(message -> assertThat(message.getData()).isEqualTo(PUSH_JSON));
    }

    @Test
    void pushToNoClientAnswersWithoutError() {
        // A null client and an empty client list are each expected to give a non-null result
        // without throwing.
        assertThat(messagePushService.singlePush(pushData(), null, PUSH_JSON)).isNotNull();
        assertThat(messagePushService.batchPush(pushData(), new ArrayList<>(), PUSH_JSON)).isNotNull();
    }

    @Test
    void listPagesTheUsersMessagesNewestFirst() {
        String userCode = UUID.randomUUID().toString();
        for (int i = 0; i < 11; i++) {
            // add records a message without pushing it. Eleven rows against the default page of
            // ten leave one row for page 2.
            messagePushService.add(pushData(), client(userCode), "{\"content\":\"m" + i + "\"}");
        }
        Page page = new Page();

        List<MessagePush> first = messagesOf(userCode, page);

        assertThat(first).hasSize(10);
        assertThat(first.get(0).getPushContent()).isEqualTo("m10");
        // getList writes the total into the Page passed in. The same Page is then moved to page 2,
        // whose only row is the oldest message, m0.
        assertThat(page.getTotalCount()).isEqualTo(11);
        page.setCurrentPage(2);
        assertThat(messagesOf(userCode, page)).extracting(MessagePush::getPushContent).containsExactly("m0");
    }

    @Test
    void messagesAreFoundReadAndDeletedByUser() {
        String userCode = UUID.randomUUID().toString();
        messagePushService.batchAdd(pushData(), Arrays.asList(client(userCode), client(userCode)), PUSH_JSON);
        // A random id between 2^40 and 2^50 keeps this test's rows apart from other users' rows.
        long userId = ThreadLocalRandom.current().nextLong(1L << 40, 1L << 50);
        for (MessagePush message : messagesOf(userCode, new Page())) {
            MessagePush change = new MessagePush();
            change.setId(message.getId());
            change.setUserId(userId);
            // Only id and userId are set, which ties both records to userId so the user-id lookups
            // below can find them.
            assertThat(messagePushService.update(change)).isTrue();
        }

        assertThat(messagePushService.getByUserId(userId).getUserCode()).isEqualTo(userCode);
        assertThat(messagePushService.updateAllToReadByUserId(userId)).isTrue();
        assertThat(messagesOf(userCode, new Page())).extracting(MessagePush::getRead).containsExactly(1, 1);
        assertThat(messagePushService.deleteByUserId(userId)).isTrue();

        assertThat(messagePushService.getByUserId(userId)).isNull();
        // A second delete matches no rows. It is expected to throw MessagePushException carrying
        // the DELETE_FAILED text, rather than return false.
        assertThatThrownBy(() -> messagePushService.deleteByUserId(userId)).isInstanceOf(MessagePushException.class)
                .hasMessage(MessagePushErrorCodeEnum.DELETE_FAILED.getDesc());
    }

    @Test
    void clicksSetTheClickRateOfTheReadStat() {
        // This adds a stat row with no client and a count of 8, and returns the row's id. One
        // click against 8 gives 1/8 = 12.5%.
        Long statId = messagePushService.readStatAdd(pushData(), null, PUSH_JSON, 8);

        messagePushService.updateClickCount(statId);

        // Stats are listed by today's creation date and then filtered by id, because other tests
        // may add stats on the same day.
        PushStat stat = statsOfToday().stream().filter(row -> row.getId().equals(statId)).findFirst().get();
        assertThat(stat.getClickCount()).isEqualTo(1);
        assertThat(stat.getClickRate()).isEqualTo("12.5%");
        assertThat(stat.getPushContent()).isEqualTo("your loan is approved");
        // The "excelPush" push type in pushData is expected to be stored as code 2.
        assertThat(stat.getPushType()).isEqualTo(2);
    }

    @Test
    void pushStatsAreListedByCreationDay() {
        Long statId = messagePushService.readStatAdd(pushData(), null, PUSH_JSON, 5);

        List<PushStat> today = statsOfToday();
        PushStat longAgo = new PushStat();
        longAgo.setStartDate("2000-01-01");
        longAgo.setEndDate("2000-01-02");
        Page page = new Page();

        // The stat just added is expected first in today's list with index 1. So the list is
        // newest first and its index counts rows from 1.
        assertThat(today.get(0).getId()).isEqualTo(statId);
        assertThat(today.get(0).getIndex()).isEqualTo(1);
        assertThat(messagePushService.getPushStatList(longAgo, page)).isEmpty();
        // A date range with no stats returns an empty list and writes a total of zero into the
        // page.
        assertThat(page.getTotalCount()).isZero();
    }

    private List<PushStat> statsOfToday() {
        PushStat today = new PushStat();
        // Start and end are both today's date string, so the range covers only the current day.
        today.setStartDate(DateUtil.getDate(new Date()));
        today.setEndDate(DateUtil.getDate(new Date()));
        return messagePushService.getPushStatList(today, new Page());
    }

    private List<MessagePush> messagesOf(String userCode, Page page) {
        MessagePush filter = new MessagePush();
        filter.setUserCode(userCode);
        List<MessagePush> messages = messagePushService.getList(filter, page);
        return messages == null ? new ArrayList<>() : messages;
    }

    private static PushData pushData() {
        PushData pushData = new PushData();
        pushData.setPushLocalType("h5Page");
        pushData.setChannelType("getui");
        pushData.setPushType("excelPush");
        pushData.setRead(0);
        return pushData;
    }

    private static ClientInfo client(String userCode) {
        ClientInfo clientInfo = new ClientInfo();
        clientInfo.setUserCode(userCode);
        clientInfo.setClientId(UUID.randomUUID().toString().replace("-", ""));
        // The client id is a UUID with its hyphens removed, so it is new on every call.
        clientInfo.setPushClient(1);
        return clientInfo;
    }
}
