package com.jalvivia.application.enums;

/**
 * Product categories that the REST layer treats apart, by their category code.
 */
public enum ProductCategoryEnum {
    /** 代拨打 */
    DCALL("dcall"),
    /** 分期借款 */
    QSYQALL("qsyqall");

    private final String categoryCode;

    ProductCategoryEnum(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public String getCategoryCode() {
        return categoryCode;
    }
}
