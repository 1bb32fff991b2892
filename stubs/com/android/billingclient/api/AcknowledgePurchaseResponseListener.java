// Stand-in for Play Billing's AcknowledgePurchaseResponseListener, its method under the name the app
// calls it (onResult).
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    void onResult(BillingResult result);
}
