/*
 * Stand-in for the product service's client API (another team's service), which cannot be had.
 */
package com.jalvivia.xjd.product.facade.stub;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.jalvivia.common.api.Response;
import com.jalvivia.common.api.enums.BasicErrorCodeEnum;
import com.jalvivia.xjd.product.facade.ProductFacade;
import com.jalvivia.xjd.product.facade.result.Product;
import com.jalvivia.xjd.product.facade.result.ProductCategory;
import org.springframework.stereotype.Service;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * In-process product catalogue, read once from {@value #CATALOG} on the class path. Every call builds new result
 * objects, so callers may change what they get.
 */
@Service
public class ProductFacadeStub implements ProductFacade {

    static final String CATALOG = "xjd-product/catalog.json";

    private final JSONObject catalog;

    public ProductFacadeStub() {
        try (InputStream in = ProductFacadeStub.class.getClassLoader().getResourceAsStream(CATALOG)) {
            if (in == null) {
                throw new IllegalStateException(CATALOG + " is not on the class path");
            }
            catalog = JSON.parseObject(in, StandardCharsets.UTF_8, JSONObject.class);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public Response<Product> getProductDetail(String productCode, boolean flag) {
        for (JSONObject row : catalog.getJSONArray("products").toJavaList(JSONObject.class)) {
            if (row.getString("productCode").equals(productCode)) {
                return Response.<Product>ok().putData(product(row));
            }
        }
        return Response.error(BasicErrorCodeEnum.PARAM_RESOLVE_ERROR, "产品不存在");
    }

    @Override
    public Response<List<Product>> getProductList(String categoryCode) {
        List<Product> products = new ArrayList<>();
        for (JSONObject row : catalog.getJSONArray("products").toJavaList(JSONObject.class)) {
            if (row.getString("categoryCode").equals(categoryCode)) {
                products.add(product(row));
            }
        }
        return Response.<List<Product>>ok().putData(products);
    }

    @Override
    public Response<List<ProductCategory>> getProductCategoryList(String appCode) {
        List<ProductCategory> categories = new ArrayList<>();
        for (Map.Entry<String, Object> app : catalog.getJSONObject("appCategories").entrySet()) {
            if (app.getKey().equalsIgnoreCase(appCode)) {
                for (String code : ((JSONArray) app.getValue()).toJavaList(String.class)) {
                    categories.add(category(code));
                }
            }
        }
        return Response.<List<ProductCategory>>ok().putData(categories);
    }

    private Product product(JSONObject row) {
        Product product = row.toJavaObject(Product.class);
        product.setProductCategory(category(row.getString("categoryCode")));
        return product;
    }

    private ProductCategory category(String code) {
        for (ProductCategory category : catalog.getJSONArray("categories").toJavaList(ProductCategory.class)) {
            if (category.getCode().equals(code)) {
                return category;
            }
        }
        throw new IllegalStateException("category " + code + " is not in " + CATALOG);
    }
}
