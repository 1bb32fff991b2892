package ads;

import ru.quavilio.qrcodescanner.ads.AdsManager;

public final class AdsManagerTask implements Runnable {

    public AdsManagerTask(AdsManager manager) { this.manager = manager; }

    public final AdsManager manager;

    @Override
    public final void run() {
        AdsManager manager = this.manager;
        // Ends the loading state, cancels the pending retry, then reports the result to AdsManager.
        manager.activityContainer.hideProgress();
        manager.mainHandler.removeCallbacks(manager.retryRunnable);
        manager.notifyAdResult();
    }
}
