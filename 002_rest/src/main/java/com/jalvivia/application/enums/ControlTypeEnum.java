package com.jalvivia.application.enums;

/**
 * The control a profile form field is shown with.
 */
public enum ControlTypeEnum {
    DROPDOWN(1),
    TEXT(2);

    private final Integer type;

    ControlTypeEnum(Integer type) {
        this.type = type;
    }

    public Integer getType() {
        return type;
    }
}
