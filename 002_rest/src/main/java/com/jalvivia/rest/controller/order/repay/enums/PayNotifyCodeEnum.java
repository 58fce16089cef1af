package com.jalvivia.rest.controller.order.repay.enums;

/**
 * The answers to LianLian's payment notify: 0000 acknowledges it, anything else has it sent again.
 */
public enum PayNotifyCodeEnum {
    SUCCESS("0000", "交易成功"),
    FAILD("9999", "交易失败");

    private final String code;
    private final String desc;

    PayNotifyCodeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
