/*
 * Stand-in for the maker's shared library (com.jalvivia.common), which cannot be had.
 */
package com.jalvivia.common.api;

import java.io.Serializable;

/**
 * Paging of a list query: 1-based current page, 10 rows a page, and the total count the query sets.
 */
public class Page implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer currentPage = 1;
    private Integer pageSize = 10;
    private Integer totalCount;

    public Integer getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(Integer currentPage) {
        this.currentPage = currentPage;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    /** The first row of the current page, for the LIMIT of a query. */
    public Integer getStartIndex() {
        return (currentPage - 1) * pageSize;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }
}
