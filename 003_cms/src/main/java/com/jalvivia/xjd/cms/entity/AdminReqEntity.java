/*
 * Holds one admin request record on top of BaseEntity: a request parameter, a request type, the
 * response detail, a query count and an identity number, each set through a setter that returns
 * the same object so calls can chain.
 */
package com.jalvivia.xjd.cms.entity;

import com.jalvivia.common.entity.BaseEntity;

public class AdminReqEntity extends BaseEntity{

    private String reqParam;
    /**
     * reqType and queryCounts are primitive ints, so an entity whose setter was never called
     * reports 0 rather than null, and an explicit 0 cannot be told apart from an unset value.
     */
    private int reqType;
    private String responseDetail;
    private int queryCounts;
    private String identityNo;

    public String getReqParam() {
        return reqParam;
    }

    public AdminReqEntity setReqParam(String reqParam) {
        this.reqParam = reqParam;
        return this;
    }

    public int getReqType() {
        return reqType;
    }

    public AdminReqEntity setReqType(int reqType) {
        this.reqType = reqType;
        return this;
    }

    public String getResponseDetail() {
        return responseDetail;
    }

    public AdminReqEntity setResponseDetail(String responseDetail) {
        this.responseDetail = responseDetail;
        return this;
    }

    public int getQueryCounts() {
        return queryCounts;
    }

    public AdminReqEntity setQueryCounts(int queryCounts) {
        this.queryCounts = queryCounts;
        return this;
    }

    public String getIdentityNo() {
        return identityNo;
    }

    public AdminReqEntity setIdentityNo(String identityNo) {
        this.identityNo = identityNo;
        return this;
    }
}
