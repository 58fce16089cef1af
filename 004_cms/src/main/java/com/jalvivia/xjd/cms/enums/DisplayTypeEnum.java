/*
 * Distinguishes display on the app (1) from display on the web (2), with lookups from the integer
 * code to the constant and to its label.
 */
package com.jalvivia.xjd.cms.enums;

public enum DisplayTypeEnum {

    APP(1, "app端展示"),H5(2,"web端展示");

    private Integer type;

    private String desc;

    DisplayTypeEnum(Integer type,String desc) {
        this.type = type;
        this.desc = desc;
    }

    public Integer getType() {
        return this.type;
    }

    public DisplayTypeEnum setType(Integer type) {
        this.type = type;
        return this;
    }

    public String getDesc() {
        return desc;
    }

    public DisplayTypeEnum setDesc(String desc) {
        this.desc = desc;
        return this;
    }

    public static DisplayTypeEnum getEnum(Integer type){
        for(DisplayTypeEnum item : DisplayTypeEnum.values()){
            if(item.type.equals(type)){
                return item;
            }
        }
        return null;
    }

    /**
     * Delegates to getEnum and returns null for an unmatched code, so getName(2) gives the web
     * label and getName(0) gives null.
     */
    public static String getName(Integer type){
        DisplayTypeEnum item = getEnum(type);
        return item != null ? item.desc : null;
    }

}
