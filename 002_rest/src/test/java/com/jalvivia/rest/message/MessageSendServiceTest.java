/*
 * Exercises MessageSendService. It covers verification codes and notices sent through
 * sendInChannels and sendNotifyMessage, batch notices with their stat row, the YT text and
 * voice-code channels, and record handling through add, batchAdd, getList, update, getByUserId and
 * deleteByUserId. Deliveries are checked per mobile through SmsGateway.sentTo, and stored rows
 * through the service or raw SQL on JdbcTemplate. Fresh mobiles and random user codes keep the
 * tests apart. The fixed numbers 13800000001 and 13800000003 are expected to get special handling.
 */
package com.jalvivia.rest.message;

import static com.jalvivia.rest.config.AppRequests.freshMobile;
import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.jalvivia.base.services.sms.SmsGateway;
import com.jalvivia.common.api.Page;
import com.jalvivia.rest.RestApplication;
import com.jalvivia.youqian.message.client.MessageSendService;
import com.jalvivia.youqian.message.client.response.MessageSendResponse;
import com.jalvivia.youqian.message.domain.ClientInfo;
import com.jalvivia.youqian.message.domain.MessageSendSms;
import com.jalvivia.youqian.message.domain.SendData;
import com.jalvivia.youqian.message.entity.MessageSendSmsStatEntity;
import com.jalvivia.youqian.message.enums.MessageSendErrorCodeEnum;
import com.jalvivia.youqian.message.exception.MessageSendException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ThreadLocalRandom;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * The SMS jobs of the message service, on MariaDB and Redis, with the gateways' stand-in.
 */
@SpringBootTest(classes = RestApplication.class)
class MessageSendServiceTest {

    /**
     * This is the result code that every successful send is compared against.
     */
    private static final Integer SUCCESS = MessageSendErrorCodeEnum.SEND_SUCCESS.getCode();

    @Autowired
    private MessageSendService messageSendService;

    @Autowired
    private JdbcTemplate jdbcTemplate;

    @Test
    void specialMobileGetsItsFixedCode() {
        // 13800000001 is expected to receive the fixed code 888888 instead of the requested
        // 123456.
        MessageSendResponse response = messageSendService.sendInChannels("13800000001", "123456", 1, 1);

        assertThat(response.getCode()).isEqualTo(SUCCESS);
        // lastText reads the newest text sent to the number. Because the mobile is fixed, earlier
        // texts to it may also be recorded.
        assertThat(lastText("13800000001")).contains("888888").doesNotContain("123456");
    }

    @Test
    void verifyCodesStopAtTenADayPerMobile() {
        String mobile = freshMobile();
        // Ten sends with distinct codes use up the daily allowance for this fresh mobile.
        for (int i = 0; i < 10; i++) {
            assertThat(messageSendService.sendInChannels(mobile, "11111" + i, 1, 1).getCode()).isEqualTo(SUCCESS);
        }

        MessageSendResponse eleventh = messageSendService.sendInChannels(mobile, "222222", 1, 1);

        // The eleventh send is refused with SEND_OVER_MAX and never reaches the gateway, so only
        // ten texts are recorded.
        assertThat(eleventh.getCode()).isEqualTo(MessageSendErrorCodeEnum.SEND_OVER_MAX.getCode());
        assertThat(SmsGateway.sentTo(mobile)).hasSize(10);
    }

    @Test
    void whiteListedMobileHasNoDailyCap() {
        String whiteListed = "13800000003";
        // The count is taken before the loop because this fixed number may already hold texts from
        // other tests. Eleven sends go one past the cap the previous test hits.
        int before = SmsGateway.sentTo(whiteListed).size();
        for (int i = 0; i < 11; i++) {
            assertThat(messageSendService.sendInChannels(whiteListed, "33333" + i, 1, 1).getCode()).isEqualTo(SUCCESS);
        }

        assertThat(SmsGateway.sentTo(whiteListed)).hasSize(before + 11);
    }

