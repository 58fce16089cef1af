/*
 * Response body for bank binding that can hold a string result in bind51Data, an arbitrary object
 * in bindLLData and a bind-card URL. Its three constructors fill either one of the first two
 * fields or all three, and any field not passed stays null.
 */
package com.jalvivia.rest.controller.user.profile.response;

import com.jalvivia.common.api.ResponseData;

public class UserProfileBankInfoResponseVO implements ResponseData {

    private String bind51Data ;

    private Object bindLLData ;

    private String lianlianBindCardURL;

    public String getLianlianBindCardURL() {
        return lianlianBindCardURL;
    }

    public void setLianlianBindCardURL(String lianlianBindCardURL) {
        this.lianlianBindCardURL = lianlianBindCardURL;
    }

    public UserProfileBankInfoResponseVO(String bind51Data){
        this.bind51Data = bind51Data ;
    }

    /**
     * Java overload resolution picks the String constructor for a String argument and also for a
     * bare null, so new UserProfileBankInfoResponseVO("x") sets bind51Data, not bindLLData; cast
     * to Object to reach this constructor.
     */
    public UserProfileBankInfoResponseVO(Object bindLLData){
        this.bindLLData = bindLLData;
    }

    public String getBind51Data() {
        return bind51Data;
    }

    /**
     * The two bind setters return this for chaining, unlike setLianlianBindCardURL, which returns
     * void.
     */
    public UserProfileBankInfoResponseVO setBind51Data(String bind51Data) {
        this.bind51Data = bind51Data;
        return this;
    }

    public Object getBindLLData() {
        return bindLLData;
    }

    public UserProfileBankInfoResponseVO setBindLLData(Object bindLLData) {
        this.bindLLData = bindLLData;
        return this;
    }

    public UserProfileBankInfoResponseVO(String bind51Data,Object bindLLData,String lianlianBindCardURL){
        this.bind51Data = bind51Data ;

        this.bindLLData = bindLLData;

        this.lianlianBindCardURL = lianlianBindCardURL;
    }
}
