package com.jalvivia.xjd.cms.entity;

import com.jalvivia.common.entity.BaseEntity;

/**
 * One per-channel switch rule of the app: for clients of that channel whose versionCode compares
 * to this versionCode by condition (">", "<", "=", ">=" or "<="), the switch takes open.
 */
public class AppConfEntity extends BaseEntity {

    private String channel;

    private String condition;

    private Integer versionCode;

    private Boolean open;

    public String getChannel() {
        return channel;
    }

    public AppConfEntity setChannel(String channel) {
        this.channel = channel;
        return this;
    }

    public String getCondition() {
        return condition;
    }

    public AppConfEntity setCondition(String condition) {
        this.condition = condition;
        return this;
    }

    public Integer getVersionCode() {
        return versionCode;
    }

    public AppConfEntity setVersionCode(Integer versionCode) {
        this.versionCode = versionCode;
        return this;
    }

    public Boolean getOpen() {
        return open;
    }

    public AppConfEntity setOpen(Boolean open) {
        this.open = open;
        return this;
    }
}
