package com.jalnoza.common.enums;

/**
 * 业务类型: the business a login-centre request serves.
 */
public enum BusinessTypeENUM {
    /**
     * 登录
     */
    LOGIN,
    /**
     * 修改密码
     */
    UPDATE_PASSWORD
}
