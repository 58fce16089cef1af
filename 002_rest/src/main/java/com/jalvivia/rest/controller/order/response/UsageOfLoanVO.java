/*
 * Plain holder of one loan-purpose option: a code and its display name, both set through setters
 * and unchecked.
 */
package com.jalvivia.rest.controller.order.response;

/**
 * 借款用途：编码和名称
 */
public class UsageOfLoanVO {

    private String code;

    private String name;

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
}
