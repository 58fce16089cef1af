/*
 * Repayment-detail response that holds the main order record and its sub-order list. list2response
 * converts application-layer sub-orders into response objects by copying bean properties.
 */
package com.jalvivia.rest.controller.order.response;

import com.jalvivia.application.vo.order.DetailOrderVO;
import com.jalvivia.application.vo.order.RepaymentRecordVO;
import com.jalvivia.common.api.ResponseData;
import com.jalvivia.common.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.ListUtils;
import org.springframework.beans.BeanUtils;

public class RepaymentDetailResponseVO implements ResponseData {
    /**
     * 主订单
     */
    private RepaymentRecordVO profileOrder;
    /**
     * 子订单列表
     */
    private List<DetailOrderResponseVO> detailOrders;
    
    public RepaymentRecordVO getProfileOrder() {
        return profileOrder;
    }

    public void setProfileOrder(RepaymentRecordVO profileOrder) {
        this.profileOrder = profileOrder;
    }

    public List<DetailOrderResponseVO> getDetailOrders() {
        return detailOrders;
    }

    public void setDetailOrders(List<DetailOrderResponseVO> detailOrders) {
        this.detailOrders = detailOrders;
    }

    /**
     * Each sub-order is copied with Spring's BeanUtils.copyProperties, which copies properties
     * whose names and types match; target properties with no match keep their defaults. Input
     * order is kept, and a null or empty input returns the shared immutable ListUtils.EMPTY_LIST.
     */
    public static List<DetailOrderResponseVO> list2response(List<DetailOrderVO> detailOrderVOList){
        if(CollectionUtils.isEmpty(detailOrderVOList)){
            return ListUtils.EMPTY_LIST;
        }
        List<DetailOrderResponseVO> detailOrderResponseVOS = new ArrayList<>();
        for (DetailOrderVO detailOrderVO : detailOrderVOList){
            DetailOrderResponseVO detailOrderResponseVO = new DetailOrderResponseVO();
            BeanUtils.copyProperties(detailOrderVO,detailOrderResponseVO);
            detailOrderResponseVOS.add(detailOrderResponseVO);
        }
        return detailOrderResponseVOS;
    }
}
