package com.jalvivia.xjd.cms.params;

import com.jalvivia.common.api.Page;

/**
 * Filter of the into-account statistics: count dates from startDate to endDate ("yyyy-MM-dd", both
 * included, null for no bound), one paid channel (null for all), and the page to fetch, whose
 * total count the query sets (null for all rows). The setters return this so calls can be chained.
 */
public class IntoAccountCountParam {
    private String startDate;
    private String endDate;
    private Integer paidChannel;
    private Page page;

    public String getStartDate() {
        return startDate;
    }

    public IntoAccountCountParam setStartDate(String startDate) {
        this.startDate = startDate;
        return this;
    }

    public String getEndDate() {
        return endDate;
    }

    public IntoAccountCountParam setEndDate(String endDate) {
        this.endDate = endDate;
        return this;
    }

    public Integer getPaidChannel() {
        return paidChannel;
    }

    public IntoAccountCountParam setPaidChannel(Integer paidChannel) {
        this.paidChannel = paidChannel;
        return this;
    }

    public Page getPage() {
        return page;
    }

    public IntoAccountCountParam setPage(Page page) {
        this.page = page;
        return this;
    }
}
