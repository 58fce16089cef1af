/*
 * Stand-in for the product service's client API (another team's service), which cannot be had.
 */
package com.jalvivia.xjd.product.facade.result;

import java.io.Serializable;

/**
 * A product category: its code, its shown name and the unit its products' payback periods are counted in.
 */
public class ProductCategory implements Serializable {

    private static final long serialVersionUID = 1L;

    private String code;
    private String name;
    /** A {@link com.jalvivia.xjd.product.facade.enums.PaybackPeriodUnitEnum} code. */
    private String paybackPeriodUnit;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPaybackPeriodUnit() {
        return paybackPeriodUnit;
    }

    public void setPaybackPeriodUnit(String paybackPeriodUnit) {
        this.paybackPeriodUnit = paybackPeriodUnit;
    }
}
