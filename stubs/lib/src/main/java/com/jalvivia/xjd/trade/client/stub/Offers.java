/*
 * Stand-in for the trade service's client API (another team's service), which cannot be had.
 */
package com.jalvivia.xjd.trade.client.stub;

import com.jalvivia.xjd.product.facade.enums.PaybackPeriodUnitEnum;
import com.jalvivia.xjd.product.facade.result.Product;
import com.jalvivia.xjd.trade.client.offer.response.OfferResponse;
import com.jalvivia.xjd.trade.client.vo.OfferVO;
import com.jalvivia.xjd.trade.common.enums.TradeBorrowDurationEnum;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

/**
 * Works out a product's offer. Capital and service fee are split evenly over the periods, cent remainders going to
 * the last one; every period bears the same flat interest, capital x rate. The service fee is kept back from the
 * payout.
 */
final class Offers {

    private Offers() {
    }

    static OfferResponse of(Product product) {
        int periods = product.getTotalPaybackPeriodCount();
        BigDecimal count = BigDecimal.valueOf(periods);
        BigDecimal capital = new BigDecimal(product.getBorrowCapital()).setScale(2, RoundingMode.HALF_UP);
        BigDecimal serviceFee = capital.multiply(new BigDecimal(product.getServiceFeeRate())).setScale(2, RoundingMode.HALF_UP);
        BigDecimal interest = capital.multiply(new BigDecimal(product.getInterestRate())).setScale(2, RoundingMode.HALF_UP);
        BigDecimal capitalEach = capital.divide(count, 2, RoundingMode.DOWN);
        BigDecimal serviceFeeEach = serviceFee.divide(count, 2, RoundingMode.DOWN);

        List<OfferVO> offerList = new ArrayList<>();
        for (int period = 1; period <= periods; period++) {
            boolean last = period == periods;
            OfferVO offer = new OfferVO();
            offer.setBorrowCapital(plain(last ? rest(capital, capitalEach, periods) : capitalEach));
            offer.setServiceFee(plain(last ? rest(serviceFee, serviceFeeEach, periods) : serviceFeeEach));
            offer.setInterestFee(plain(interest));
            offerList.add(offer);
        }

        OfferResponse response = new OfferResponse();
        response.setProductCode(product.getProductCode());
        response.setBorrowDurationEnum(duration(product));
        response.setTotalPeriods(periods);
        response.setPeriodLength(product.getPaybackPeriodLength());
        response.setBorrowTotalCapital(plain(capital));
        response.setReceivedTotalCapital(plain(capital.subtract(serviceFee)));
        response.setTotalServiceFee(plain(serviceFee));
        response.setTotalInterestFee(plain(interest.multiply(count)));
        response.setPeriodRepaymentCapital(plain(new BigDecimal(offerList.get(0).getBorrowCapital()).add(interest)));
        response.setOfferList(offerList);
        return response;
    }

    private static TradeBorrowDurationEnum duration(Product product) {
        PaybackPeriodUnitEnum unit = PaybackPeriodUnitEnum.getByCode(product.getProductCategory().getPaybackPeriodUnit());
        if (unit == PaybackPeriodUnitEnum.DAY) {
            return TradeBorrowDurationEnum.DAY;
        }
        if (unit == PaybackPeriodUnitEnum.MONTH) {
            return TradeBorrowDurationEnum.MONTH;
        }
        return null;
    }

    private static BigDecimal rest(BigDecimal total, BigDecimal each, int periods) {
        return total.subtract(each.multiply(BigDecimal.valueOf(periods - 1L)));
    }

    private static String plain(BigDecimal amount) {
        return amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
