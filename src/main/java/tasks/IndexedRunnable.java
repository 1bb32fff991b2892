/*
 * Runs one of several small jobs, chosen by kind, against a single target object. Each case casts
 * that target to the type its job needs, so the kind and the target type must match or the cast
 * throws ClassCastException.
 */
package tasks;

import billing.BillingManager;

import controls.FlashController;

import history.HistoryLoader;

import prefs.PremiumManager;

import app.ui.scanner.PurchaseHandler;

import ru.quavilio.qrcodereader.barcodescanner.scan.qrscanner.R;
import ru.quavilio.qrcodescanner.ui.activities.MainActivity;

/**
 * R8 merged the app's small runnables into this class; the kind picks the work. 1 reconnects
 * billing, 3 runs a history search, 4 loads the history rows, 5 marks the saved theme in the
 * theme overlay, 6 activates premium.
 */
public final class IndexedRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public IndexedRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        // Kinds without their own case, including 2 and 6, fall into the default, so for any kind
        // other than 1, 3, 4 or 5 the target must be a PurchaseHandler.
        switch (kind) {
            case 1:
                BillingManager billingManager = (BillingManager) target;
                // The manager passes itself as the connection listener, so the result of the
                // connection attempt comes back to it.
                billingManager.billingClient.startConnection(billingManager);
                break;
            case 3:
                ((FlashController) target).search();
                break;
            case 4:
                ((HistoryLoader) target).load();
                break;
            case 5:
                MainActivity activity = (MainActivity) target;
                boolean nightMode = PremiumManager.get(activity).nightMode;
                // Exactly one of the two theme buttons ends up selected: dark when night mode is
                // on, light when it is off.
                activity.findViewById(R.id.btn_dark).setSelected(nightMode);
                activity.findViewById(R.id.btn_light).setSelected(!nightMode);
                break;
            default:
                ((PurchaseHandler) target).host.onPremiumActivated();
        }
    }
}
