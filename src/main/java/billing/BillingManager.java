/*
 * Tracks subscription state on top of the Play Billing client. A successful setup loads product
 * details into skuDetailsMap and then queries active subscriptions. Both that query and live
 * purchase updates feed processPurchases, which stores verified, acknowledged purchases and sends
 * unacknowledged ones for acknowledgement. updatePremiumState turns the stored list into a premium
 * or revoked signal for the attached PurchaseHandler. Results that arrive before a handler exists
 * are held in two pending flags and replayed by attachListener. A failed or lost connection is
 * retried on the main looper with a growing delay.
 */
package billing;

import events.ViewBinder;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.activity.ConstructorMarker;
import androidx.appcompat.widget.TimeoutRunnable;

import app.codec.SignatureVerifier;
import app.imaging.SubscriptionSkus;
import app.ui.host.ActivityHost;
import app.ui.scanner.PurchaseHandler;
import app.ui.scanner.ScanPresenter;

import runtime.FilterHolder;
import tasks.IndexedRunnable;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.BillingResults;
import com.android.billingclient.api.BillingTask;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.ProductParams;
import com.android.billingclient.api.ProductParamsBuilder;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.google.android.gms.internal.play_billing.BillingHelper;
import com.google.android.gms.internal.play_billing.ImmutableLists;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import callbacks.IndexedCallback;

import ru.quavilio.qrcodescanner.ui.activities.MainActivity;

import org.json.JSONObject;

/**
 * Acts as its own purchases, connection-state and product-details listener, so every billing
 * callback lands on this one instance and its shared fields.
 */
public final class BillingManager implements PurchasesUpdatedListener, BillingClientStateListener, ProductDetailsResponseListener {
    private static final String ACTIVITY_LOG_TAG = "BillingManager";
    private static final long INITIAL_RETRY_DELAY_MILLIS = 1000L;
    private static final long MAX_RETRY_DELAY_MILLIS = 900000L;
    /**
     * Static and shared by all instances; reconnect runnables are posted to it, so they run on the
     * main looper.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public BillingClientImpl billingClient;
    public PurchaseHandler listener;
    /**
     * Verified, acknowledged purchases in arrival order. Each add is guarded by contains, so a
     * purchase seen twice is stored once, and nothing in this class removes entries.
     */
    public final ArrayList purchases = new ArrayList();
    /**
     * Product details keyed by product id; the first details received for an id are kept and later
     * ones are ignored.
     */
    public final HashMap skuDetailsMap = new HashMap();
    /**
     * These two flags are set when a premium result or a purchase list is ready but no handler is
     * attached yet; attachListener delivers them and clears them.
     */
    public boolean hasPendingPremiumUpdate = false;
    public boolean hasPendingPurchaseUpdate = false;
    /**
     * Set true by a successful setup and false by a disconnect; nothing in this class reads it.
     */
    public boolean isConnected = false;
    /**
     * False from the moment a subscription query starts until QueryPurchasesListener receives its
     * response. While it is false, processPurchases stores purchases without publishing premium
     * state.
     */
    public boolean purchasesQueried = false;
    /**
     * Delay for the next reconnect attempt; it doubles after each scheduled attempt and is reset
     * to 1000 ms by a successful setup.
     */
    public long retryDelayMillis = INITIAL_RETRY_DELAY_MILLIS;

    /**
     * Only the first handler is kept. Later calls still flush pending results, but to the handler
     * already stored, and the premium notice is replayed before the purchase list.
     */
    public final void attachListener(PurchaseHandler purchaseHandler) {
        if (this.listener == null) {
            this.listener = purchaseHandler;
        }
        if (this.hasPendingPremiumUpdate) {
            this.listener.notifyOnUiThread();
            this.hasPendingPremiumUpdate = false;
        }
        if (this.hasPendingPurchaseUpdate) {
            this.listener.processPurchases(this.purchases);
            this.hasPendingPurchaseUpdate = false;
        }
    }

