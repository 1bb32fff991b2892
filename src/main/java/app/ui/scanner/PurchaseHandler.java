/*
 * Callbacks through which purchase, Wi-Fi, QR-rendering and onboarding results reach the
 * ScanPresenter and its activity, cast to MainActivity. Each method reads the host's activity
 * first and does nothing when it is null. Several methods also release the presenter task that
 * produced the result, so a finished task is not kept. processPurchases rebuilds the stored
 * product list from the billing results.
 */
package app.ui.scanner;

import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.Toast;

import tasks.IndexedRunnable;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.Iterator;

import prefs.PremiumManager;

import ru.quavilio.qrcodereader.barcodescanner.scan.qrscanner.R;
import ru.quavilio.qrcodescanner.data.model.SharedQrCode;
import ru.quavilio.qrcodescanner.data.model.codes.QrCode;
import ru.quavilio.qrcodescanner.ui.activities.MainActivity;

import sharing.SharedCodeBinding;

import app.ui.host.ActivityHost;

public final class PurchaseHandler {
    public final ScanPresenter host;

    public PurchaseHandler(ScanPresenter scanPresenter) {
        this.host = scanPresenter;
    }

    /**
     * Posts an IndexedRunnable carrying this handler to the UI thread, but only while the activity
     * exists and is not finishing.
     */
    public void notifyOnUiThread() {
        ScanPresenter scanPresenter = this.host;
        ActivityHost activityHost = scanPresenter.activity;
        if (activityHost != null) {
            MainActivity mainActivity = (MainActivity) activityHost;
            if (!mainActivity.isFinishing()) {
                ((MainActivity) scanPresenter.activity).runOnUiThread(new IndexedRunnable(6, this));
            }
        }
    }

    public void onWifiConnectFailed() {
        ScanPresenter scanPresenter = this.host;
        ActivityHost activityHost = scanPresenter.activity;
        if (activityHost != null) {
            ((MainActivity) activityHost).hideProgress();
            MainActivity mainActivity = (MainActivity) scanPresenter.activity;
            // The duration 0 is Toast.LENGTH_SHORT.
            Toast.makeText(mainActivity.getApplicationContext(), R.string.err_failed_to_connect_wifi, 0).show();
            // The callback is cleared before the task reference is dropped; wifiTask must be
            // non-null here, or this line throws NullPointerException.
            scanPresenter.wifiTask.callback = null;
            scanPresenter.wifiTask = null;
        }
    }

    public void processPurchases(ArrayList arrayList) {
        ScanPresenter scanPresenter = this.host;
        ActivityHost activityHost = scanPresenter.activity;
        if (activityHost != null && !((MainActivity) activityHost).isFinishing()) {
            PremiumManager premiumManager = PremiumManager.getInstance(((MainActivity) scanPresenter.activity).getApplicationContext());
            ArrayList loadPurchases = premiumManager.purchasedProducts;
            // The list is emptied and refilled in place, so products missing from the new
            // purchases are dropped.
            loadPurchases.clear();
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                Purchase purchase = (Purchase) it.next();
                // Purchase state 4 is pending; any other state counts as purchased
                if (purchase.parsedJson.optInt("purchaseState", 1) != 4) {
                    Iterator it2 = purchase.getProducts().iterator();
                    while (it2.hasNext()) {
                        String str = (String) it2.next();
                        // A product listed in several purchases is added once: two purchases that
                        // both hold product A, plus one that holds B, give [A, B].
                        if (!loadPurchases.contains(str)) {
                            loadPurchases.add(str);
                        }
                    }
                }
            }
            // Persists the rebuilt list through the PremiumManager instance.
            premiumManager.savePurchases(loadPurchases);
        }
    }

    // the rendered code goes to the shared-code panel; a failed encode gives null
    public void onQrCodeRendered(QrCode code, Bitmap bitmap) {
        ScanPresenter scanPresenter = this.host;
        ActivityHost activityHost = scanPresenter.activity;
        if (activityHost != null) {
            MainActivity mainActivity = (MainActivity) activityHost;
            mainActivity.hideProgress();
            // The task reference is cleared before the null check, so a failed render also
            // releases it.
            scanPresenter.qrCodeTask = null;
            if (bitmap == null) {
                // The duration 1 is Toast.LENGTH_LONG.
                Toast.makeText(mainActivity.getApplicationContext(), R.string.err_failed_generate_qr_code, 1).show();
                return;
            }
            // The shared code keeps the code's type together with its bitmap, and the same bitmap
            // is shown in the shared-code image before panel 4 opens.
            scanPresenter.sharedCode = new SharedQrCode(code.getCodeType(), bitmap);
            ((ImageView) ((SharedCodeBinding) mainActivity.binding.sharedCode).codeImage).setImageBitmap(bitmap);
            scanPresenter.showPanel(4);
        }
    }

    // the Start button of the last onboarding page leaves it as Back does
    public void onOnboardingFinished() {
        ScanPresenter scanPresenter = this.host;
        if (scanPresenter.activity != null) {
            scanPresenter.adsManager.showInterstitial((MainActivity) scanPresenter.activity, 1);
        }
    }
}
