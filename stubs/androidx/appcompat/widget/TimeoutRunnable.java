// Stand-in for Play Billing's internal timeout of a service call, under the name R8 gave it here:
// kind 12 answers a product-details query, kind 14 an acknowledgement, with SERVICE_TIMEOUT.
package androidx.appcompat.widget;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingResults;
import com.android.billingclient.api.ProductDetailsResponseListener;

import java.util.ArrayList;

public final class TimeoutRunnable implements Runnable {
    private final Object listener;
    private final int kind;

    public TimeoutRunnable(BillingClientImpl client, Object listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 12) {
            ((ProductDetailsResponseListener) listener).onProductDetailsResponse(BillingResults.SERVICE_TIMEOUT, new ArrayList<>());
        } else {
            ((AcknowledgePurchaseResponseListener) listener).onResult(BillingResults.SERVICE_TIMEOUT);
        }
    }
}
