/*
 * Converts between the MessagePush and MessageSendSms domain objects and the pairs of table rows
 * that store them, and turns a read-stat row into a numbered PushStat. Writing takes two calls on
 * the same object: one builds the main row and the other builds the detail row. Both take the
 * domain object's detailId, so the two rows point at each other only if it is set when they are
 * built. Reading goes the other way: a main row and the detail row found by its detailId are
 * merged into one object. The class holds no state and cannot be instantiated.
 */
package com.jalvivia.youqian.message.util;

import com.jalvivia.youqian.message.domain.MessagePush;
import com.jalvivia.youqian.message.domain.MessageSendSms;
import com.jalvivia.youqian.message.domain.PushStat;
import com.jalvivia.youqian.message.entity.MessagePushDetailEntity;
import com.jalvivia.youqian.message.entity.MessagePushEntity;
import com.jalvivia.youqian.message.entity.MessagePushReadStatEntity;
import com.jalvivia.youqian.message.entity.MessageSendSmsDetailEntity;
import com.jalvivia.youqian.message.entity.MessageSendSmsEntity;

/**
 * Splits a push message or an SMS record into its row and its detail row, and joins them back.
 * The detail row holds the texts (push data and content, SMS content); its id is the row's
 * detailId.
 */
public final class MessageUtils {

    /**
     * Private so that the class, which has only static methods, is never instantiated.
     */
    private MessageUtils() {
    }

    /**
     * Joins a push row and its detail row; a null detail leaves data and content null.
     */
    public static MessagePush transMesEntityAndMesDetailEntityToMessagePush(MessagePushEntity messagePushEntity, MessagePushDetailEntity messagePushDetailEntity) {
        // Builds a fresh MessagePush and changes neither entity; a null messagePushEntity throws
        // NullPointerException on the first getter.
        MessagePush messagePush = new MessagePush();
        messagePush.setId(messagePushEntity.getId());
        messagePush.setDetailId(messagePushEntity.getDetailId());
        messagePush.setUserId(messagePushEntity.getUserId());
        messagePush.setUserCode(messagePushEntity.getUserCode());
        messagePush.setClientId(messagePushEntity.getClientId());
        messagePush.setPushClient(messagePushEntity.getPushClient());
        messagePush.setPushLocalType(messagePushEntity.getPushLocalType());
        messagePush.setPushChannelType(messagePushEntity.getPushChannelType());
        // isRead on the row becomes read on MessagePush, and the value is passed through as it is.
        messagePush.setRead(messagePushEntity.getIsRead());
        messagePush.setBatchMessageId(messagePushEntity.getBatchMessageId());
        // gmtCreate is copied here but not back in transMesPushToMesPushEntity, so a row built
        // from a MessagePush leaves it unset.
        messagePush.setGmtCreate(messagePushEntity.getGmtCreate());
        // Only the texts depend on the detail row; if it was not found, the message still comes
        // back with its routing and read fields.
        if (messagePushDetailEntity != null) {
            messagePush.setData(messagePushDetailEntity.getData());
            messagePush.setPushContent(messagePushDetailEntity.getPushContent());
        }
        return messagePush;
    }

    /**
     * Builds the t_message_push row from a MessagePush and drops data and pushContent, which go to
     * the detail row through transMesPushToMesPushDetailEntity; gmtCreate is not set.
     */
    public static MessagePushEntity transMesPushToMesPushEntity(MessagePush messagePush) {
        MessagePushEntity messagePushEntity = new MessagePushEntity();
        messagePushEntity.setId(messagePush.getId());
        messagePushEntity.setDetailId(messagePush.getDetailId());
        messagePushEntity.setUserId(messagePush.getUserId());
        messagePushEntity.setUserCode(messagePush.getUserCode());
        messagePushEntity.setClientId(messagePush.getClientId());
        messagePushEntity.setPushClient(messagePush.getPushClient());
        messagePushEntity.setPushLocalType(messagePush.getPushLocalType());
        messagePushEntity.setPushChannelType(messagePush.getPushChannelType());
        messagePushEntity.setIsRead(messagePush.getRead());
        messagePushEntity.setBatchMessageId(messagePush.getBatchMessageId());
        return messagePushEntity;
    }

    public static MessagePushDetailEntity transMesPushToMesPushDetailEntity(MessagePush messagePush) {
        MessagePushDetailEntity messagePushDetailEntity = new MessagePushDetailEntity();
        // The detail row's own id is the message's detailId, so the main row's detailId and this
        // row's id are the same value by construction.
        messagePushDetailEntity.setId(messagePush.getDetailId());
        messagePushDetailEntity.setData(messagePush.getData());
        messagePushDetailEntity.setPushContent(messagePush.getPushContent());
        return messagePushDetailEntity;
    }