    public final void updatePremiumState() {
        ArrayList arrayList = this.purchases;
        Iterator it = arrayList.iterator();
        boolean hasPremium = false;
        while (it.hasNext()) {
            Purchase purchase = (Purchase) it.next();
            // One purchase that contains either subscription product id is enough, so the loop
            // stops at the first match.
            if (purchase.getProducts().contains("premium_unlimited_weekly") || purchase.getProducts().contains("premium_unlimited_yearly")) {
                hasPremium = true;
                break;
            }
        }
        if (hasPremium) {
            PurchaseHandler purchaseHandler = this.listener;
            if (purchaseHandler != null) {
                purchaseHandler.notifyOnUiThread();
            } else {
                // Without a handler, the premium signal is parked here until attachListener runs.
                this.hasPendingPremiumUpdate = true;
            }
        } else {
            // A revocation is delivered only when a handler exists and its host activity is
            // present and not finishing. Unlike the premium signal, it is not saved for later.
            PurchaseHandler purchaseHandler2 = this.listener;
            if (purchaseHandler2 != null) {
                ScanPresenter scanPresenter = purchaseHandler2.host;
                ActivityHost activity = scanPresenter.activity;
                if (activity != null && !((MainActivity) activity).isFinishing()) {
                    scanPresenter.onPremiumRevoked();
                }
            }
        }
        // The full list is passed on whether or not premium was found, or it is flagged for replay
        // when no handler is attached.
        PurchaseHandler purchaseHandler3 = this.listener;
        if (purchaseHandler3 != null) {
            purchaseHandler3.processPurchases(arrayList);
        } else {
            this.hasPendingPurchaseUpdate = true;
        }
    }

    /**
     * Codes other than 0 are only logged: at error level for -1 and 2 to 6, at info level for 1,
     * and through wtf for any other code.
     */
    public final void onProductDetailsResponse(BillingResult billingResult, List skuDetailsList) {
        int responseCode = billingResult.responseCode;
        String debugMessage = billingResult.debugMessage;
        switch (responseCode) {
            case -1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
                Log.e(ACTIVITY_LOG_TAG, "onSkuDetailsResponse: " + responseCode + " " + debugMessage);
                return;
            case 0:
                Log.i(ACTIVITY_LOG_TAG, "onSkuDetailsResponse: " + responseCode + " " + debugMessage);
                // A success with no details stores nothing.
                if (skuDetailsList.isEmpty()) {
                    Log.e(ACTIVITY_LOG_TAG, "onSkuDetailsResponse: Found null or empty SkuDetails. Check to see if the SKUs you requested are correctly published in the Google Play Console.");
                    return;
                }
                Iterator it = skuDetailsList.iterator();
                while (it.hasNext()) {
                    ProductDetails skuDetails = (ProductDetails) it.next();
                    String sku = skuDetails.productId;
                    HashMap map = this.skuDetailsMap;
                    // Existing entries win. If ids A and B arrive and A is already mapped, only B
                    // is added.
                    if (!map.containsKey(sku)) {
                        map.put(sku, skuDetails);
                    }
                }
                return;
            case 1:
                Log.i(ACTIVITY_LOG_TAG, "onSkuDetailsResponse: " + responseCode + " " + debugMessage);
                return;
            default:
                Log.wtf(ACTIVITY_LOG_TAG, "onSkuDetailsResponse: " + responseCode + " " + debugMessage);
                return;
        }
    }

