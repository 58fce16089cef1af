/*
 * Stand-in for the product service's client API (another team's service), which cannot be had.
 */
package com.jalvivia.xjd.product.facade;

import com.jalvivia.common.api.Response;
import com.jalvivia.xjd.product.facade.result.Product;
import com.jalvivia.xjd.product.facade.result.ProductCategory;

import java.util.List;

/**
 * The product catalogue: product categories offered to an app and the products themselves.
 */
public interface ProductFacade {

    /**
     * The product of that code, with its category; a failure when there is none.
     * The callers always pass false for flag; the in-process service does not read it.
     */
    Response<Product> getProductDetail(String productCode, boolean flag);

    /** The categories offered to an app (app code matched ignoring case); an empty list when there are none. */
    Response<List<ProductCategory>> getProductCategoryList(String appCode);

    /** The products of a category, in catalogue order; an empty list when there are none. */
    Response<List<Product>> getProductList(String categoryCode);
}
