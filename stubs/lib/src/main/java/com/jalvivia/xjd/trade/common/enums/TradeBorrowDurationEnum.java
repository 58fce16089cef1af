/*
 * Stand-in for the trade service's client API (another team's service), which cannot be had.
 */
package com.jalvivia.xjd.trade.common.enums;

/**
 * The unit a loan's periods are counted in.
 */
public enum TradeBorrowDurationEnum {
    DAY,
    MONTH
}
