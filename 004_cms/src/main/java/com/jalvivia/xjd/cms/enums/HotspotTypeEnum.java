/*
 * Classifies a hotspot as OTHER (0) or DIVERSION (1), with lookups from the integer code to the
 * constant and to its label.
 */
package com.jalvivia.xjd.cms.enums;

public enum HotspotTypeEnum {
    OTHER(0, "其他"),DIVERSION(1,"导流");
    private Integer type;
    private String desc;

    HotspotTypeEnum(Integer type,String desc) {
        this.type = type;
        this.desc = desc;
    }

    public Integer getType() {
        return this.type;
    }

    public HotspotTypeEnum setType(Integer type) {
        this.type = type;
        return this;
    }

    public String getDesc() {
        return desc;
    }

    public HotspotTypeEnum setDesc(String desc) {
        this.desc = desc;
        return this;
    }

    /**
     * Returns the first constant whose type equals the argument, or null for an unmatched or null
     * code, so getEnum(5) returns null.
     */
    public static HotspotTypeEnum getEnum(Integer type){
        for(HotspotTypeEnum item : HotspotTypeEnum.values()){
            if(item.type.equals(type)){
                return item;
            }
        }
        return null;
    }

    public static String getName(Integer type){
        HotspotTypeEnum item = getEnum(type);
        return item != null ? item.desc : null;
    }
}
