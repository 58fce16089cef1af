package com.jalvivia.youqian.message.client;

import com.jalvivia.common.api.Page;
import com.jalvivia.youqian.message.client.response.MessageSendResponse;
import com.jalvivia.youqian.message.domain.ClientInfo;
import com.jalvivia.youqian.message.domain.MessageSendSms;
import com.jalvivia.youqian.message.domain.SendData;
import com.jalvivia.youqian.message.entity.MessageSendSmsStatEntity;

import java.util.List;

/**
 * SMS: verify codes (at most 10 a day per mobile unless white-listed), notices, and their
 * records.
 */
public interface MessageSendService {

    /**
     * Sends a verify code.
     */
    MessageSendResponse sendInChannels(String mobile, String verifyCode, Integer appType, Integer serviceType);

    MessageSendResponse sendNotifyMessage(String mobile, String content, Integer appType);

    /**
     * Sends one notice to many mobiles, recording the batch and how many went out.
     */
    MessageSendResponse sendBatchNotifyMessage(List<String> mobileList, String content, Integer appType);

    MessageSendResponse sendByYt(String mobile, String content, Integer type, Integer channel);

    /**
     * Calls the mobile and speaks the verify code.
     */
    MessageSendResponse sendVoiceVerifyByDaYu(String mobile, String verifyCode);

    /**
     * The user's newest SMS record, or null.
     */
    MessageSendSms getByUserId(Long userId);

    /**
     * The SMS records that match the filter's non-null fields, newest first, one page; null for
     * an empty page. Sets the page's total count.
     */
    List<MessageSendSms> getList(MessageSendSms messageSendSms, Page page);

    Boolean add(SendData sendData, ClientInfo clientInfo);

    Boolean batchAdd(SendData sendData, List<ClientInfo> clientInfoList);

    /**
     * Writes the record's non-null fields.
     */
    Boolean update(MessageSendSms messageSendSms);

    Boolean updateSmsStat(MessageSendSmsStatEntity messageSendSmsStatEntity);

    Boolean deleteByUserId(long userId);
}
