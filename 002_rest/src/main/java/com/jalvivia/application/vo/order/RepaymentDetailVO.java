/*
 * Pairs a trade's RepaymentRecordVO summary with its bills as DetailOrderVO rows. The two parts
 * are set separately, and either may be left null.
 */
package com.jalvivia.application.vo.order;

import java.util.List;

/**
 * A trade's repayment record with its bills.
 */
public class RepaymentDetailVO {

    private RepaymentRecordVO profileOrder;

    private List<DetailOrderVO> detailOrders;

    public RepaymentRecordVO getProfileOrder() {
        return profileOrder;
    }

    public void setProfileOrder(RepaymentRecordVO profileOrder) {
        this.profileOrder = profileOrder;
    }

    public List<DetailOrderVO> getDetailOrders() {
        return detailOrders;
    }

    public void setDetailOrders(List<DetailOrderVO> detailOrders) {
        this.detailOrders = detailOrders;
    }
}
