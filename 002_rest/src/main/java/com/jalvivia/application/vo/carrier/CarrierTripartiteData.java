package com.jalvivia.application.vo.carrier;

/**
 * A third-party carrier crawl task just opened: its id and the address of the third party's page for it.
 */
public class CarrierTripartiteData {

    private String taskId;

    private String redirectUrl;

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }
}
