package com.jalvivia.youqian.message.mapper;

import com.jalvivia.common.api.Page;
import com.jalvivia.youqian.message.entity.MessagePushReadStatEntity;

import java.util.Date;
import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * Queries on t_message_push_read_stat by creation day: from the start date through the whole end
 * date; a null date leaves that end open.
 */
public interface MessagePushReadStatMapper {

    Integer countMessagePushReadStatByDate(@Param("startDate") Date startDate, @Param("endDate") Date endDate);

    /**
     * One page of the rows in the range, newest first.
     */
    List<MessagePushReadStatEntity> selectMessagePushReadStat(@Param("startDate") Date startDate, @Param("endDate") Date endDate, @Param("page") Page page);
}
