/*
 * onResult runs when the billing client answers the acknowledge request for purchase. A non-zero
 * response code is logged with its debug message and nothing else changes. On success the purchase
 * joins manager.purchases at most once, and updatePremiumState runs only when purchasesQueried is
 * already set.
 */
package callbacks;

import android.util.Log;

import billing.BillingManager;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

/**
 * R8 merged billing callbacks into this class; the kind picks the role. Kind 12 answers the
 * acknowledgement of purchase: once acknowledged it is kept like the acknowledged purchases
 * BillingManager stores itself, and premium is recomputed after the purchase query has answered.
 */
public final class IndexedCallback implements AcknowledgePurchaseResponseListener {
    public final BillingManager manager;
    public final int kind;
    public final Purchase purchase;

    public IndexedCallback(BillingManager manager, int kind, Purchase purchase) {
        this.manager = manager;
        this.kind = kind;
        this.purchase = purchase;
    }

    @Override
    public void onResult(BillingResult result) {
        if (result.responseCode != 0) {
            Log.e("BillingManager", "Acknowledge failed: " + result.debugMessage);
            return;
        }
        // contains compares with Purchase.equals, so a purchase that the manager has already
        // stored is not added a second time.
        if (!manager.purchases.contains(purchase)) {
            manager.purchases.add(purchase);
        }
        if (manager.purchasesQueried) {
            manager.updatePremiumState();
        }
    }
}
