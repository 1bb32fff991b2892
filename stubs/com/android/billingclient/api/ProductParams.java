// Stand-in for Play Billing's QueryProductDetailsParams.Product: one product id and type to query.
package com.android.billingclient.api;

public final class ProductParams {
    public final String productId;
    public final String productType;

    public ProductParams(ProductParamsBuilder builder) {
        productId = builder.productId;
        productType = builder.productType;
    }
}
