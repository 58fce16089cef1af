/*
 * Lists push location types, each with an integer type, a flag string and a label, and offers
 * lookups from type to label and from type to flag.
 */
package com.jalvivia.xjd.cms.enums;

public enum PushLocalTypeEnum {
    /**
     * Type codes are 0, 2, 3 and 4; no constant uses 1, so lookups for 1 fall through to the
     * empty-string default.
     */
    APP(0,"App","app首页"), H5_PAGE(2, "h5Page", "H5页面")
    ,INVITATION_PAGE(3, "invitationPage", "邀请页")
    ,COUPON_PACKAGE(4, "couponPackage", "卡券包")
    ;



    private Integer type;
    private String flag;
    private String desc;
     PushLocalTypeEnum(Integer type,String flag,String desc){
        this.type=type;
        this.flag=flag;
        this.desc=desc;
    }

    public Integer getType() {
        return type;
    }

    public PushLocalTypeEnum setType(Integer type) {
        this.type = type;
        return this;
    }

    public String getDesc() {
        return desc;
    }

    public PushLocalTypeEnum setDesc(String desc) {
        this.desc = desc;
        return this;
    }

    public String getFlag() {
        return flag;
    }

    public PushLocalTypeEnum setFlag(String flag) {
        this.flag = flag;
        return this;
    }

    /**
     * Loops over every constant without stopping at a match and returns the label of the last
     * match, or an empty string; getDescByValue(4) gives the coupon package label.
     */
    public static String getDescByValue(Integer value){
        String desc = "";
         for (PushLocalTypeEnum pushLocalTypeEnum : PushLocalTypeEnum.values()) {
             if (pushLocalTypeEnum.getType() == value){
                 desc = pushLocalTypeEnum.getDesc();
             }
         }
         return desc;
    }

    public static String getFlag(Integer type){
        String flag = "";
        for(PushLocalTypeEnum enums : PushLocalTypeEnum.values()) {
            if(enums.getType()==type){
                flag = enums.getFlag();
                break;
            }
        }
        return flag;
    }

}
