/*
 * Runnable that acts on the presenter's activity, cast to MainActivity, in one of three ways
 * chosen by type. Each case does nothing when the activity is null.
 */
package app.ui.scanner;

import android.widget.Toast;

import com.google.android.gms.internal.ads.StaticHelpers;

import ru.quavilio.qrcodereader.barcodescanner.scan.qrscanner.R;
import ru.quavilio.qrcodescanner.ui.activities.MainActivity;

import app.ui.host.ActivityHost;

public final class MainActivityTask implements Runnable {
    public final int type;
    public final ScanPresenter presenter;

    public MainActivityTask(ScanPresenter scanPresenter, int type) {
        this.type = type;
        this.presenter = scanPresenter;
    }

    @Override
    public final void run() {
        switch (this.type) {
            // Type 0 shows the premium-activated toast for LENGTH_LONG and, unlike the other
            // cases, does not check isFinishing.
            case 0:
                ActivityHost activityHost = this.presenter.activity;
                if (activityHost != null) {
                    StaticHelpers.showToast((MainActivity) activityHost, R.string.premium_activated, Toast.LENGTH_LONG);
                    return;
                }
                return;
            // Type 1 refreshes the premium UI and any other value refreshes the ads UI, both only
            // while the activity is not finishing.
            case 1:
                ActivityHost activityHost2 = this.presenter.activity;
                if (activityHost2 != null && !((MainActivity) activityHost2).isFinishing()) {
                    ((MainActivity) this.presenter.activity).updatePremiumUi();
                    return;
                }
                return;
            default:
                ActivityHost activityHost3 = this.presenter.activity;
                if (activityHost3 != null && !((MainActivity) activityHost3).isFinishing()) {
                    ((MainActivity) this.presenter.activity).updateAdsUi();
                    return;
                }
                return;
        }
    }
}
