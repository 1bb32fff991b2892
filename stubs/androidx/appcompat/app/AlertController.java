package androidx.appcompat.app;

import android.view.View;

/**
 * Stand-in for androidx.appcompat's AlertController, for its AlertParams alone.
 */
public final class AlertController {
    /**
     * Stand-in for androidx.appcompat's AlertController.AlertParams: mView = the custom view
     * (Builder.setView).
     */
    public static final class AlertParams {
        public View mView;
    }
}
