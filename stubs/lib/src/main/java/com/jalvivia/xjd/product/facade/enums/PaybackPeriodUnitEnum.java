/*
 * Stand-in for the product service's client API (another team's service), which cannot be had.
 */
package com.jalvivia.xjd.product.facade.enums;

/**
 * The unit of one payback period of a product category.
 */
public enum PaybackPeriodUnitEnum {
    DAY("DAY"),
    MONTH("MONTH");

    private final String code;

    PaybackPeriodUnitEnum(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /** The unit of that code, or null. */
    public static PaybackPeriodUnitEnum getByCode(String code) {
        for (PaybackPeriodUnitEnum value : values()) {
            if (value.code.equals(code)) {
                return value;
            }
        }
        return null;
    }
}
