/*
 * Sends verification codes and notifications through several SMS and voice gateway helpers,
 * enforces a per-mobile daily send cap kept in Redis, and persists send records through three
 * DAOs. Single-message paths first decide whether the number bypasses the cap (fixed numbers,
 * whitelist), then call cacheSendVerifyCodeNum, then a private sender that calls a gateway and, on
 * success, records the send through add. Batch notifications save a stat row first, link each
 * per-number record to its id, and finally update that row with the success count. Record
 * persistence writes the detail entity before the main entity, because the main row takes the
 * detail's generated id.
 */
package com.jalvivia.youqian.message.service;

import com.ctrip.framework.apollo.Config;
import com.ctrip.framework.apollo.spring.annotation.ApolloConfig;
import com.jalvivia.base.services.redis.RedisClient;
import com.jalvivia.common.api.Page;
import com.jalvivia.common.utils.DateUtil;
import com.jalvivia.log.factory.LogFactory;
import com.jalvivia.log.interfaces.Log;
import com.jalvivia.youqian.message.client.MessageSendService;
import com.jalvivia.youqian.message.client.response.MessageSendResponse;
import com.jalvivia.youqian.message.consts.RowsConsts;
import com.jalvivia.youqian.message.consts.SmsSendConsts;
import com.jalvivia.youqian.message.consts.TimeConsts;
import com.jalvivia.youqian.message.consts.TransMissionConsts;
import com.jalvivia.youqian.message.dao.MessageSendDAO;
import com.jalvivia.youqian.message.dao.MessageSendDetailDAO;
import com.jalvivia.youqian.message.dao.MessageSendStatDAO;
import com.jalvivia.youqian.message.domain.ClientInfo;
import com.jalvivia.youqian.message.domain.MessageSendSms;
import com.jalvivia.youqian.message.domain.SendData;
import com.jalvivia.youqian.message.entity.MessageSendSmsDetailEntity;
import com.jalvivia.youqian.message.entity.MessageSendSmsEntity;
import com.jalvivia.youqian.message.entity.MessageSendSmsStatEntity;
import com.jalvivia.youqian.message.enums.MessageSendErrorCodeEnum;
import com.jalvivia.youqian.message.enums.SendChannelTypeEnum;
import com.jalvivia.youqian.message.enums.SendTypeEnum;
import com.jalvivia.youqian.message.exception.MessageSendException;
import com.jalvivia.youqian.message.util.MessageUtils;
import com.jalvivia.youqian.message.util.SendMsgClientJzkj;
import com.jalvivia.youqian.message.util.SendMsgYT;
import com.jalvivia.youqian.message.util.SendMsgYeGou;
import com.jalvivia.youqian.message.util.SendNotifyMsgByJz;
import com.jalvivia.youqian.message.util.SendVoiceVerifyDaYu;
import com.jalvivia.youqian.message.util.TypeFixUtils;
import com.jalvivia.youqian.message.util.WhiteSmsUtil;

