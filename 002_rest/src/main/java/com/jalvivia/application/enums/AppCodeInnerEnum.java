package com.jalvivia.application.enums;

/**
 * The apps by the code their clients send as appCode.
 */
public enum AppCodeInnerEnum {
    XJDR("xjdr");

    private final String code;

    AppCodeInnerEnum(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
