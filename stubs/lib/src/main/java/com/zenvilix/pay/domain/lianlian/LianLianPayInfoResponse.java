/*
 * Stand-in for the payment service's client API (another team's service), which cannot be had.
 */
package com.zenvilix.pay.domain.lianlian;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * The acknowledgement written back to LianLian's asynchronous notify, in LianLian's own snake_case keys.
 */
public class LianLianPayInfoResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    @JSONField(name = "ret_code")
    private String retCode;

    @JSONField(name = "ret_msg")
    private String retMsg;

    public String getRetCode() {
        return retCode;
    }

    public void setRetCode(String retCode) {
        this.retCode = retCode;
    }

    public String getRetMsg() {
        return retMsg;
    }

    public void setRetMsg(String retMsg) {
        this.retMsg = retMsg;
    }
}
