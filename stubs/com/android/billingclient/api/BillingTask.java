// Stand-in for Play Billing's internal service call: kind 0 queries product details (from
// BillingClientImpl.catalog), kind 1 acknowledges a purchase. It answers its listener.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class BillingTask implements Callable<Void> {
    private final BillingClientImpl client;
    private final Object params;
    private final Object listener;
    private final int kind;

    public BillingTask(BillingClientImpl client, Object params, Object listener, int kind) {
        this.client = client;
        this.params = params;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public Void call() {
        BillingResult result = client.isReady() ? BillingResults.OK : BillingResults.SERVICE_DISCONNECTED;
        if (kind == 0) {
            List<ProductDetails> found = new ArrayList<>();
            // Products are matched by id and type against the in-memory catalog, where Play
            // Billing asks the Play service; the acknowledgement branch never reads its params.
            if (client.isReady()) {
                for (ProductParams product : ((QueryProductDetailsParams) params).products) {
                    for (ProductDetails details : BillingClientImpl.catalog) {
                        if (details.productId.equals(product.productId) && details.getProductType().equals(product.productType)) found.add(details);
                    }
                }
            }
            ((ProductDetailsResponseListener) listener).onProductDetailsResponse(result, found);
        } else {
            ((AcknowledgePurchaseResponseListener) listener).onResult(result);
        }
        return null;
    }
}
