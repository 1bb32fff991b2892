package ads;

import ru.quavilio.qrcodescanner.ads.AdsManager;

public final class AdsManagerTask implements Runnable {

    public AdsManagerTask(AdsManager manager) { this.manager = manager; }

    public final AdsManager manager;

    @Override
    public final void run() {
        AdsManager manager = this.manager;
        // Loads the banner, cancels the pending retry, then reports the result to AdsManager.
        manager.activityContainer.loadBanner();
        manager.mainHandler.removeCallbacks(manager.retryRunnable);
        manager.notifyAdResult();
    }
}
