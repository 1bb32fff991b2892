/*
 * Runs navigation that was deferred earlier, on the holder's presenter: request codes 0 and 1 show
 * panel 0 and then request camera permission, and any other code, such as -1, does nothing.
 */
package tasks;

import androidx.appcompat.app.AppHolder;

import app.ui.scanner.ScanPresenter;

/**
 * The navigation that Back deferred until the interstitial was over, run on the UI thread. Both
 * CLOSE_SCAN_RESULT (0) and CLOSE_ONBOARDING (1) lead back to the scanner; NONE (-1) does nothing.
 * Kind 2 is the only kind created.
 */
public final class ShowAdTask implements Runnable {
    public final AppHolder holder;
    public final int requestCode;
    public final int kind;

    public ShowAdTask(AppHolder holder, int requestCode, int kind) {
        this.holder = holder;
        this.requestCode = requestCode;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Only requestCode picks the action here; the kind field is not read.
        if (requestCode == 0 || requestCode == 1) {
            ScanPresenter presenter = (ScanPresenter) holder.c;
            presenter.showPanel(0);
            presenter.requestCameraPermission();
        }
    }
}
