/*
 * Pages repayment records. orderList holds this page's rows as OrderPayApplicationVO, each a
 * RepaymentRecordVO, beside the total count and the settled flag. RepaymentRecordsVO extends this
 * class to answer it as ResponseData.
 */
package com.jalvivia.application.vo.order;

import java.util.List;

/**
 * A page of the user's repayment records.
 */
public class OrderApplicationVO {

    /**
     * 用户的借款是否全部结清
     */
    private Boolean paid;

    /**
     * 记录总数
     */
    private Integer totality;

    /**
     * Each row is an OrderPayApplicationVO, so rows carry exactly RepaymentRecordVO's fields.
     */
    private List<OrderPayApplicationVO> orderList;

    public Boolean getPaid() {
        return paid;
    }

    public void setPaid(Boolean paid) {
        this.paid = paid;
    }

    public Integer getTotality() {
        return totality;
    }

    public void setTotality(Integer totality) {
        this.totality = totality;
    }

    public List<OrderPayApplicationVO> getOrderList() {
        return orderList;
    }

    public void setOrderList(List<OrderPayApplicationVO> orderList) {
        this.orderList = orderList;
    }
}
