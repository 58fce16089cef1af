package com.jalvivia.youqian.message.enums;

import java.util.ArrayList;
import java.util.List;

/**
 * What a verify code is asked for. The name is the type the app sends; the type is the service
 * type the SMS is sent under.
 */
public enum VerifycodeTypeEnum {
    LOGIN(1, "login"),
    REGISTER(2, "register"),
    RESET_PASSWORD(3, "resetPassword"),
    UPDATE_PASSWORD(4, "updatePassword"),
    DEVICE_BIND(5, "deviceBind");

    private final Integer type;
    private final String name;

    VerifycodeTypeEnum(Integer type, String name) {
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
     * The names of all types, in declaration order.
     */
    public static List<String> getNameList() {
        List<String> names = new ArrayList<>();
        for (VerifycodeTypeEnum typeEnum : values()) {
            names.add(typeEnum.getName());
        }
        return names;
    }
}
