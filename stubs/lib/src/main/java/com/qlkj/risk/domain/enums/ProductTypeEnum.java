/*
 * Stand-in for the risk-data service's client API (another team's service), which cannot be had.
 */
package com.qlkj.risk.domain.enums;

/**
 * The product (app) a risk call is made for.
 */
public enum ProductTypeEnum {
    XJDR
}