    @Test
    void noticeGoesOutAndIsRecorded() {
        String mobile = freshMobile();
        String content = "notice " + UUID.randomUUID();

        assertThat(messageSendService.sendNotifyMessage(mobile, content, 1).getCode()).isEqualTo(SUCCESS);

        assertThat(lastText(mobile)).isEqualTo(content);
        // The join counts sms rows on channel type 1 for this mobile whose detail row holds the
        // unique content. Exactly one is expected.
        assertThat(jdbcTemplate.queryForObject("SELECT COUNT(*) FROM t_message_send_sms s JOIN t_message_send_sms_detail d"
                + " ON s.detail_id = d.id WHERE d.send_content = ? AND s.send_channel_type = 1 AND s.mobile = ?", Integer.class,
                content, mobile)).isEqualTo(1);
    }

    @Test
    void aMessageTheGatewayRefusesIsReportedAsFailed() {
        Integer failed = MessageSendErrorCodeEnum.SEND_FAILED.getCode();

        // The gateway refuses an empty mobile. Both send paths are expected to report SEND_FAILED
        // instead of throwing.
        assertThat(messageSendService.sendInChannels("", "123456", 1, 1).getCode()).isEqualTo(failed);
        assertThat(messageSendService.sendNotifyMessage("", "notice", 1).getCode()).isEqualTo(failed);
    }

    @Test
    void batchNoticeKeepsItsStatWithTheSuccessCount() {
        String content = "batch " + UUID.randomUUID();
        // The empty third mobile fails, so out of three sends two are expected to succeed.
        List<String> mobiles = Arrays.asList(freshMobile(), freshMobile(), "");

        // The batch as a whole still reports SEND_SUCCESS even though one mobile failed.
        assertThat(messageSendService.sendBatchNotifyMessage(mobiles, content, 1).getCode()).isEqualTo(SUCCESS);

        Map<String, Object> stat = jdbcTemplate.queryForMap(
                "SELECT id, send_count, send_success_count FROM t_message_send_sms_stat WHERE send_content = ?", content);
        assertThat(stat.get("send_count")).isEqualTo(3);
        assertThat(stat.get("send_success_count")).isEqualTo(2);
        MessageSendSms filter = new MessageSendSms();
        // The stat row's id serves as batchMessageId to list the per-mobile records. Only the two
        // successful sends are expected to be listed.
        filter.setBatchMessageId(((Number) stat.get("id")).longValue());
        Page page = new Page();
        assertThat(messageSendService.getList(filter, page)).hasSize(2);
    }

    @Test
    void ytChannelSendsTheText() {
        String mobile = freshMobile();

        assertThat(messageSendService.sendByYt(mobile, "repay today", 0, 2).getCode()).isEqualTo(SUCCESS);

        // The gateway records which channel sent each text, so the check joins the gateway name
        // and content into "YT:repay today".
        assertThat(SmsGateway.sentTo(mobile)).singleElement()
                .satisfies(sms -> assertThat(sms.getGateway() + ":" + sms.getContent()).isEqualTo("YT:repay today"));
    }

    @Test
    void voiceCodeIsCalledOut() {
        String mobile = freshMobile();

        assertThat(messageSendService.sendVoiceVerifyByDaYu(mobile, "4321").getCode()).isEqualTo(SUCCESS);

        // The voice call is expected to be recorded with the code itself as its content.
        assertThat(lastText(mobile)).isEqualTo("4321");
    }

    @Test
    void addedRecordTakesTheCodesOfItsTypeAndChannel() {
        String userCode = UUID.randomUUID().toString();

        assertThat(messageSendService.add(sendData("hello"), client(userCode))).isTrue();

        MessageSendSms record = onlyRecordOf(userCode);
        assertThat(record.getSendContent()).isEqualTo("hello");
        // sendData sets "QSYQ" and "YG", and the record is expected to hold them as codes 1 and 3.
        assertThat(record.getSendType()).isEqualTo(1);
        assertThat(record.getSendChannelType()).isEqualTo(3);
        assertThat(record.getSuccess()).isTrue();
    }

