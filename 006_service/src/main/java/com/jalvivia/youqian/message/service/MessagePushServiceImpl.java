/*
 * Sends app push messages to device clients and keeps database records of them. singlePush and
 * batchPush send through the PushToSingle and PushToList helpers, log and swallow any send
 * failure, then save records through add or batchAdd, so records exist even when delivery failed.
 * Each record is split into a detail row and a main row that points at it by detailId, and
 * MessageUtils builds both from one MessagePush. Read statistics live in separate stat rows:
 * readStatAdd creates one with a push count, and updateClickCount increments its clicks and
 * recomputes a percentage rate. The remaining methods query, update, delete or mark as read
 * through the DAOs inside the class-level transaction.
 */
package com.jalvivia.youqian.message.service;

import com.jalvivia.common.api.Page;
import com.jalvivia.common.response.ModuleResponse;
import com.jalvivia.common.utils.JSONUtils;
import com.jalvivia.log.factory.LogFactory;
import com.jalvivia.log.interfaces.Log;
import com.jalvivia.youqian.message.client.MessagePushService;
import com.jalvivia.youqian.message.consts.RowsConsts;
import com.jalvivia.youqian.message.consts.TransMissionConsts;
import com.jalvivia.youqian.message.dao.MessagePushDAO;
import com.jalvivia.youqian.message.dao.MessagePushDetailDAO;
import com.jalvivia.youqian.message.dao.MessagePushStatDAO;
import com.jalvivia.youqian.message.domain.ClientInfo;
import com.jalvivia.youqian.message.domain.MessagePush;
import com.jalvivia.youqian.message.domain.PushData;
import com.jalvivia.youqian.message.domain.PushStat;
import com.jalvivia.youqian.message.entity.MessagePushDetailEntity;
import com.jalvivia.youqian.message.entity.MessagePushEntity;
import com.jalvivia.youqian.message.entity.MessagePushReadStatEntity;
import com.jalvivia.youqian.message.enums.MessagePushErrorCodeEnum;
import com.jalvivia.youqian.message.exception.MessagePushException;
import com.jalvivia.youqian.message.util.MessageUtils;
import com.jalvivia.youqian.message.util.PushToList;
import com.jalvivia.youqian.message.util.PushToSingle;
import com.jalvivia.youqian.message.util.TypeFixUtils;
import com.gexin.rp.sdk.base.impl.Target;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class MessagePushServiceImpl implements MessagePushService {

    private static final Log LOGGER = LogFactory.getLog(MessagePushServiceImpl.class);

    @Autowired
    private MessagePushDAO messagePushDAO;

    @Autowired
    private MessagePushStatDAO messagePushStatDAO;

    @Autowired
    private MessagePushDetailDAO messagePushDetailDAO;

    @Override
    public ModuleResponse singlePush(PushData pushData, ClientInfo clientInfo, String pushJson) {
        // A null client skips both the send and the record, yet an empty ModuleResponse is still
        // returned.
        if (null != clientInfo) {
            try {
                PushToSingle.transSingleMessagePush(clientInfo.getClientId(), pushJson);
            } catch (Exception e) {
                // The send failure is logged with the client's mobile and otherwise ignored, so
                // add below still runs.
                LOGGER.error("push message failed, mobile: {}", clientInfo.getMobile());
            }
            add(pushData, clientInfo, pushJson);
        }
        return new ModuleResponse();
    }

    @Override
    public ModuleResponse batchPush(PushData pushData, List<ClientInfo> clientInfoList, String pushJson) {

        // These three values are handed to PushToList for the list send, and appId is also set on
        // every target.
        String appId = "YOUR_GETUI_APP_ID";
        String appKey = "YOUR_GETUI_APP_KEY";
        String appMaster = "YOUR_GETUI_MASTER_SECRET";

        // Builds one Target per client, in list order, each carrying appId and the client's id. A
        // null clientInfoList throws NullPointerException at size().
        int count = 0;
        int total = clientInfoList.size();
        List<Target> targets = new ArrayList<>();
        while (count < total) {
            ClientInfo clientInfo = clientInfoList.get(count++);
            Target target = new Target();
            target.setAppId(appId);
            target.setClientId(clientInfo.getClientId());
            targets.add(target);
        }

        // targets is never null here, so only its size decides whether the send happens. The send
        // is skipped unless the size exceeds RowsConsts.TOTAL_ROWS_ZERO.
        if (targets != null && targets.size() > RowsConsts.TOTAL_ROWS_ZERO.intValue()) {
            try {
                PushToList.pushMessageByGeTui(targets, pushJson, appId, appKey, appMaster);
            } catch (Exception e) {
                LOGGER.error(MessagePushErrorCodeEnum.PUSH_FAILED.getDesc());
            }
        }
        // Records are saved for every client whether or not the send above succeeded.
        this.batchAdd(pushData, clientInfoList, pushJson);
        return new ModuleResponse();
    }

    @Override
    public MessagePush getByUserId(Long userId) {
        return messagePushDAO.getByUserId(userId);
    }

    @Override
    public List<MessagePush> getList(MessagePush messagePush, Page page) {
        MessagePushEntity messagePushEntity = MessageUtils.transMesPushToMesPushEntity(messagePush);
        MessagePushDetailEntity messagePushDetailEntity = MessageUtils.transMesPushToMesPushDetailEntity(messagePush);
        // The same MessagePush is converted into both entity forms, which go to the DAO query
        // together with the page.
        return messagePushDAO.getList(messagePushEntity, messagePushDetailEntity, page);
    }

    @Override
    public Boolean add(PushData pushData, ClientInfo clientInfo, String pushJson) {
        // Any failure while parsing the JSON or casting its content value is caught and printed.
        // In that case, or when there is no content key, content stays null.
        String content = null;
        try {
            Map map = JSONUtils.json2map(pushJson);
            content = (String) map.get("content");
        } catch (Exception e) {
            e.printStackTrace();
        }
        Integer pushLocalType = TypeFixUtils.fixPushLocalType(pushData.getPushLocalType());
        Integer channelType = TypeFixUtils.fixPushChannelType(pushData.getChannelType());

        MessagePush messagePush = new MessagePush();
        messagePush.setUserCode(clientInfo.getUserCode());
        messagePush.setClientId(clientInfo.getClientId());
        messagePush.setPushClient(clientInfo.getPushClient());
        messagePush.setPushLocalType(pushLocalType);
        messagePush.setPushChannelType(channelType);
        // stored data starts at the "content" key of the push JSON; without that key it is the whole JSON
        int contentStart = pushJson == null ? -1 : pushJson.indexOf("content");
        // For {"title":"t","content":"c"}, indexOf returns 14, and the stored data becomes {" plus
        // content":"c"}, that is {"content":"c"}. indexOf matches the first occurrence of the text
        // anywhere, including inside an earlier value. batchAdd, by contrast, stores the whole
        // JSON.
        messagePush.setData(contentStart < 0 ? pushJson : "{\"" + pushJson.substring(contentStart));
        messagePush.setPushContent(content);
        messagePush.setRead(pushData.getRead());
        messagePush.setBatchMessageId(pushData.getBatchMessageId());

        MessagePushEntity messagePushEntity = MessageUtils.transMesPushToMesPushEntity(messagePush);
        MessagePushDetailEntity messagePushDetailEntity = MessageUtils.transMesPushToMesPushDetailEntity(messagePush);
        // The detail row is saved first because the id it holds after saving becomes the main
        // row's detailId. If that id is null, unboxing it to long throws NullPointerException.
        Boolean savePushSmsDetail = messagePushDetailDAO.save(messagePushDetailEntity) > RowsConsts.EFFECT_ROWS_ZERO.intValue();
        long detailId = messagePushDetailEntity.getId();
        messagePushEntity.setDetailId(detailId);
        Boolean savePushSms = messagePushDAO.save(messagePushEntity) > RowsConsts.EFFECT_ROWS_ZERO.intValue();
        // MessagePushException is unchecked, since no throws clause is declared. So a zero-row
        // save ends the call with an exception, and by Spring's default rule the transaction rolls
        // back. Any value that is returned is therefore true.
        if (!savePushSmsDetail || !savePushSms) {
            throw new MessagePushException(MessagePushErrorCodeEnum.ADD_FAILED);
        }
        return savePushSmsDetail && savePushSms;
    }

    @Override
    public Boolean batchAdd(PushData pushData, List<ClientInfo> clientInfoList, String pushJson) {
        String content = null;
        try {
            Map map = JSONUtils.json2map(pushJson);
            content = (String) map.get("content");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Each flag starts true and is combined with every save result for its own table. One
        // zero-row save for any client leaves that flag false and triggers the exception after the
        // loop.
        Boolean savePushSmsDetail = true;
        Boolean savePushSms = true;
        // One MessagePush is reused for every client. The same set of fields is overwritten on
        // each pass before conversion, so no value carries over from the previous client.
        MessagePush messagePush = new MessagePush();
        for (ClientInfo clientInfo : clientInfoList) {
            Integer pushLocalType = TypeFixUtils.fixPushLocalType(pushData.getPushLocalType());
            Integer channelType = TypeFixUtils.fixPushChannelType(pushData.getChannelType());

            messagePush.setClientId(clientInfo.getClientId());
            messagePush.setUserCode(clientInfo.getUserCode());
            messagePush.setPushLocalType(pushLocalType);
            messagePush.setPushChannelType(channelType);
            messagePush.setPushClient(clientInfo.getPushClient());
            messagePush.setData(pushJson);
            messagePush.setPushContent(content);
            messagePush.setRead(pushData.getRead());
            messagePush.setBatchMessageId(pushData.getBatchMessageId());

            MessagePushEntity messagePushEntity = MessageUtils.transMesPushToMesPushEntity(messagePush);
            MessagePushDetailEntity messagePushDetailEntity = MessageUtils.transMesPushToMesPushDetailEntity(messagePush);
            // The save is the left operand of &&, so it still runs for later clients after an
            // earlier failure.
            savePushSmsDetail = messagePushDetailDAO.save(messagePushDetailEntity) > RowsConsts.EFFECT_ROWS_ZERO.intValue() && savePushSmsDetail;
            long detailId = messagePushDetailEntity.getId();
            messagePushEntity.setDetailId(detailId);
            savePushSms = messagePushDAO.save(messagePushEntity) > RowsConsts.EFFECT_ROWS_ZERO.intValue() && savePushSms;
        }

        if (!savePushSmsDetail || !savePushSms) {
            throw new MessagePushException(MessagePushErrorCodeEnum.ADD_FAILED);
        }
        return savePushSmsDetail && savePushSms;
    }

    @Override
    public Long readStatAdd(PushData pushData, ClientInfo clientInfo, String pushJson, Integer pushCount) {
        String content = null;
        try {
            Map map = JSONUtils.json2map(pushJson);
            content = (String) map.get("content");
        } catch (Exception e) {
            e.printStackTrace();
        }
        MessagePushReadStatEntity messagePushReadStatEntity = new MessagePushReadStatEntity();
        Integer channelType = TypeFixUtils.fixPushChannelType(pushData.getChannelType());
        Integer pushType = TypeFixUtils.fixPushType(pushData.getPushType());
        messagePushReadStatEntity.setPushType(pushType);
        messagePushReadStatEntity.setPushChannelType(channelType);
        messagePushReadStatEntity.setPushContent(content);
        messagePushReadStatEntity.setPushCount(pushCount);
        messagePushReadStatEntity.setAppVersion(pushData.getAppType());
        // The method throws when no row is written. Otherwise it returns the id the entity holds
        // after the save.
        Boolean saveMessageStat = messagePushStatDAO.save(messagePushReadStatEntity) > RowsConsts.EFFECT_ROWS_ZERO.intValue();
        if (!saveMessageStat) {
            throw new MessagePushException(MessagePushErrorCodeEnum.ADD_FAILED);
        }
        return messagePushReadStatEntity.getId();
    }

    @Override
    public Boolean updateClickCount(Long id) {
        MessagePushReadStatEntity messagePushReadStatEntity = messagePushStatDAO.selectById(id);
        // A missing stat row makes this getter throw NullPointerException. A row with no clicks
        // yet counts as zero.
        Integer clickCount = messagePushReadStatEntity.getClickCount();
        if (clickCount == null) {
            clickCount = 0;
        }
        Integer nowCount = clickCount + TransMissionConsts.COUNT_1;
        DecimalFormat df = new DecimalFormat(TransMissionConsts.DECIMAL_FORMAT);

        // pushCount is widened to double, so the division is not integer division. If NUM_100 is
        // 100, 3 clicks over 40 pushes give 7.5 before DecimalFormat and the percent sign are
        // applied. A zero pushCount gives Infinity rather than an exception, and a null pushCount
        // throws NullPointerException.
        Double f = (nowCount / messagePushReadStatEntity.getPushCount().doubleValue() * TransMissionConsts.NUM_100);
        String clickRate = df.format(f) + TransMissionConsts.PERCENT_SIGN;

        messagePushReadStatEntity.setClickCount(nowCount);
        messagePushReadStatEntity.setClickRate(clickRate);
        Boolean updateStatByBatchMessageId = messagePushStatDAO.updateClickCount(messagePushReadStatEntity);
        // A false update result raises MessagePushException, so a returned value is always true.
        if (!updateStatByBatchMessageId) {
            throw new MessagePushException(MessagePushErrorCodeEnum.UPDATE_FAILED);
        }
        return updateStatByBatchMessageId;
    }

    @Override
    public List<PushStat> getPushStatList(PushStat pushStat, Page page) {
        List<MessagePushReadStatEntity> messagePushReadStatEntities = messagePushStatDAO.getPushStatList(pushStat, page);
        List<PushStat> pushStats = new ArrayList<>();

        for (Integer i = 0; i < messagePushReadStatEntities.size(); i++) {
            // This is the 1-based row number across pages, with 10 rows per page fixed here
            // regardless of the page's own size. For example, the first entry on page 3 gets 1 + 2
            // * 10 = 21.
            Integer index = (i + 1) + (page.getCurrentPage() - 1) * 10;
            PushStat pushStatParam = MessageUtils.transPushReadStatEntityToPushStat(messagePushReadStatEntities.get(i), index);
            pushStats.add(pushStatParam);
        }
        return pushStats;
    }

    @Override
    public Boolean update(MessagePush messagePush) {
        MessagePushEntity messagePushEntity = MessageUtils.transMesPushToMesPushEntity(messagePush);
        MessagePushDetailEntity messagePushDetailEntity = MessageUtils.transMesPushToMesPushDetailEntity(messagePush);
        // Both entity forms built from one MessagePush go to a single DAO update, and a false
        // result throws.
        Boolean updateMessagePush = messagePushDAO.update(messagePushEntity, messagePushDetailEntity);
        if (!updateMessagePush) {
            throw new MessagePushException(MessagePushErrorCodeEnum.UPDATE_FAILED);
        }
        return updateMessagePush;
    }

    @Override
    public Boolean deleteByUserId(Long userId) {
        // A null userId returns null without touching the DAO. A false delete result throws, so
        // any non-null return is true.
        if (userId == null) {
            return null;
        }
        Boolean deleteById = messagePushDAO.deleteByUserId(userId);
        if (!deleteById) {
            throw new MessagePushException(MessagePushErrorCodeEnum.DELETE_FAILED);
        }
        return deleteById;
    }

    @Override
    public Boolean updateAllToReadByUserId(Long userId) {
        // A null userId returns null. Otherwise the DAO result is returned as is, and false is not
        // turned into an exception here.
        if (userId == null) {
            return null;
        }
        return messagePushDAO.updateAllToReadByUserId(userId);
    }
}
