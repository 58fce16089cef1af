package com.jalvivia.application.vo.carrier;

/**
 * A third-party carrier crawl task: its id, its user, and its status (a CarrierCrawlStatusEnum type: crawling
 * until the third party notifies success or failure).
 */
public class CarrierTripartiteStatusData {

    private String taskId;

    private String userCode;

    private String status;

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
