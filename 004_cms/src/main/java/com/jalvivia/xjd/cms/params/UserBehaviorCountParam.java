package com.jalvivia.xjd.cms.params;

import com.jalvivia.common.api.Page;

/**
 * Filter of the user-behaviour, order and loan statistics: count dates from startDate to endDate
 * ("yyyy-MM-dd", both included, null for no bound), and the page to fetch, whose total count the
 * query sets (null for all rows). The setters return this so calls can be chained.
 */
public class UserBehaviorCountParam {
    private String startDate;
    private String endDate;
    private Page page;

    public String getStartDate() {
        return startDate;
    }

    public UserBehaviorCountParam setStartDate(String startDate) {
        this.startDate = startDate;
        return this;
    }

    public String getEndDate() {
        return endDate;
    }

    public UserBehaviorCountParam setEndDate(String endDate) {
        this.endDate = endDate;
        return this;
    }

    public Page getPage() {
        return page;
    }

    public UserBehaviorCountParam setPage(Page page) {
        this.page = page;
        return this;
    }
}
