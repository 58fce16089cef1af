package com.jalvivia.application.enums;

/**
 * The steps of the profile form, in the order a user fills them: a higher type is a later step.
 */
public enum UserProfileTypeEnum {
    BASE(1, "基本信息"),
    WORK(2, "工作信息"),
    CONTRACT(3, "紧急联系人");

    private final Integer type;
    private final String name;

    UserProfileTypeEnum(Integer type, String name) {
        this.type = type;
        this.name = name;
    }

    public Integer getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    /**
     * The step of that type, or null.
     */
    public static UserProfileTypeEnum getEnumByType(Integer type) {
        for (UserProfileTypeEnum value : values()) {
            if (value.type.equals(type)) {
                return value;
            }
        }
        return null;
    }
}
