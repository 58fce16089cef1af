package com.jalvivia.application.vo.order;

/**
 * A row of OrderApplicationVO: a repayment record.
 */
public class OrderPayApplicationVO extends RepaymentRecordVO {
}
