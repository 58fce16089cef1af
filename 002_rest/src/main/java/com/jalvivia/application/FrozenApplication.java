/*
 * Reads the signed-in user's quota for the request's category from the quota service and, when
 * that quota is a refusal still inside its freeze window, answers with USER_FROZEN and the date
 * the freeze ends; otherwise it answers with an empty FrozenCheckResultResponse.
 */
package com.jalvivia.application;

import com.jalvivia.application.enums.error.UserErrorCodeEnum;
import com.jalvivia.application.vo.RequestLocalInfo;
import com.jalvivia.common.api.ApiResponse;
import com.jalvivia.common.api.ResponseData;
import com.jalvivia.common.utils.DateUtil;
import com.jalvivia.rest.controller.user.response.FrozenCheckResultResponse;
import com.jalvivia.xjd.user.client.UserQuotaService;
import com.jalvivia.xjd.user.client.enums.UserQuotaEnum;
import com.jalvivia.xjd.user.client.response.UserQuotaResponse;

import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Whether the signed-in user is frozen: a quota evaluation of the request's category that gave no
 * quota (CREDIT_SCORE_LACK or NEED_WAIT_MONTH) freezes the user for 30 days from that evaluation,
 * as the quota page tells.
 */
@Service
public class FrozenApplication {

    private static final int FROZEN_DAYS = 30;

    @Autowired
    private UserQuotaService userQuotaService;

    public ApiResponse<ResponseData> frozenStatusCheck() {
        // The current user and the request's basic info must already be put for this request; a
        // null quota falls through to the not-frozen answer.
        UserQuotaResponse quota = userQuotaService.getQuota(RequestLocalInfo.getCurrentUser().getUserCode(),
                RequestLocalInfo.getRequestBasicInfo().getCategoryCode()).getData();
        if (quota != null && (UserQuotaEnum.CREDIT_SCORE_LACK == quota.getUserQuotaEnum()
                || UserQuotaEnum.NEED_WAIT_MONTH == quota.getUserQuotaEnum())) {
            Date frozenDate = DateUtil.addDate(quota.getModifiedTime(), FROZEN_DAYS);
            // The freeze ends FROZEN_DAYS after the quota's modified time, e.g. modified on the
            // 1st gives a frozenDate on the 31st, and from that instant on the user is no longer
            // frozen.
            if (frozenDate.after(new Date())) {
                return new ApiResponse<>(UserErrorCodeEnum.USER_FROZEN.getCode(), "抱歉！您暂时不能借款，请于"
                        + DateUtil.getDate(frozenDate, "yyyy年MM月dd日") + "之后再试。");
            }
        }
        return new ApiResponse<>(new FrozenCheckResultResponse());
    }
}
