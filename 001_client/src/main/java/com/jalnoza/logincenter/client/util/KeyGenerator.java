/*
 * Builds cache key strings by filling ConstantKey format patterns with an app code and either a
 * user code or a mobile number. A null app enum becomes an empty string in every key, and the SMS
 * count key also takes the current date in yyyy-MM-dd form, so each day gets a fresh key.
 */
package com.jalnoza.logincenter.client.util;

import com.jalvivia.common.utils.DateUtil;
import com.jalvivia.xjd.user.client.enums.AppCodeEnum;
import com.jalnoza.logincenter.client.constant.ConstantKey;

import java.util.Date;

public class KeyGenerator {
    public static String getTokenKey(String userCode, AppCodeEnum appCodeEnum) {
        // Starts empty so that a null enum yields a key with an empty app segment instead of a
        // NullPointerException; a null userCode is formatted as the text null.
        String appCodeEnumCode = "";
        if (appCodeEnum != null) {
            appCodeEnumCode = appCodeEnum.getCode();
        }
        return String.format(ConstantKey.TOKEN_KEY, appCodeEnumCode, userCode);
    }

    //每日第一笔记录的key
    public static String getDailyFirstRecordKey(AppCodeEnum appCodeEnum, String userCode) {
        String appCodeEnumCode = "";
        if (appCodeEnum != null) {
            appCodeEnumCode = appCodeEnum.getCode();
        }

        return String.format(ConstantKey.DAILY_RECORD_KEY, appCodeEnumCode, userCode);
    }

    /***
     * 用户手机号当天请求登录短信验证码次数的key
     * @param appCodeEnum
     * @param mobile
     * @return
     */
    public static String getLoginSmsMaxTimesKey(AppCodeEnum appCodeEnum, String mobile) {
        String appCodeEnumCode = "";
        if (appCodeEnum != null) {
            appCodeEnumCode = appCodeEnum.getCode();
        }
        String date = DateUtil.getDate(new Date(), "yyyy-MM-dd");
        return String.format(ConstantKey.LOGIN_SMS_MAX_TIEMS_KEY, appCodeEnumCode, mobile, date);
    }
}
