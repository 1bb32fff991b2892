/*
 * Receives the result of a subscription query and hands it to the BillingManager it was created
 * with.
 */
package billing;

import android.util.Log;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

public final class QueryPurchasesListener implements PurchasesResponseListener {
    public final BillingManager manager;

    public QueryPurchasesListener(BillingManager billingManager) {
        this.manager = billingManager;
    }

    @Override
    public final void onQueryPurchasesResponse(BillingResult billingResult, List list) {
        // Set before the code is checked, so even a failed query lets later purchase updates
        // republish premium state.
        this.manager.purchasesQueried = true;

        if (billingResult.responseCode != 0) {
            Log.e("BillingManager", "Problem getting subscriptions: " + billingResult.debugMessage);
            return;
        }

        this.manager.processPurchases(list);
    }
}
