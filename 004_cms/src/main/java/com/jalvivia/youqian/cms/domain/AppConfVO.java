package com.jalvivia.youqian.cms.domain;

import java.io.Serializable;

/**
 * A per-channel switch rule: for clients of the channel whose versionCode compares to this
 * versionCode by condition (">", "<", "=", ">=" or "<="), the switch takes open.
 */
public class AppConfVO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String channel;
    private String condition;
    private Integer versionCode;
    private Boolean open;

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getCondition() {
        return condition;
    }

    public void setCondition(String condition) {
        this.condition = condition;
    }

    public Integer getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(Integer versionCode) {
        this.versionCode = versionCode;
    }

    public Boolean getOpen() {
        return open;
    }

    public void setOpen(Boolean open) {
        this.open = open;
    }
}
