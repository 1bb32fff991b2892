/*
 * The one-argument constructor delegates with a null holder and then, for kind 17 only, puts a new
 * executor in c, so other kinds made that way leave c null. hideProgress and clearBanner cast c to
 * ScanPresenter and its activity to MainActivity, so they suit only a holder built around a
 * presenter. Both do nothing while that activity is null.
 */
package androidx.appcompat.app;

import android.widget.LinearLayout;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import app.ui.host.ActivityHost;
import app.ui.scanner.ScanPresenter;

import ru.quavilio.qrcodescanner.ui.activities.MainActivity;

/**
 * R8 merged several app holders into this class; the kind picks the role. Kind 17 holds the
 * background executor in c. Kind 20 holds the ScanPresenter in c for the ad manager: hideProgress
 * ends the wait for an interstitial, clearBanner empties the banner slot.
 */
public final class AppHolder {
    public final int kind;
    public Object c;

    public AppHolder(int kind) {
        this(kind, null);
        if (kind == 17) {
            // Core and maximum size are both 1 and the queue is unbounded, so tasks run one at a
            // time in the order they were submitted.
            c = new ThreadPoolExecutor(1, 1, 0, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
        }
    }

    public AppHolder(int kind, Object holder) {
        this.kind = kind;
        c = holder;
    }

    public void hideProgress() {
        ActivityHost host = ((ScanPresenter) c).activity;
        if (host != null && !((MainActivity) host).isFinishing()) {
            ((MainActivity) host).hideProgress();
        }
    }

    public void clearBanner() {
        ActivityHost host = ((ScanPresenter) c).activity;
        if (host != null) {
            ((LinearLayout) ((MainActivity) host).binding.adContainer).removeAllViews();
        }
    }
}
