/*
 * Maps each app to an integer type code, a short flag string and a display name, with a static
 * lookup from type code to flag.
 */
package com.jalvivia.xjd.cms.enums;

public enum AppTypeEnum {
    JIN_YI_DAI(0,"jyd","金壹贷app"),
    YOU_QIAN(1,"qsyq","轻松app")
    ,JYD_XJDR(2,"xjdr","现金大人app"),
    ;
    private Integer type;
    private String flag;
    private String name;
    AppTypeEnum(Integer type,String flag,String name) {
        this.type=type;
        this.flag=flag;
        this.name=name;
    }

    public Integer getType() {
        return type;
    }

    /**
     * Enum constants are shared singletons, so these setters change the value that every later
     * caller of the constant sees.
     */
    public AppTypeEnum setType(Integer type) {
        this.type = type;
        return this;
    }

    public String getName() {
        return name;
    }

    public AppTypeEnum setName(String name) {
        this.name = name;
        return this;
    }

    public String getFlag() {
        return flag;
    }

    public AppTypeEnum setFlag(String flag) {
        this.flag = flag;
        return this;
    }

    /**
     * Scans the constants in declaration order and returns the flag of the first one whose type
     * matches, or an empty string when none does; getFlag(2) gives "xjdr".
     */
    public static String getFlag(Integer type){
        String flag = "";
        for(AppTypeEnum enums : AppTypeEnum.values()) {
            if(enums.getType()==type){
                flag = enums.getFlag();
                break;
            }
        }
        return flag;
    }
}