    public final void processPurchases(List purchases) {
        // A null or empty list still reaches updatePremiumState once the query has answered.
        // There, a stored list with no premium product takes the revoked branch.
        if (purchases == null) {
            if (this.purchasesQueried) {
                updatePremiumState();
                return;
            }
            return;
        }
        if (purchases.isEmpty()) {
            if (this.purchasesQueried) {
                updatePremiumState();
                return;
            }
            return;
        }
        Iterator it = purchases.iterator();
        while (it.hasNext()) {
            Purchase purchase = (Purchase) it.next();
            // A missing purchaseState counts as 1. Only a value of 4 maps to state 2, and those
            // purchases are skipped entirely.
            int state = purchase.parsedJson.optInt("purchaseState", 1) != 4 ? 1 : 2;
            if (state == 1) {
                boolean verifyPurchase;
                String str;
                // The raw JSON, the key constant and the signature must all be non-empty. If any
                // is empty, or building the key throws IOException, the purchase counts as
                // unverified.
                if (!TextUtils.isEmpty(purchase.originalJson) && !TextUtils.isEmpty("YOUR_BASE64_ENCODED_PUBLIC_KEY")
                        && !TextUtils.isEmpty(str = purchase.signature)) {
                    try {
                        verifyPurchase = SignatureVerifier.verify(SignatureVerifier.createPublicKey(), purchase.originalJson, str);
                    } catch (IOException e) {
                        Log.e("IABUtil/Security", "Error generating PublicKey from encoded key: " + e.getMessage());
                        verifyPurchase = false;
                    }
                } else {
                    Log.w("IABUtil/Security", "Purchase verification failed: missing data.");
                    verifyPurchase = false;
                }
                // Unverified purchases fall through without being stored or acknowledged.
                if (verifyPurchase) {
                    JSONObject jSONObject = purchase.parsedJson;
                    // A missing acknowledged field defaults to true, so such a purchase is stored
                    // directly.
                    if (!jSONObject.optBoolean("acknowledged", true)) {
                        // Unacknowledged purchases are only acknowledged here, not recorded yet.
                        BillingClientImpl client = this.billingClient;
                        // The token key is tried first, then purchaseToken. With org.json, a
                        // purchase carrying neither yields an empty string, which the empty-token
                        // branch below reports.
                        String token = jSONObject.optString("token", jSONObject.optString("purchaseToken"));
                        if (token != null) {
                            AcknowledgePurchaseParams ackParams = new AcknowledgePurchaseParams();
                            ackParams.purchaseToken = token;
                            IndexedCallback callback = new IndexedCallback(this, 12, purchase);
                            // Each failure before dispatch is logged and reported to the callback
                            // at once. The checks run in this order: a client that is not ready,
                            // an empty token, acknowledgement not supported, and a task that could
                            // not be started with its 30000 ms timeout.
                            if (!client.isReady()) {
                                client.logger.log(ViewBinder.buildEvent(2, 3, BillingResults.SERVICE_DISCONNECTED));
                                callback.onResult(BillingResults.SERVICE_DISCONNECTED);
                            } else if (TextUtils.isEmpty(ackParams.purchaseToken)) {
                                BillingHelper.logWarn("BillingClient", "Please provide a valid purchase token.");
                                client.logger.log(ViewBinder.buildEvent(26, 3, BillingResults.EMPTY_PURCHASE_TOKEN));
                                callback.onResult(BillingResults.EMPTY_PURCHASE_TOKEN);
                            } else if (!client.acknowledgeSupported) {
                                client.logger.log(ViewBinder.buildEvent(27, 3, BillingResults.ACKNOWLEDGE_NOT_SUPPORTED));
                                callback.onResult(BillingResults.ACKNOWLEDGE_NOT_SUPPORTED);
                            } else if (client.runAsync(new BillingTask(client, ackParams, callback, 1), 30000L, new TimeoutRunnable(client, callback, 14), client.callbackHandler()) == null) {
                                BillingResult errorResult = client.failureResult();
                                client.logger.log(ViewBinder.buildEvent(25, 3, errorResult));
                                callback.onResult(errorResult);
                            }
                        } else {
                            throw new IllegalArgumentException("Purchase token must be set");
                        }
                        continue;
                    }
                    ArrayList arrayList = this.purchases;
                    if (!arrayList.contains(purchase)) {
                        arrayList.add(purchase);
                    }
                    // This runs for every stored or already-present purchase, so a list of three
                    // verified purchases republishes state three times.
                    if (this.purchasesQueried) {
                        updatePremiumState();
                    }
                }
            }
        }
    }

    public final void queryActiveSubscriptions() {
        // Cleared before the request, so purchase updates that arrive meanwhile are stored without
        // publishing state until the response sets the flag again.
        this.purchasesQueried = false;
        BillingClientImpl client = this.billingClient;
        QueryPurchasesListener queryPurchasesListener = new QueryPurchasesListener(this);
        client.queryPurchasesAsync("subs", queryPurchasesListener);
    }

    // Retries the connection with a doubling delay, capped at the maximum.
    public final void scheduleReconnect() {
        mainHandler.postDelayed(new IndexedRunnable(1, this), this.retryDelayMillis);
        // The posted delays run 1000, 2000, 4000 and so on up to 512000 ms. Then min(1024000,
        // 900000) gives 900000 ms for the eleventh and every later attempt.
        this.retryDelayMillis = Math.min(this.retryDelayMillis * 2, MAX_RETRY_DELAY_MILLIS);
    }

