package com.jalvivia.rest.controller.user.profile.request;

import com.jalvivia.common.api.ParamsObject;

import java.util.List;
import java.util.Map;

/**
 * 上传用户通讯录请求的VO类: the device's address book, each contact as the client sends it.
 */
public class ContactInfoVO extends ParamsObject {
    private static final long serialVersionUID = -2153902841163376521L;

    private List<Map<String, Object>> contacts;

    public List<Map<String, Object>> getContacts() {
        return contacts;
    }

    public void setContacts(List<Map<String, Object>> contacts) {
        this.contacts = contacts;
    }

    @Override
    public void validate() {
    }
}
