/*
 * Payment-history response that holds a paid flag, a total count and the list of payment entries.
 * The constructor builds everything from the application-layer history and wraps each record in an
 * OrderPaymentVO.
 */
package com.jalvivia.rest.controller.order.response;

import com.jalvivia.application.vo.order.OrderApplicationVO;
import com.jalvivia.application.vo.order.OrderPayApplicationVO;
import com.jalvivia.common.api.ResponseData;
import com.jalvivia.common.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PaymentHistoryVO implements ResponseData{

    private Boolean paid;

    private Integer totality;

    private List<OrderPaymentVO> orderList;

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

    public List<OrderPaymentVO> getOrderList() {
        return orderList;
    }

    public void setOrderList(List<OrderPaymentVO> orderList) {
        this.orderList = orderList;
    }

    /**
     * Paid and totality are copied as they are, even when null; each record is converted in the
     * same order as the input list.
     */
    public PaymentHistoryVO(OrderApplicationVO orderApplicationVO){
        this.paid = orderApplicationVO.getPaid();
        this.totality = orderApplicationVO.getTotality();
        List<OrderPayApplicationVO> list = orderApplicationVO.getOrderList();
        if(CollectionUtils.isNotEmpty(list)){
            List<OrderPaymentVO> orderlist = new ArrayList<>();
            for (OrderPayApplicationVO vo : list){
                orderlist.add(new OrderPaymentVO(vo));
            }
            this.orderList = orderlist;
        }else{
           // A null or empty input list becomes the shared immutable empty list, so any later
           // attempt to add to orderList throws UnsupportedOperationException.
           this.orderList = Collections.EMPTY_LIST;
        }
    }
    
}
