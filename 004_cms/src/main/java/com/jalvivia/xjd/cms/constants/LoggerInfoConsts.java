/*
 * Holds shared log message templates for failures in sending, updating, pushing, saving and
 * deleting messages, plus one for a push thread's client id. Each {} marks where one argument
 * goes, so the error-code templates take two arguments and the mobile, errorInfo and clientId ones
 * take one.
 */
package com.jalvivia.xjd.cms.constants;

public class LoggerInfoConsts {

    /* 发送消息错误信息日志 */
    public static final String SEND_MESSAGE_LOGGER_INFO = "send message failed: errorCode {} and errorInfo {}";

    /* 更新消息错误信息日志 */
    public static final String UPDATE_MESSAGE_LOGGER_INFO = "update message failed: errorCode {} and errorInfo {}";

    /* 推送消息错误日志 */
    public static final String PUSH_MESSAGE_MOBILE_LOGGER_INFO = "push message failed, mobile: {}";

    /* 推送消息错误日志 */
    public static final String PUSH_MESSAGE_LOGGER_INFO = "push message failed, errorInfo: {}";

    /* 获取客户端clientId日志 */
    public static final String CLIENT_ID = "push list thread clientId is {}";

    /* 保存消息错误信息日志 */
    public static final String SAVE_MESSAGE_LOGGER_INFO = "save message failed: errorCode {} and errorInfo {}";

    /* 删除消息错误信息日志 */
    public static final String DELETE_MESSAGE_LOGGER_INFO = "delete message failed: errorCode {} and errorInfo {}";

    /**
     * Takes one placeholder for the mobile number; the template ends in a colon and a space with
     * nothing after them.
     */
    public static final String SEND_MESSAGE_MOBILE_LOGGER_INFO = "send message failed,mobile is {}: ";
}