    @Override // com.android.billingclient.api.BillingClientStateListener
    public final void onBillingServiceDisconnected() {
        // The backoff starts from the current delay, which only a successful setup resets.
        this.isConnected = false;
        scheduleReconnect();
    }

    @Override // com.android.billingclient.api.BillingClientStateListener
    public final void onBillingSetupFinished(BillingResult billingResult) {
        // Code 0 resets the backoff, loads product details and queries subscriptions; any other
        // code schedules a reconnect at the current delay.
        if (billingResult.responseCode == 0) {
            this.retryDelayMillis = INITIAL_RETRY_DELAY_MILLIS;
            this.isConnected = true;
            // Every configured product id becomes a subs parameter, and a null id throws before
            // the query is built.
            List asList = Arrays.asList(SubscriptionSkus.PRODUCT_IDS);
            if (!asList.isEmpty()) {
                ArrayList arrayList = new ArrayList();
                Iterator it = asList.iterator();
                while (it.hasNext()) {
                    String productId = (String) it.next();
                    ProductParamsBuilder param = new ProductParamsBuilder();
                    param.productId = productId;
                    param.productType = "subs";
                    if (productId == null) {
                        throw new IllegalArgumentException("Product id must be provided.");
                    }
                    arrayList.add(new ProductParams(param));
                }
                FilterHolder paramsBuilder = new FilterHolder((ConstructorMarker) null);
                if (arrayList.isEmpty()) {
                    throw new IllegalArgumentException("Product list cannot be empty.");
                }
                HashSet hashSet = new HashSet();
                Iterator it2 = arrayList.iterator();
                while (it2.hasNext()) {
                    ProductParams product = (ProductParams) it2.next();
                    // play_pass_subs is left out of the type set. Every parameter above uses subs,
                    // so the set holds one type and the mixed-type check passes.
                    if (!"play_pass_subs".equals(product.productType)) {
                        hashSet.add(product.productType);
                    }
                }
                if (hashSet.size() > 1) {
                    throw new IllegalArgumentException("All products should be of the same product type.");
                }
                paramsBuilder.products = ImmutableLists.copyOf(arrayList);
                QueryProductDetailsParams queryParams = new QueryProductDetailsParams(paramsBuilder);
                BillingClientImpl client = this.billingClient;
                // When the client is not ready, product details are unsupported, or the task fails
                // to start, the error goes straight to onProductDetailsResponse with an empty list,
                // leaving the map unchanged.
                if (!client.isReady()) {
                    client.logger.log(ViewBinder.buildEvent(2, 7, BillingResults.SERVICE_DISCONNECTED));
                    onProductDetailsResponse(BillingResults.SERVICE_DISCONNECTED, new ArrayList());
                } else if (!client.productDetailsSupported) {
                    BillingHelper.logWarn("BillingClient", "Querying product details is not supported.");
                    client.logger.log(ViewBinder.buildEvent(20, 7, BillingResults.PRODUCT_DETAILS_NOT_SUPPORTED));
                    onProductDetailsResponse(BillingResults.PRODUCT_DETAILS_NOT_SUPPORTED, new ArrayList());
                } else if (client.runAsync(new BillingTask(client, queryParams, this, 0), 30000L, new TimeoutRunnable(client, this, 12), client.callbackHandler()) == null) {
                    BillingResult errorResult = client.failureResult();
                    client.logger.log(ViewBinder.buildEvent(25, 7, errorResult));
                    onProductDetailsResponse(errorResult, new ArrayList());
                }
            }
            // Runs right after the details request is issued, and also when no product ids are
            // configured.
            queryActiveSubscriptions();
            return;
        }
        scheduleReconnect();
    }

    @Override // com.android.billingclient.api.PurchasesUpdatedListener
    public final void onPurchasesUpdated(BillingResult billingResult, List purchases) {
        // Non-zero results are ignored, and so is a null list. Only a successful update with a
        // list reaches processPurchases.
        if (billingResult.responseCode != 0) {
            return;
        }
        if (purchases != null) {
            processPurchases(purchases);
        }
    }
}
