/*
 * Models a yes/no flag as integer 0 or 1 with a label, and resolves an integer back to the
 * constant or to its label.
 */
package com.jalvivia.xjd.cms.enums;

public enum DisplayEnum {

    FALSE(0, "否"),TRUE(1,"是");

    private Integer type;

    private String desc;

    DisplayEnum(Integer type,String desc) {
        this.type = type;
        this.desc = desc;
    }

    public Integer getType() {
        return this.type;
    }

    public DisplayEnum setType(Integer type) {
        this.type = type;
        return this;
    }

    public String getDesc() {
        return desc;
    }

    public DisplayEnum setDesc(String desc) {
        this.desc = desc;
        return this;
    }

    /**
     * Compares with equals on the stored type, so a null or unknown type returns null rather than
     * throwing; getEnum(1) gives TRUE.
     */
    public static DisplayEnum getEnum(Integer type){
        for(DisplayEnum item : DisplayEnum.values()){
            if(item.type.equals(type)){
                return item;
            }
        }
        return null;
    }

    public static String getName(Integer type){
        DisplayEnum item = getEnum(type);
        return item != null ? item.desc : null;
    }

}
