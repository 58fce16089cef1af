package com.jalvivia.youqian.cms.enums;

/**
 * Profile steps whose completion is recorded as a user event.
 */
public enum UserEventEnum {
    /** 基本信息完成 */
    BASIC_PROFILE,
    /** 工作信息完成 */
    WORK_PROFILE,
    /** 紧急联系人完成 */
    EMERGENCE_PROFILE,
    /** 全部资料完成 */
    TOTAL_PROFILE
}
