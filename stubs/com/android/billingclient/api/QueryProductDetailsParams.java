// Stand-in for Play Billing's QueryProductDetailsParams: the products a details query asks for.
package com.android.billingclient.api;

import java.util.List;

import runtime.FilterHolder;

public final class QueryProductDetailsParams {
    public final List<ProductParams> products;

    public QueryProductDetailsParams(FilterHolder builder) {
        products = builder.products;
    }
}
