package com.jalvivia.application.home;

import com.jalnoza.logincenter.client.common.RequestBasicInfo;
import com.jalvivia.application.vo.RequestLocalInfo;
import com.jalvivia.application.vo.home.BaseHomeCenterVO;
import com.jalvivia.application.vo.home.HomeVO;
import com.jalvivia.service.product.ProductService;
import com.jalvivia.service.product.vo.BorrowCashVO;
import com.jalvivia.xjd.product.facade.ProductFacade;
import com.jalvivia.xjd.product.facade.result.ProductCategory;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The home page of a caller without a loan: the offer of the request's category, or of the app's first category
 * when the request names none of the app's.
 */
@Service
public class VisitorHomeApplication implements HomeApplication {

    @Autowired
    private ProductFacade productFacade;

    @Autowired
    private ProductService productService;

    /**
     * The category's name and the largest amount it lends; no center card when the app has no category.
     */
    @Override
    public HomeVO getHomeVO() {
        RequestBasicInfo basicInfo = RequestLocalInfo.getRequestBasicInfo();
        List<ProductCategory> categories = productFacade.getProductCategoryList(basicInfo.getAppCode()).getData();
        HomeVO homeVO = new HomeVO();
        if (categories.isEmpty()) {
            return homeVO;
        }
        ProductCategory category = categories.get(0);
        for (ProductCategory each : categories) {
            if (each.getCode().equals(basicInfo.getCategoryCode())) {
                category = each;
            }
        }
        List<BorrowCashVO> borrowCashVOList = productService.sortCashList(productService.getProductByCategoryCode(category.getCode(), null));
        BaseHomeCenterVO centerVO = new BaseHomeCenterVO();
        centerVO.setTitle(category.getName());
        centerVO.setAmount(borrowCashVOList.isEmpty() ? null : borrowCashVOList.get(borrowCashVOList.size() - 1).getBorrowCash());
        centerVO.setButtonText("立即申请");
        homeVO.setCenterVO(centerVO);
        return homeVO;
    }
}
