/*
 * Stand-in for the trade service's client API (another team's service), which cannot be had.
 */
package com.jalvivia.xjd.trade.client.stub;

import com.jalvivia.xjd.trade.client.trade.request.RepayTradeRequest;
import com.jalvivia.xjd.trade.client.trade.response.TradeInfoResponse;
import com.jalvivia.xjd.trade.client.vo.BillVO;
import com.jalvivia.xjd.trade.common.enums.TradeStatusEnum;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Component;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The in-process trade service's trades, held in memory for the life of the program. Trades are handed out as
 * copies; changes go through the methods here, one trade at a time.
 */
@Component
public class TradeStore {

    private final Map<String, Trade> trades = new ConcurrentHashMap<>();
    private final AtomicLong sequence = new AtomicLong();

    /** One trade as the store keeps it: what callers see, its owner and order of creation, its bills and card. */
    static final class Trade {
        final TradeInfoResponse info = new TradeInfoResponse();
        final List<BillVO> bills = new ArrayList<>();
        String userCode;
        long sequence;
        /** The card the payout goes to, once the user has replaced it. */
        RepayTradeRequest card;
    }

    /** A new trade number: the creation time to the second, then a running number. */
    String nextTradeNo() {
        return new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + String.format("%06d", sequence.incrementAndGet());
    }

    void add(Trade trade) {
        trade.sequence = sequence.incrementAndGet();
        trades.put(trade.info.getTradeNo(), trade);
    }

    /** A copy of the trade, or null. */
    TradeInfoResponse find(String tradeNo) {
        Trade trade = tradeNo == null ? null : trades.get(tradeNo);
        return trade == null ? null : copy(trade);
    }

    /** A copy of the user's last created trade in that category (any when null), or null. */
    TradeInfoResponse latest(String userCode, String categoryCode) {
        Trade latest = null;
        for (Trade trade : trades.values()) {
            if (trade.userCode.equals(userCode)
                    && (categoryCode == null || categoryCode.equals(trade.info.getProductCategory()))
                    && (latest == null || trade.sequence > latest.sequence)) {
                latest = trade;
            }
        }
        return latest == null ? null : copy(latest);
    }

    /** Copies of the user's trades, newest first. */
    List<TradeInfoResponse> trades(String userCode) {
        List<Trade> mine = new ArrayList<>();
        for (Trade trade : trades.values()) {
            if (trade.userCode.equals(userCode)) {
                mine.add(trade);
            }
        }
        mine.sort((a, b) -> Long.compare(b.sequence, a.sequence));
        List<TradeInfoResponse> copies = new ArrayList<>();
        for (Trade trade : mine) {
            copies.add(copy(trade));
        }
        return copies;
    }

    /** Copies of the trade's bills in period order; empty when there is no such trade. */
    List<BillVO> bills(String tradeNo) {
        List<BillVO> copies = new ArrayList<>();
        Trade trade = tradeNo == null ? null : trades.get(tradeNo);
        if (trade != null) {
            synchronized (trade) {
                for (BillVO bill : trade.bills) {
                    BillVO copy = new BillVO();
                    BeanUtils.copyProperties(bill, copy);
                    copies.add(copy);
                }
            }
        }
        return copies;
    }

    /**
     * Puts the card on the user's trade if its money has not been sent, and sends a failed payout again.
     * Returns null when done, otherwise why not.
     */
    String replaceCard(String tradeNo, String userCode, RepayTradeRequest card) {
        Trade trade = tradeNo == null ? null : trades.get(tradeNo);
        if (trade == null || !trade.userCode.equals(userCode)) {
            return "订单不存在";
        }
        synchronized (trade) {
            TradeStatusEnum status = trade.info.getOrderStatus();
            if (status != TradeStatusEnum.AUDITING && status != TradeStatusEnum.PAY_RETRY) {
                return "订单已在放款，不能更换银行卡";
            }
            trade.card = card;
            if (status == TradeStatusEnum.PAY_RETRY) {
                trade.info.setOrderStatus(TradeStatusEnum.LOANING);
            }
            return null;
        }
    }

    /** Marks the trade's bills repaid today through the channel. Returns null when done, otherwise why not. */
    String repay(String tradeNo, List<String> billNos, String channel) {
        Trade trade = tradeNo == null ? null : trades.get(tradeNo);
        if (trade == null) {
            return "订单不存在";
        }
        synchronized (trade) {
            List<BillVO> paying = new ArrayList<>();
            for (BillVO bill : trade.bills) {
                if (billNos.contains(bill.getBillNo())) {
                    if (bill.getPaidDate() != null) {
                        return "账单已还款";
                    }
                    paying.add(bill);
                }
            }
            if (paying.size() != billNos.size()) {
                return "账单不存在";
            }
            for (BillVO bill : paying) {
                bill.setPaidDate(new Date());
                bill.setRepaymentChannel(channel);
            }
            return null;
        }
    }

    /** Marks the trade's service fee paid. Returns null when done, otherwise why not. */
    String payServiceFee(String tradeNo) {
        Trade trade = tradeNo == null ? null : trades.get(tradeNo);
        if (trade == null) {
            return "订单不存在";
        }
        synchronized (trade) {
            if (trade.info.isServiceFeePaid()) {
                return "服务费已缴纳";
            }
            trade.info.setServiceFeePaid(true);
            return null;
        }
    }

    private static TradeInfoResponse copy(Trade trade) {
        TradeInfoResponse copy = new TradeInfoResponse();
        synchronized (trade) {
            BeanUtils.copyProperties(trade.info, copy);
        }
        return copy;
    }
}
