package com.jalvivia.application.enums;

/**
 * Where the client opens the certification list from: the personal center or the borrow flow.
 */
public enum EntryTypeEnum {
    CENTER("center"),
    BORROW("borrow");

    private final String type;

    EntryTypeEnum(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    /**
     * The entry of that type, case ignored, or null.
     */
    public static EntryTypeEnum getByType(String type) {
        for (EntryTypeEnum value : values()) {
            if (value.type.equalsIgnoreCase(type)) {
                return value;
            }
        }
        return null;
    }
}
