/*
 * Stand-in for the user service's client API (another team's service), which cannot be had.
 */
package com.jalvivia.xjd.user.client.enums;

/**
 * The provider that binds a user's bank card, by the type string the configuration names it with.
 */
public enum UserBindCardTypeEnum {
    CARD_51("51"),
    CARD_LL("LL");

    private final String type;

    UserBindCardTypeEnum(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    /** The provider of that type string, or null. */
    public static UserBindCardTypeEnum getEnumByType(String type) {
        for (UserBindCardTypeEnum value : values()) {
            if (value.type.equals(type)) {
                return value;
            }
        }
        return null;
    }
}