import java.io.IOException;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class MessageSendServiceImpl implements MessageSendService {

    private static final Log LOGGER = LogFactory.getLog(MessageSendServiceImpl.class);

    /**
     * Callers compare the int returned by cacheSendVerifyCodeNum against this to detect the
     * over-limit case; this Integer is unboxed, so the comparison is numeric.
     */
    public static final Integer CACHE_SEND_VERIFY_CODE = 1;

    /**
     * Redis key prefix for the per-mobile daily counter, used by the SMS code, notification and
     * voice paths alike, so all three draw on one shared cap.
     */
    public static final String QSYQ_SVC_KEY = "QSYQ_SVC_";

    /**
     * Key prefix used only by channelValue, which stores the latest code content for each mobile.
     */
    public static final String QSYQ_CHANNEL_KEY_ = "QSYQ_CHANNEL_";

    /**
     * The two fixed numbers skip the whitelist and the daily cap in sendInChannels and always
     * receive SPECIAL_CODE instead of the caller's code.
     */
    public static final String SPECIAL_MOBILE = "13800000001";

    public static final String SPECIAL_MOBILE_TWO = "13800000002";

    public static final String SPECIAL_CODE = "888888";

    @Autowired
    private MessageSendDAO messageSendDAO;

    @Autowired
    private MessageSendStatDAO messageSendStatDAO;

    @Autowired
    private MessageSendDetailDAO messageSendDetailDAO;

    @Autowired
    private RedisClient redisClient;

    /**
     * Namespace read by cacheSendVerifyCodeNum for the server.test switch that turns the cap off.
     */
    @ApolloConfig("001.SYSTEM_PUBLIC_CONFIG")
    private Config systemPublicConfig;

    @Override
    public MessageSendResponse sendInChannels(String mobile, String verifyCode, Integer appType, Integer serviceType) {
        // The whitelist is one string and membership is a contains test, so a mobile counts as
        // whitelisted if it appears anywhere inside that string.
        String whiteName = WhiteSmsUtil.getWhiteName();
        // Starts true because the fixed-number branch clears it only on IOException; the other
        // branches overwrite it.
        boolean sent = true;
        //特殊手机号固定使用验证码888888
        if (mobile.equals(SPECIAL_MOBILE) || mobile.equals(SPECIAL_MOBILE_TWO)) {
            verifyCode = SPECIAL_CODE;
            try {
                // Fixed numbers use the SendMsgClientJzkj gateway and, unlike the other branches,
                // write no send record.
                SendMsgClientJzkj.send(mobile, verifyCode, appType, serviceType);
            } catch (IOException e) {
                sent = false;
                LOGGER.error("send message failed: errorCode {} and errorInfo {}", MessageSendErrorCodeEnum.SEND_FAILED.getCode(),
                        MessageSendErrorCodeEnum.SEND_FAILED.getDesc());
            }
        } else {
            //判断手机号是否在白名单中，若在则可不限量发送短信
            if (whiteName.contains(mobile)) {
                // Whitelisted numbers never touch the Redis counter, so they are never refused and
                // never increment it.
                sent = sendMessageInChannel(mobile, verifyCode, appType, serviceType);
            } else {
                //缓存发送验证码次数，缓存失效时间为当日最大时分秒毫秒，即隔天失效
                if (cacheSendVerifyCodeNum(mobile) == CACHE_SEND_VERIFY_CODE) {
                    // Over the cap: reject with SEND_OVER_MAX without calling a gateway and
                    // without changing the counter.
                    return new MessageSendResponse(MessageSendErrorCodeEnum.SEND_OVER_MAX.getCode(), MessageSendErrorCodeEnum.SEND_OVER_MAX.getDesc(), null);
                }
                // The counter was already incremented by cacheSendVerifyCodeNum, so a send that
                // fails here still uses up one of the day's allowance.
                sent = sendMessageInChannel(mobile, verifyCode, appType, serviceType);
            }
        }
        // False only when the gateway call threw; a failure while recording after a successful
        // send leaves it true.
        if (!sent) {
            return new MessageSendResponse(MessageSendErrorCodeEnum.SEND_FAILED.getCode(), MessageSendErrorCodeEnum.SEND_FAILED.getDesc(), null);
        }
        return new MessageSendResponse(MessageSendErrorCodeEnum.SEND_SUCCESS.getCode(), MessageSendErrorCodeEnum.SEND_SUCCESS.getDesc(), null);
    }

    @Override
    public MessageSendResponse sendNotifyMessage(String mobile, String content, Integer appType) {
        // Same substring whitelist test and the same shared daily counter as sendInChannels, so
        // notifications and codes count against one per-mobile cap.
        String whiteName = WhiteSmsUtil.getWhiteName();
        boolean sent;
        //判断手机号是否在白名单中，若在则可不限量发送短信
        if (whiteName.contains(mobile)) {
            sent = sendCommonNotifyMessage(mobile, content, appType);
        } else {
            //缓存发送验证码次数，缓存失效时间为当日最大时分秒毫秒，即隔天失效
            if (cacheSendVerifyCodeNum(mobile) == CACHE_SEND_VERIFY_CODE) {
                return new MessageSendResponse(MessageSendErrorCodeEnum.SEND_OVER_MAX.getCode(), MessageSendErrorCodeEnum.SEND_OVER_MAX.getDesc(), null);
            }
            sent = sendCommonNotifyMessage(mobile, content, appType);
        }
        if (!sent) {
            return new MessageSendResponse(MessageSendErrorCodeEnum.SEND_FAILED.getCode(), MessageSendErrorCodeEnum.SEND_FAILED.getDesc(), null);
        }
        return new MessageSendResponse(MessageSendErrorCodeEnum.SEND_SUCCESS.getCode(), MessageSendErrorCodeEnum.SEND_SUCCESS.getDesc(), null);
    }

    @Override
    public MessageSendResponse sendBatchNotifyMessage(List<String> mobileList, String content, Integer appType) {

        try {
            // The stat row is saved first so that its id, read back through getId after save, can
            // be stamped on every record as batchMessageId.
            MessageSendSmsStatEntity messageSendSmsStatEntity = new MessageSendSmsStatEntity();
            // sendCount is the requested list size, including numbers that later fail; an empty
            // list stores zero and sends nothing, while a null list throws and ends in
            // SEND_FAILED.
            messageSendSmsStatEntity.setSendCount(mobileList.size());
            messageSendSmsStatEntity.setSendContent(content);
            messageSendSmsStatEntity.setSendChannelType(SendChannelTypeEnum.JZ_SEND_CHANNEL_TYPE.getType());
            messageSendStatDAO.save(messageSendSmsStatEntity);
            Integer successCount = 0;
            // No whitelist or daily-cap check applies to batch sends.
            for (String mobile : mobileList) {
                // Each number has its own try, so one failure is logged and skipped while the rest
                // of the list still goes out.
                try {
                    SendNotifyMsgByJz.send(mobile, content, appType);
                    SendData sendData = new SendData();
                    ClientInfo clientInfo = new ClientInfo();
                    sendData.setSendContent(content);
                    sendData.setSendType(SendTypeEnum.QSYQ_SEND_TYPE.getDesc());
                    sendData.setSuccess(true);
                    sendData.setBatchMessageId(messageSendSmsStatEntity.getId());
                    sendData.setSendChannelType(SendChannelTypeEnum.JZ_SEND_CHANNEL_TYPE.getDesc());
                    clientInfo.setMobile(mobile);
                    add(sendData, clientInfo);
                    // Reached only when both the gateway call and add return without throwing, so
                    // a number whose record fails after delivery is not counted.
                    successCount = successCount + TransMissionConsts.COUNT_1;
                } catch (Exception e) {
                    LOGGER.error("send message failed,mobile is {}: ", mobile);
                }
            }
            messageSendSmsStatEntity.setSendSuccessCount(successCount);
            // updateSmsStat throws when the DAO reports no update; the outer catch turns that into
            // SEND_FAILED even though the messages were already delivered.
            updateSmsStat(messageSendSmsStatEntity);
        } catch (Exception e) {
            LOGGER.error("send message failed: errorCode {} and errorInfo {}", MessageSendErrorCodeEnum.SEND_FAILED.getCode(),
                    MessageSendErrorCodeEnum.SEND_FAILED.getDesc());
            return new MessageSendResponse(MessageSendErrorCodeEnum.SEND_FAILED.getCode(), MessageSendErrorCodeEnum.SEND_FAILED.getDesc(), null);
        }
        return new MessageSendResponse(MessageSendErrorCodeEnum.SEND_SUCCESS.getCode(), MessageSendErrorCodeEnum.SEND_SUCCESS.getDesc(), null);
    }

    @Override
    public MessageSendResponse sendByYt(String mobile, String content, Integer type, Integer channel) {
        try {
            // Only the YT channel sends anything; any other channel value skips the gateway and
            // falls through to SEND_SUCCESS.
            if (channel == SendChannelTypeEnum.YT_SEND_CHANNEL_TYPE.getType()) {
                // A false return and an exception both map to SEND_FAILED; this path writes no
                // send record.
                boolean success = SendMsgYT.sendContent(mobile, content, type);
                if (!success) {
                    return new MessageSendResponse(MessageSendErrorCodeEnum.SEND_FAILED.getCode(), MessageSendErrorCodeEnum.SEND_FAILED.getDesc(), null);
                }
            }
        } catch (Exception e) {
            LOGGER.error("send message failed: errorCode {} and errorInfo {}", MessageSendErrorCodeEnum.SEND_FAILED.getCode(),
                    MessageSendErrorCodeEnum.SEND_FAILED.getDesc());
            return new MessageSendResponse(MessageSendErrorCodeEnum.SEND_FAILED.getCode(), MessageSendErrorCodeEnum.SEND_FAILED.getDesc(), null);
        }
        return new MessageSendResponse(MessageSendErrorCodeEnum.SEND_SUCCESS.getCode(), MessageSendErrorCodeEnum.SEND_SUCCESS.getDesc(), null);
    }

    @Override
    public MessageSendResponse sendVoiceVerifyByDaYu(String mobile, String verifyCode) {
        //缓存发送验证码次数，缓存失效时间为当日最大时分秒毫秒，即隔天失效
        if (cacheSendVerifyCodeNum(mobile) == CACHE_SEND_VERIFY_CODE) {
            return new MessageSendResponse(MessageSendErrorCodeEnum.SEND_OVER_MAX.getCode(), MessageSendErrorCodeEnum.SEND_OVER_MAX.getDesc(), null);
        }
        // The gateway's response is returned unchanged, and nothing is recorded through add.
        return SendVoiceVerifyDaYu.send(mobile, verifyCode);
    }

    @Override
    public MessageSendSms getByUserId(Long userId) {
        return messageSendDAO.getByUserId(userId);
    }

    @Override
    public List<MessageSendSms> getList(MessageSendSms messageSendSms, Page page) {
        // The query object is converted into both a main and a detail entity so the DAO can filter
        // on fields of either.
        MessageSendSmsEntity messageSendSmsEntity = MessageUtils.transMesSendToMesSendEntity(messageSendSms);
        MessageSendSmsDetailEntity messageSendSmsDetailEntity = MessageUtils.transMesSendToMesSendDetailEntity(messageSendSms);
        return messageSendDAO.getList(messageSendSmsEntity, messageSendSmsDetailEntity, page);
    }

    @Override
    public Boolean add(SendData sendData, ClientInfo clientInfo) {
        MessageSendSms messageSendSms = new MessageSendSms();
        messageSendSms.setUserCode(clientInfo.getUserCode());
        messageSendSms.setMobile(clientInfo.getMobile());
        messageSendSms.setSuccess(sendData.isSuccess());
        messageSendSms.setSendContent(sendData.getSendContent());
        messageSendSms.setBatchMessageId(sendData.getBatchMessageId());
        // Callers pass send type and channel as getDesc strings, and they go through TypeFixUtils
        // before being stored.
        messageSendSms.setSendType(TypeFixUtils.fixSendType(sendData.getSendType()));
        messageSendSms.setSendChannelType(TypeFixUtils.fixSendChannelType(sendData.getSendChannelType()));
        MessageSendSmsEntity messageSendSmsEntity = MessageUtils.transMesSendToMesSendEntity(messageSendSms);
        MessageSendSmsDetailEntity messageSendSmsDetailEntity = MessageUtils.transMesSendToMesSendDetailEntity(messageSendSms);
        // The detail row is saved first because the main row stores its generated id in detailId;
        // saving in the other order would leave the main row without that link.
        Boolean saveMessageSendDetail = messageSendDetailDAO.save(messageSendSmsDetailEntity) > RowsConsts.EFFECT_ROWS_ZERO;
        Long detailId = messageSendSmsDetailEntity.getId();
        messageSendSmsEntity.setDetailId(detailId);
        Boolean saveMessageSend = messageSendDAO.save(messageSendSmsEntity) > RowsConsts.EFFECT_ROWS_ZERO;
        // True only when both saves affect more than EFFECT_ROWS_ZERO rows; a false result is
        // returned, not thrown, so an already saved detail row is not undone here.
        return (saveMessageSend && saveMessageSendDetail);
    }

    @Override
    public Boolean batchAdd(SendData sendData, List<ClientInfo> clientInfoList) {
        Boolean saveMessageSendDetail = true;
        Boolean saveMessageSend = true;
        // One MessageSendSms is reused for every client; every field is overwritten in each
        // iteration, so nothing carries over between clients.
        MessageSendSms messageSendSms = new MessageSendSms();
        Iterator<ClientInfo> iterator = clientInfoList.iterator();
        while (iterator.hasNext()) {
            ClientInfo clientInfo = iterator.next();
            messageSendSms.setUserCode(clientInfo.getUserCode());
            messageSendSms.setMobile(clientInfo.getMobile());
            messageSendSms.setSuccess(sendData.isSuccess());
            messageSendSms.setSendContent(sendData.getSendContent());
            messageSendSms.setBatchMessageId(sendData.getBatchMessageId());
            messageSendSms.setSendType(TypeFixUtils.fixSendType(sendData.getSendType()));
            messageSendSms.setSendChannelType(TypeFixUtils.fixSendChannelType(sendData.getSendChannelType()));
            MessageSendSmsEntity messageSendSmsEntity = MessageUtils.transMesSendToMesSendEntity(messageSendSms);
            MessageSendSmsDetailEntity messageSendSmsDetailEntity = MessageUtils.transMesSendToMesSendDetailEntity(messageSendSms);
            // The DAO call sits on the left of the and, so it still runs for every client after an
            // earlier failure; the flag only remembers that some save failed.
            saveMessageSendDetail = messageSendDetailDAO.save(messageSendSmsDetailEntity) > RowsConsts.EFFECT_ROWS_ZERO && saveMessageSendDetail;
            Long detailId = messageSendSmsDetailEntity.getId();
            messageSendSmsEntity.setDetailId(detailId);
            saveMessageSend = messageSendDAO.save(messageSendSmsEntity) > RowsConsts.EFFECT_ROWS_ZERO && saveMessageSend;
        }
        // An empty client list saves nothing and returns true.
        return (saveMessageSendDetail && saveMessageSend);
    }

    @Override
    public Boolean update(MessageSendSms messageSendSms) {
        MessageSendSmsEntity messageSendSmsEntity = MessageUtils.transMesSendToMesSendEntity(messageSendSms);
        MessageSendSmsDetailEntity messageSendSmsDetailEntity = MessageUtils.transMesSendToMesSendDetailEntity(messageSendSms);
        // Both entities go to a single DAO update; a false result is raised as
        // MessageSendException, so a normal return is always true.
        Boolean updateMessageSend = messageSendDAO.update(messageSendSmsEntity, messageSendSmsDetailEntity);
        if (!updateMessageSend) {
            throw new MessageSendException(MessageSendErrorCodeEnum.UPDATE_FAILED);
        }
        return updateMessageSend;
    }

    @Override
    public Boolean updateSmsStat(MessageSendSmsStatEntity messageSendSmsStatEntity) {
        // Same contract as update: a false result becomes an UPDATE_FAILED exception, so this only
        // ever returns true.
        Boolean updateSmsStat = messageSendStatDAO.smsStatUpdate(messageSendSmsStatEntity);
        if (!updateSmsStat) {
            throw new MessageSendException(MessageSendErrorCodeEnum.UPDATE_FAILED);
        }
        return updateSmsStat;
    }

    @Override
    public Boolean deleteByUserId(long userId) {
        // A false result from the DAO becomes a DELETE_FAILED exception instead of a return value.
        Boolean deleteById = messageSendDAO.deleteByUserId(userId);
        if (!deleteById) {
            throw new MessageSendException(MessageSendErrorCodeEnum.DELETE_FAILED);
        }
        return deleteById;
    }

    public MessageSendResponse jzkj(String result) {
        // Maps a gateway result string to a response, checking the three specific negative codes
        // before the positive test; a non-numeric string throws NumberFormatException from
        // parseLong.
        if (Long.parseLong(result) == SmsSendConsts.RESULT_NEGATIVE_7)  {
            return new MessageSendResponse(MessageSendErrorCodeEnum.NULL_PHONE_NUMBER.getCode(),
                    MessageSendErrorCodeEnum.NULL_PHONE_NUMBER.getDesc(), null);
        } else if (Long.parseLong(result) == SmsSendConsts.RESULT_NEGATIVE_11)  {
            return new MessageSendResponse(MessageSendErrorCodeEnum.BLACK_PHONE_NUMBER.getCode(),
                    MessageSendErrorCodeEnum.BLACK_PHONE_NUMBER.getDesc(), null);
        } else if (Long.parseLong(result) == SmsSendConsts.RESULT_NEGATIVE_4) {
            return new MessageSendResponse(MessageSendErrorCodeEnum.SEND_FAILED.getCode(),
                    MessageSendErrorCodeEnum.SEND_FAILED.getDesc(), null);
        } else if (Long.parseLong(result) > SmsSendConsts.RESULT_0) {
            // Any value above RESULT_0 counts as success.
            return new MessageSendResponse(MessageSendErrorCodeEnum.SEND_SUCCESS.getCode(),
                    MessageSendErrorCodeEnum.SEND_SUCCESS.getDesc(), null);
        }
        // Zero and any negative code not matched above yield null, so callers must handle a null
        // response.
        return null;
    }

    private int cacheSendVerifyCodeNum(String mobile) {
        //测试环境开关打开时不限制发送次数
        boolean openSwitch = systemPublicConfig.getBooleanProperty("server.test", false);
        if (openSwitch) {
            return SmsSendConsts.RESULT_0;
        }
        String countKey = QSYQ_SVC_KEY + mobile;
        Object sentCount = redisClient.get(countKey);
        // Seconds from now until the last moment of today, recomputed on every write, so the
        // counter expires at day end rather than a fixed time after the first send.
        int second = DateUtil.diffDateToSecond(DateUtil.getDateWithLargestHMS(new Date()), new Date());
        if (sentCount != null) {
            //若超过当日上限则返回错误码，拒绝发送
            if ((int) sentCount + SmsSendConsts.RESULT_1 > SmsSendConsts.RESULT_10) {
                return SmsSendConsts.RESULT_1;
            }
            redisClient.set(countKey, (int) sentCount + SmsSendConsts.RESULT_1, second);
        } else {
            // The first send of the day for this mobile starts the counter at RESULT_1.
            redisClient.set(countKey, SmsSendConsts.RESULT_1, second);
        }
        return SmsSendConsts.RESULT_0;
    }

    /**
     * Picks YG if a code for this mobile is still stored within the FIFTEEN_MINUTES expiry,
     * otherwise JZ; either way the new code is stored and the expiry restarts, so repeated
     * requests keep choosing YG.
     */
    private Integer channelValue(String mobile, String codeContent) {
        String channelKey = QSYQ_CHANNEL_KEY_ + mobile;
        Object cachedCode = redisClient.get(channelKey);
        Integer second = TimeConsts.FIFTEEN_MINUTES;
        if (cachedCode != null) {
            redisClient.set(channelKey, codeContent, second);
            return SendChannelTypeEnum.YG_SEND_CHANNEL_TYPE.getType();
        } else {
            redisClient.set(channelKey, codeContent, second);
            return SendChannelTypeEnum.JZ_SEND_CHANNEL_TYPE.getType();
        }
    }

    private boolean sendMessageInChannel(String mobile, String verifyCode, Integer appType, Integer serviceType) {
        SendData sendData = new SendData();
        ClientInfo clientInfo = new ClientInfo();
        boolean sent = false;
        try {
            // Verification codes for numbers other than the fixed ones always go through
            // SendMsgYeGou, whose argument order puts the code before the mobile.
            SendMsgYeGou.send(verifyCode, mobile, appType, serviceType);
            // Set as soon as the gateway returns, so an exception while recording is logged but
            // the send is still reported as successful.
            sent = true;
            sendData.setSendChannelType(SendChannelTypeEnum.YG_SEND_CHANNEL_TYPE.getDesc());
            // The recorded content is the verification code itself.
            sendData.setSendContent(verifyCode);
            sendData.setSendType(SendTypeEnum.QSYQ_SEND_TYPE.getDesc());
            sendData.setSuccess(true);
            clientInfo.setMobile(mobile);
            add(sendData, clientInfo);
        }catch (Exception e){
            LOGGER.error("send message failed: errorCode {} and errorInfo {}", MessageSendErrorCodeEnum.SEND_FAILED.getCode(),
                    MessageSendErrorCodeEnum.SEND_FAILED.getDesc());
        }
        return sent;
    }

    private boolean sendCommonNotifyMessage(String mobile, String content, Integer appType) {
        boolean sent = false;
        try {
            // Notifications go through SendNotifyMsgByJz and are recorded with the JZ channel
            // description; as with codes, sent is set before add, so a recording failure still
            // reports success.
            SendNotifyMsgByJz.send(mobile, content, appType);
            sent = true;
            SendData sendData = new SendData();
            ClientInfo clientInfo = new ClientInfo();
            sendData.setSendChannelType(SendChannelTypeEnum.JZ_SEND_CHANNEL_TYPE.getDesc());
            sendData.setSendContent(content);
            sendData.setSendType(SendTypeEnum.QSYQ_SEND_TYPE.getDesc());
            sendData.setSuccess(true);
            clientInfo.setMobile(mobile);
            add(sendData, clientInfo);
        } catch (Exception e) {
            LOGGER.error("send message failed: errorCode {} and errorInfo {}", MessageSendErrorCodeEnum.SEND_FAILED.getCode(),
                    MessageSendErrorCodeEnum.SEND_FAILED.getDesc());
        }
        return sent;
    }

}
