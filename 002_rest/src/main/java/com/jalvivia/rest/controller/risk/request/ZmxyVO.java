/*
 * Request carrying a person's real name, identity number and an optional channel; its setters
 * return this so calls can be chained.
 */
package com.jalvivia.rest.controller.risk.request;

import com.jalvivia.common.api.ParamsObject;

import org.hibernate.validator.constraints.NotBlank;

public class ZmxyVO extends ParamsObject {

    @NotBlank(message = "姓名不能为空")
    private String realName;

    @NotBlank(message = "身份证不能为空")
    private String identityNo;

    private String channel;

    public String getChannel() {
        return channel;
    }

    public ZmxyVO setChannel(String channel) {
        this.channel = channel;
        return this;
    }

    public String getRealName() {
        return realName;
    }

    public ZmxyVO setRealName(String realName) {
        this.realName = realName;
        return this;
    }

    public String getIdentityNo() {
        return identityNo;
    }

    public ZmxyVO setIdentityNo(String identityNo) {
        this.identityNo = identityNo;
        return this;
    }

    @Override
    public void validate() {

    }
}
