/*
 * Error codes 33001 to 33019 for the certification steps: the entry, the options, Zhima credit,
 * the bank card, the face checks and the ID checks. Each message is the desc, which getDesc and
 * getMsg both return for the ErrorCodeEnum contract.
 */
package com.jalvivia.application.enums.error;

import com.jalvivia.common.api.enums.ErrorCodeEnum;

/**
 * Errors of the user's profile and certifications.
 */
public enum UserProfileErrorCodeEnum implements ErrorCodeEnum {
    USER_PARAM_ACTION_EXCEPTION(33001, "认证入口不能为空"),
    USER_PARAM_EXCEPTION(33002, "认证入口不存在"),
    USER_PROFILE_ENUM_TYPE_NOT_EXIST(33003, "选项不存在"),
    USER_PROFILE_ZHIMA_CREDIT_NOT_NEED(33004, "无需芝麻信用授权"),
    USER_PROFILE_BIND_CARD_NOT_EXIST(33005, "尚未绑定银行卡"),
    /**
     * 33006 and 33019 are both face errors. The first reports too many failed attempts, the second
     * a single comparison that did not pass.
     */
    USER_PROFILE_FACE_NEED_WAIT(33006, "人脸识别失败次数过多"),
    USER_PROFILE_BANK_CODE_NOT_EXIST(33007, "开户行不存在"),
    USER_PROFILE_VERSION_NOT_CORRECT(33008, "请升级到最新版本"),
    USER_PROFILE_REALNAME_NOT_EMPTY(33009, "姓名不能为空"),
    USER_PROFILE_REALNAME_NOT_ILLIGAL(33010, "姓名不正确"),
    USER_PROFILE_IDCARD_NOT_EMPTY(33011, "身份证号不能为空"),
    USER_PROFILE_IDENTITY_NO_ILLEGAL(33012, "身份证号不正确"),
    /**
     * The two bank-card refusals differ: 33013 means the product does not take this card, while
     * 33015 means the bank has stopped binding.
     */
    USER_PROFILE_BIND_CARD_NOTADPTE(33013, "该产品暂不支持此银行卡"),
    USER_PROFILE_ID_DATA_TYPE_NOT_EXIST(33014, "校验类型不存在"),
    USER_PROFILE_BANK_NOT_SATISFY(33015, "该银行暂停绑卡，请更换银行卡"),
    USER_PROFILE_ID_DATA_ILLEGAL(33016, "数据结果不正确"),
    USER_PROFILE_IDCARD_BINDED(33017, "该身份证已绑定其他账号"),
    USER_PROFILE_IDCARD_EXPIRED(33018, "身份证已过期"),
    USER_PROFILE_FACE_NOT_PASS(33019, "人脸比对未通过");

    private final Integer code;
    private final String desc;

    UserProfileErrorCodeEnum(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    @Override
    public Integer getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    @Override
    public String getMsg() {
        return desc;
    }
}