    /**
     * A read-stat row as the index-th row of a statistics list.
     */
    public static PushStat transPushReadStatEntityToPushStat(MessagePushReadStatEntity messagePushReadStatEntity, Integer index) {
        // index is stored as given, and nothing here derives it from the row; the other fields are
        // copied one to one, clickRate included, so no rate is computed here.
        PushStat pushStat = new PushStat();
        pushStat.setIndex(index);
        pushStat.setId(messagePushReadStatEntity.getId());
        pushStat.setPushType(messagePushReadStatEntity.getPushType());
        pushStat.setAppVersion(messagePushReadStatEntity.getAppVersion());
        pushStat.setPushContent(messagePushReadStatEntity.getPushContent());
        pushStat.setPushCount(messagePushReadStatEntity.getPushCount());
        pushStat.setClickCount(messagePushReadStatEntity.getClickCount());
        pushStat.setClickRate(messagePushReadStatEntity.getClickRate());
        pushStat.setPushChannelType(messagePushReadStatEntity.getPushChannelType());
        pushStat.setGmtCreate(messagePushReadStatEntity.getGmtCreate());
        return pushStat;
    }

    /**
     * Joins an SMS row and its detail row; a null detail leaves the content null.
     */
    public static MessageSendSms transSmsEntityAndSmsDetailEntityToSendSms(MessageSendSmsEntity messageSendSmsEntity, MessageSendSmsDetailEntity messageSendSmsDetailEntity) {
        // Works like the push join: a null messageSendSmsEntity throws NullPointerException, and a
        // null detail leaves sendContent null.
        MessageSendSms messageSendSms = new MessageSendSms();
        messageSendSms.setId(messageSendSmsEntity.getId());
        messageSendSms.setDetailId(messageSendSmsEntity.getDetailId());
        messageSendSms.setUserId(messageSendSmsEntity.getUserId());
        messageSendSms.setUserCode(messageSendSmsEntity.getUserCode());
        messageSendSms.setMobile(messageSendSmsEntity.getMobile());
        // The Boolean success is passed through, null included.
        messageSendSms.setSuccess(messageSendSmsEntity.getSuccess());
        messageSendSms.setSendType(messageSendSmsEntity.getSendType());
        messageSendSms.setSendChannelType(messageSendSmsEntity.getSendChannelType());
        messageSendSms.setBatchMessageId(messageSendSmsEntity.getBatchMessageId());
        messageSendSms.setGmtCreate(messageSendSmsEntity.getGmtCreate());
        if (messageSendSmsDetailEntity != null) {
            messageSendSms.setSendContent(messageSendSmsDetailEntity.getSendContent());
        }
        return messageSendSms;
    }

    /**
     * Builds the t_message_send_sms row without sendContent and gmtCreate; the text goes to the
     * detail row built by transMesSendToMesSendDetailEntity.
     */
    public static MessageSendSmsEntity transMesSendToMesSendEntity(MessageSendSms messageSendSms) {
        MessageSendSmsEntity messageSendSmsEntity = new MessageSendSmsEntity();
        messageSendSmsEntity.setId(messageSendSms.getId());
        messageSendSmsEntity.setDetailId(messageSendSms.getDetailId());
        messageSendSmsEntity.setUserId(messageSendSms.getUserId());
        messageSendSmsEntity.setUserCode(messageSendSms.getUserCode());
        messageSendSmsEntity.setMobile(messageSendSms.getMobile());
        messageSendSmsEntity.setSuccess(messageSendSms.getSuccess());
        messageSendSmsEntity.setSendType(messageSendSms.getSendType());
        messageSendSmsEntity.setSendChannelType(messageSendSms.getSendChannelType());
        messageSendSmsEntity.setBatchMessageId(messageSendSms.getBatchMessageId());
        return messageSendSmsEntity;
    }

    public static MessageSendSmsDetailEntity transMesSendToMesSendDetailEntity(MessageSendSms messageSendSms) {
        MessageSendSmsDetailEntity messageSendSmsDetailEntity = new MessageSendSmsDetailEntity();
        // The detail id comes from messageSendSms.getDetailId(), so the SMS row and this row share
        // it; a null detailId leaves this row's id null.
        messageSendSmsDetailEntity.setId(messageSendSms.getDetailId());
        messageSendSmsDetailEntity.setSendContent(messageSendSms.getSendContent());
        return messageSendSmsDetailEntity;
    }
}
