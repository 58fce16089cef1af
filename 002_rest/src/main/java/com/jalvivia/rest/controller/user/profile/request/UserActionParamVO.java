package com.jalvivia.rest.controller.user.profile.request;

import com.jalvivia.common.api.ParamsObject;

/**
 * 认证列表请求的VO类: the entry (an EntryTypeEnum type) the list is opened from.
 */
public class UserActionParamVO extends ParamsObject {
    private static final long serialVersionUID = -7431188206224815493L;

    private String entryType;

    public String getEntryType() {
        return entryType;
    }

    public void setEntryType(String entryType) {
        this.entryType = entryType;
    }

    @Override
    public void validate() {
    }
}
