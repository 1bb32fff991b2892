// Stand-in for Play Billing's BillingClientImpl: no Play Store. Connecting succeeds; queries answer on
// the main looper from what a test put there (nothing by default: not purchased); a purchase flow
// ends cancelled by the user. Only deliverPurchase, a test call, buys something.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

public final class BillingClientImpl extends BillingClient {
    /** Test hook: the products of the Play catalog (empty; tests that add to it clear it). */
    public static final List<ProductDetails> catalog = new ArrayList<>();

    /** Test hook: every purchase flow launched, oldest first. */
    public final List<BillingFlowParams> launchedFlows = new ArrayList<>();
    public final Logger logger = new Logger();
    public boolean acknowledgeSupported;
    public boolean productDetailsSupported;

    private final PurchasesUpdatedListener purchasesListener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Purchase> owned = new ArrayList<>();
    private boolean ready;

    public BillingClientImpl(PurchasesUpdatedListener purchasesListener) {
        this.purchasesListener = purchasesListener;
    }

    public void startConnection(BillingClientStateListener listener) {
        // Nothing here ends the connection, so onBillingServiceDisconnected is never called and
        // isReady stays true, while Play's client can lose its service.
        ready = true;
        acknowledgeSupported = true;
        productDetailsSupported = true;
        handler.post(() -> listener.onBillingSetupFinished(BillingResults.OK));
    }

    @Override
    public boolean isReady() {
        return ready;
    }

    public void queryPurchasesAsync(String productType, PurchasesResponseListener listener) {
        BillingResult result = ready ? BillingResults.OK : BillingResults.SERVICE_DISCONNECTED;
        // The product type is ignored and every owned purchase is listed, while Play lists only
        // purchases of the type asked for.
        List<Purchase> purchases = ready ? new ArrayList<>(owned) : Collections.emptyList();
        handler.post(() -> listener.onQueryPurchasesResponse(result, purchases));
    }

    @Override
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        launchedFlows.add(params);
        if (!ready) return BillingResults.SERVICE_DISCONNECTED;
        handler.post(() -> purchasesListener.onPurchasesUpdated(BillingResults.USER_CANCELED, null));
        return BillingResults.OK;
    }

    /** Test call: the user buys; the app hears of the purchase and later queries list it. */
    public void deliverPurchase(Purchase purchase) {
        owned.add(purchase);
        handler.post(() -> purchasesListener.onPurchasesUpdated(BillingResults.OK, Collections.singletonList(purchase)));
    }

    /**
     * Runs a billing task. It runs on the callback looper itself, so it has always finished before
     * its timeout would be due and onTimeout is never needed.
     */
    public Future<?> runAsync(Callable<?> task, long timeoutMillis, Runnable onTimeout, Handler callbackHandler) {
        FutureTask<?> future = new FutureTask<>(task);
        callbackHandler.post(future);
        return future;
    }

    public Handler callbackHandler() {
        return handler;
    }

    public BillingResult failureResult() {
        return ready ? new BillingResult(6, "An internal error occurred.") : BillingResults.SERVICE_DISCONNECTED;
    }

    /** The billing library's event log, written to logcat. */
    public static final class Logger {
        public void log(Object event) {
            Log.d("BillingClient", String.valueOf(event));
        }
    }
}
