/*
 * Carries a request's parameter, type code, response detail, query count and identity number as a
 * plain mutable holder. Every setter returns the same instance, so a request can be built in one
 * chained expression, e.g. new AdminReq().setReqType(1).setQueryCounts(0).
 */
package com.jalvivia.xjd.cms.domain;

public class AdminReq {
    private String reqParam;
    /**
     * Primitive int, so an unset type or query count reads as 0 rather than null.
     */
    private int reqType;
    private String responseDetail;
    private int queryCounts;
    private String identityNo;

    public String getReqParam() {
        return reqParam;
    }

    public AdminReq setReqParam(String reqParam) {
        this.reqParam = reqParam;
        return this;
    }

    public int getReqType() {
        return reqType;
    }

    public AdminReq setReqType(int reqType) {
        this.reqType = reqType;
        return this;
    }

    public String getResponseDetail() {
        return responseDetail;
    }

    public AdminReq setResponseDetail(String responseDetail) {
        this.responseDetail = responseDetail;
        return this;
    }

    public int getQueryCounts() {
        return queryCounts;
    }

    public AdminReq setQueryCounts(int queryCounts) {
        this.queryCounts = queryCounts;
        return this;
    }

    public String getIdentityNo() {
        return identityNo;
    }

    public AdminReq setIdentityNo(String identityNo) {
        this.identityNo = identityNo;
        return this;
    }
}
