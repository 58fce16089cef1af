/*
 * Enumerates push audiences (a single user, a batch of users, or all users), each with an integer
 * type, a flag string and a label.
 */
package com.jalvivia.xjd.cms.enums;

public enum PushUserTypeEnum {
    SINGLE_PUSH(1,"person","单个用户"),
    BATCH_PUSH(2,"excelPush","批量用户"),
    ALL_PUSH(3,"regUser","所有用户");

    private Integer type;
    private String flag;
    private String desc;
     PushUserTypeEnum(Integer type,String flag,String desc){
        this.type=type;
        this.flag=flag;
        this.desc=desc;
    }

    public Integer getType() {
        return type;
    }

    public PushUserTypeEnum setType(Integer type) {
        this.type = type;
        return this;
    }

    public String getFlag() {
        return flag;
    }

    public PushUserTypeEnum setFlag(String flag) {
        this.flag = flag;
        return this;
    }

    public String getDesc() {
        return desc;
    }

    public PushUserTypeEnum setDesc(String desc) {
        this.desc = desc;
        return this;
    }

    /**
     * Returns the flag of the constant whose type equals the argument; getFlagByType(2) gives
     * "excelPush", an unmatched type throws RuntimeException and a null type throws
     * NullPointerException from equals.
     */
    public static String getFlagByType(Integer type){
        for (PushUserTypeEnum enums : values()) {
            if (type.equals(enums.getType())){
                return enums.getFlag();
            }
        }
        throw new RuntimeException("没有对应的用户类型");
    }

    /**
     * Follows the same rules as getFlagByType but returns the label.
     */
    public static String getDescByType(Integer type){
        for (PushUserTypeEnum enums : values()) {
            if (type.equals(enums.getType())){
                return enums.getDesc();
            }
        }
        throw new RuntimeException("没有对应的用户类型");
    }
}
