// Stand-in for Play Billing's BillingClient, as the purchase button uses it; BillingClientImpl does
// the work.
package com.android.billingclient.api;

import android.app.Activity;

public abstract class BillingClient {
    public abstract boolean isReady();

    public abstract BillingResult launchBillingFlow(Activity activity, BillingFlowParams params);
}
