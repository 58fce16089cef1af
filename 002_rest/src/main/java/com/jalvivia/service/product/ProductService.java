package com.jalvivia.service.product;

import static com.jalvivia.application.utils.ResponseUtils.getData;

import com.jalvivia.common.api.exception.ApplicationException;
import com.jalvivia.config.ApolloConfigUtil;
import com.jalvivia.service.product.vo.BorrowCashPeriodVO;
import com.jalvivia.service.product.vo.BorrowCashVO;
import com.jalvivia.service.product.vo.ProductPactVO;
import com.jalvivia.xjd.product.facade.ProductFacade;
import com.jalvivia.xjd.product.facade.enums.PaybackPeriodUnitEnum;
import com.jalvivia.xjd.product.facade.result.Product;
import com.jalvivia.xjd.trade.client.offer.response.OfferResponse;
import com.jalvivia.xjd.trade.client.trade.TradeQueryService;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The loan products as the product service offers them, and what a loan on one costs.
 */
@Service
public class ProductService {

    @Autowired
    private ProductFacade productFacade;

    @Autowired
    private TradeQueryService tradeQueryService;

    @Autowired
    private ApolloConfigUtil apolloConfigUtil;

    /**
     * The category's products by amount: one entry per amount, with its terms in catalogue order. The product
     * service offers every user the same products, so the mobile does not change them.
     */
    public List<BorrowCashVO> getProductByCategoryCode(String categoryCode, String mobile) {
        List<BorrowCashVO> borrowCashVOList = new ArrayList<>();
        for (Product product : productFacade.getProductList(categoryCode).getData()) {
            String borrowCash = new BigDecimal(product.getBorrowCapital()).stripTrailingZeros().toPlainString();
            BorrowCashVO borrowCashVO = null;
            for (BorrowCashVO each : borrowCashVOList) {
                if (each.getBorrowCash().equals(borrowCash)) {
                    borrowCashVO = each;
                }
            }
            if (borrowCashVO == null) {
                borrowCashVO = new BorrowCashVO();
                borrowCashVO.setBorrowCash(borrowCash);
                borrowCashVO.setBorrowCashPeriod(new ArrayList<>());
                borrowCashVOList.add(borrowCashVO);
            }
            BorrowCashPeriodVO periodVO = new BorrowCashPeriodVO();
            periodVO.setProductCode(product.getProductCode());
            periodVO.setPeriod(periodText(product));
            borrowCashVO.getBorrowCashPeriod().add(periodVO);
        }
        return borrowCashVOList;
    }

    /**
     * The list sorted in place by amount, smallest first; returns it.
     */
    public List<BorrowCashVO> sortCashList(List<BorrowCashVO> borrowCashVOList) {
        borrowCashVOList.sort(Comparator.comparing(borrowCashVO -> new BigDecimal(borrowCashVO.getBorrowCash())));
        return borrowCashVOList;
    }

    /**
     * What a loan on the product lends and costs.
     *
     * @throws ApplicationException when there is no such product
     */
    public OfferResponse getOrderBillInfo(String productCode) {
        OfferResponse offerResponse = tradeQueryService.queryOfferByProductCode(productCode).getData();
        if (offerResponse == null) {
            throw new ApplicationException("产品不存在");
        }
        return offerResponse;
    }

    /**
     * The product's borrow and platform-service agreement pages, opened with the user's token.
     */
    public ProductPactVO getPactInfo(String productCode, String token) {
        String query = "?productCode=" + productCode + "&token=" + token + "&isTest=" + apolloConfigUtil.isServerTest();
        ProductPactVO productPactVO = new ProductPactVO();
        productPactVO.setBorrowPactUrl(apolloConfigUtil.getDomainName() + "appPage/term/borrow.html" + query);
        productPactVO.setPlatformPactUrl(apolloConfigUtil.getDomainName() + "appPage/term/plat_service.html" + query);
        return productPactVO;
    }

    /**
     * The product of that code.
     *
     * @throws ApplicationException when there is none
     */
    public Product getProductByProductCode(String productCode) {
        return getData(productFacade.getProductDetail(productCode, false));
    }

    /**
     * The product's term as shown: "3个月" for monthly periods, the total days ("14天") for daily ones.
     */
    public String periodText(Product product) {
        if (PaybackPeriodUnitEnum.getByCode(product.getProductCategory().getPaybackPeriodUnit()) == PaybackPeriodUnitEnum.MONTH) {
            return product.getTotalPaybackPeriodCount() + "个月";
        }
        return product.getTotalPaybackPeriodCount() * product.getPaybackPeriodLength() + "天";
    }
}