    @Test
    void batchAddRecordsEveryClientAndTheListPages() {
        String userCode = UUID.randomUUID().toString();
        List<ClientInfo> clients = new ArrayList<>();
        // Eleven records share one user code, one more than the default page of ten.
        for (int i = 0; i < 11; i++) {
            clients.add(client(userCode));
        }

        assertThat(messageSendService.batchAdd(sendData("batch"), clients)).isTrue();
        // An empty client list still succeeds and adds nothing, so the total below stays 11.
        assertThat(messageSendService.batchAdd(sendData("batch"), new ArrayList<>())).isTrue();

        MessageSendSms filter = new MessageSendSms();
        filter.setUserCode(userCode);
        Page page = new Page();
        assertThat(messageSendService.getList(filter, page)).hasSize(10);
        // getList writes the total into the Page passed in. That same Page is moved to page 2,
        // which holds the single remaining record.
        assertThat(page.getTotalCount()).isEqualTo(11);
        page.setCurrentPage(2);
        assertThat(messageSendService.getList(filter, page)).hasSize(1);
    }

    @Test
    void recordIsUpdatedFoundByUserAndDeleted() {
        String userCode = UUID.randomUUID().toString();
        messageSendService.add(sendData("before"), client(userCode));
        MessageSendSms record = onlyRecordOf(userCode);
        long userId = ThreadLocalRandom.current().nextLong(1L << 40, 1L << 50);
        MessageSendSms change = new MessageSendSms();
        change.setId(record.getId());
        // The content lives in the detail table joined through detail_id, so the change carries
        // detailId alongside the record's id.
        change.setDetailId(record.getDetailId());
        change.setUserId(userId);
        change.setSendContent("after");

        assertThat(messageSendService.update(change)).isTrue();
        assertThat(messageSendService.getByUserId(userId).getSendContent()).isEqualTo("after");
        assertThat(messageSendService.deleteByUserId(userId)).isTrue();

        assertThat(messageSendService.getByUserId(userId)).isNull();
        // After the delete no row has this user id, and a second delete is expected to throw with
        // the DELETE_FAILED text.
        assertThatThrownBy(() -> messageSendService.deleteByUserId(userId)).isInstanceOf(MessageSendException.class)
                .hasMessage(MessageSendErrorCodeEnum.DELETE_FAILED.getDesc());
    }

    @Test
    void updatesOfMissingRowsFail() {
        MessageSendSms record = new MessageSendSms();
        // Id -1 matches no row. Both the record update and the stat update are expected to throw
        // UPDATE_FAILED rather than report false.
        record.setId(-1L);
        record.setSuccess(false);
        MessageSendSmsStatEntity stat = new MessageSendSmsStatEntity();
        stat.setId(-1L);
        stat.setSendSuccessCount(1);

        assertThatThrownBy(() -> messageSendService.update(record)).isInstanceOf(MessageSendException.class)
                .hasMessage(MessageSendErrorCodeEnum.UPDATE_FAILED.getDesc());
        assertThatThrownBy(() -> messageSendService.updateSmsStat(stat)).isInstanceOf(MessageSendException.class)
                .hasMessage(MessageSendErrorCodeEnum.UPDATE_FAILED.getDesc());
    }

    private static String lastText(String mobile) {
        List<SmsGateway.Sms> sent = SmsGateway.sentTo(mobile);
        // This reads the most recent text to the mobile. It throws if nothing was ever sent there.
        return sent.get(sent.size() - 1).getContent();
    }

    private static SendData sendData(String content) {
        SendData sendData = new SendData();
        sendData.setSendContent(content);
        sendData.setSendType("QSYQ");
        sendData.setSendChannelType("YG");
        sendData.setSuccess(true);
        return sendData;
    }

    private static ClientInfo client(String userCode) {
        ClientInfo clientInfo = new ClientInfo();
        clientInfo.setUserCode(userCode);
        // Only the user code is set, since the records here are found by user code alone.
        return clientInfo;
    }

    private MessageSendSms onlyRecordOf(String userCode) {
        MessageSendSms filter = new MessageSendSms();
        filter.setUserCode(userCode);
        List<MessageSendSms> records = messageSendService.getList(filter, new Page());
        // Requiring exactly one row makes a test fail here if seeding produced any other count.
        assertThat(records).hasSize(1);
        return records.get(0);
    }
}
