package com.jalvivia.application.vo.order;

import com.jalvivia.common.api.ResponseData;

/**
 * A page of the user's repayment records, newest first.
 */
public class RepaymentRecordsVO extends OrderApplicationVO implements ResponseData {
}
