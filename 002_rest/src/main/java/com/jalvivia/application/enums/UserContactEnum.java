/*
 * Each constant pairs a form parameter name with its label, its control and its placeholder text.
 * getParamType turns the control into its number through ControlTypeEnum, so the client gets a
 * plain integer for each field.
 */
package com.jalvivia.application.enums;

/**
 * The fields of the emergency-contact form, in the order they are shown: the family contact, then
 * the friend.
 */
public enum UserContactEnum {
    /**
     * The family block and the friend block run in parallel: each friend field carries "friend" in
     * front of the family field's name and uses the same control. Any change to one block should
     * keep the two aligned.
     */
    RELATION("relation", "亲属关系", ControlTypeEnum.DROPDOWN, "请选择与您的关系"),
    NAME("name", "亲属姓名", ControlTypeEnum.TEXT, "请从通讯录选择亲属"),
    INPUT_NAME("inputName", "亲属真实姓名", ControlTypeEnum.TEXT, "请输入亲属的真实姓名"),
    MOBILE("mobile", "亲属手机号", ControlTypeEnum.TEXT, "请输入亲属的手机号"),
    FRIEND_RELATION("friendRelation", "朋友关系", ControlTypeEnum.DROPDOWN, "请选择与您的关系"),
    FRIEND_NAME("friendName", "朋友姓名", ControlTypeEnum.TEXT, "请从通讯录选择朋友"),
    FRIEND_INPUT_NAME("friendInputName", "朋友真实姓名", ControlTypeEnum.TEXT, "请输入朋友的真实姓名"),
    FRIEND_MOBILE("friendMobile", "朋友手机号", ControlTypeEnum.TEXT, "请输入朋友的手机号");

    private final String param;
    private final String paramName;
    private final ControlTypeEnum controlType;
    private final String inputDesc;

    UserContactEnum(String param, String paramName, ControlTypeEnum controlType, String inputDesc) {
        this.param = param;
        this.paramName = paramName;
        this.controlType = controlType;
        this.inputDesc = inputDesc;
    }

    public String getParam() {
        return param;
    }

    public String getParamName() {
        return paramName;
    }

    /**
     * Returns the number, not the enum: 1 for the DROPDOWN fields and 2 for the TEXT ones, as
     * ControlTypeEnum defines them.
     */
    public Integer getParamType() {
        return controlType.getType();
    }

    public String getInputDesc() {
        return inputDesc;
    }
}
