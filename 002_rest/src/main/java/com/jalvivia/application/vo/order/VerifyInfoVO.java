package com.jalvivia.application.vo.order;

/**
 * One row of an order's review and service-fee info.
 */
public class VerifyInfoVO {

    private String title;

    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public VerifyInfoVO(String title, String content) {
        this.title = title;
        this.content = content;
    }
}
