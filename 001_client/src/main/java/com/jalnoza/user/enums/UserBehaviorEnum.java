package com.jalnoza.user.enums;

/**
 * A profile step a user has completed after registering.
 */
public enum UserBehaviorEnum {
    /**
     * 基本信息已保存
     */
    BASE_INFO_STATUS,
    /**
     * 工作信息已保存
     */
    WORK_INFO_STATUS,
    /**
     * 紧急联系人已保存
     */
    EMERGENCE_INFO_STATUS
}
