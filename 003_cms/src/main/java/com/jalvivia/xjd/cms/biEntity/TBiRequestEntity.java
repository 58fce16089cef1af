package com.jalvivia.xjd.cms.biEntity;

/**
 * The filter and paging of one BI statistics query, shared by its list query and its Num query.
 * Dates are "yyyy-MM-dd" strings and bound the count date inclusively; a null bound or a null
 * paidChannel is no filter, and a null pageSize means no paging.
 */
public class TBiRequestEntity {

    private String startDate;

    private String endDate;

    private Integer paidChannel;

    private Integer startIndex;

    private Integer pageSize;

    public String getStartDate() {
        return startDate;
    }

    public TBiRequestEntity setStartDate(String startDate) {
        this.startDate = startDate;
        return this;
    }

    public String getEndDate() {
        return endDate;
    }

    public TBiRequestEntity setEndDate(String endDate) {
        this.endDate = endDate;
        return this;
    }

    public Integer getPaidChannel() {
        return paidChannel;
    }

    public TBiRequestEntity setPaidChannel(Integer paidChannel) {
        this.paidChannel = paidChannel;
        return this;
    }

    public Integer getStartIndex() {
        return startIndex;
    }

    public TBiRequestEntity setStartIndex(Integer startIndex) {
        this.startIndex = startIndex;
        return this;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public TBiRequestEntity setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
        return this;
    }
}
