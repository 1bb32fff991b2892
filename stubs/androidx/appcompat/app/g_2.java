package androidx.appcompat.app;

import android.view.View;

/**
 * Stand-in for androidx.appcompat's AlertController.AlertParams (R8 name g_2): i = the custom view
 * (Builder.setView).
 */
public final class g_2 {
    public View i;
}
