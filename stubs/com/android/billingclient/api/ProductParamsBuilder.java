// Stand-in for Play Billing's QueryProductDetailsParams.Product.Builder (as R8 left its fields).
package com.android.billingclient.api;

public final class ProductParamsBuilder {
    public String productId;
    public String productType;
}
