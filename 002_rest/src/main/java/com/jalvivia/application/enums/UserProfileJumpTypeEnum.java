package com.jalvivia.application.enums;

/**
 * The app pages the certification list sends the client to.
 */
public enum UserProfileJumpTypeEnum {
    ACTION_LIST("app://profile/actionList"),
    HOME("app://home"),
    BORROW_CONFIRM("app://borrow/confirm"),
    ID_FACE("app://profile/idFace");

    private final String jumpUrl;

    UserProfileJumpTypeEnum(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }
}
