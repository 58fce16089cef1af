/*
 * Response holding the share title, text, link and icon address. The four values are set once
 * through the constructor and then only read through getters, since the class has no setters.
 */
package com.jalvivia.rest.controller.config.response;

import com.jalvivia.common.api.ResponseData;

/**
 * 分享信息: the title, text, link and icon of the app's invite share.
 */
public class ConfigShareResponseVO implements ResponseData {

    private String title;
    private String content;
    private String url;
    private String iconUrl;

    public ConfigShareResponseVO(String title, String content, String url, String iconUrl) {
        this.title = title;
        this.content = content;
        this.url = url;
        this.iconUrl = iconUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getUrl() {
        return url;
    }

    public String getIconUrl() {
        return iconUrl;
    }
}
