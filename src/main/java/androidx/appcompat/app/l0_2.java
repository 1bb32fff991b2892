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
 * background executor in c. Kind 20 holds the ScanPresenter in c for the ad manager: d ends the
 * wait for an interstitial, e empties the banner slot.
 */
public final class l0_2 {
    public final int a;
    public Object c;

    public l0_2(int kind) {
        this(kind, null);
        if (kind == 17) {
            c = new ThreadPoolExecutor(1, 1, 0, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
        }
    }

    public l0_2(int kind, Object holder) {
        a = kind;
        c = holder;
    }

    public void d() {
        ActivityHost host = ((ScanPresenter) c).activity;
        if (host != null && !((MainActivity) host).isFinishing()) {
            ((MainActivity) host).hideProgress();
        }
    }

    public void e() {
        ActivityHost host = ((ScanPresenter) c).activity;
        if (host != null) {
            ((LinearLayout) ((MainActivity) host).binding.adContainer).removeAllViews();
        }
    }
}
