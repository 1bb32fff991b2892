package androidx.activity;

import android.content.Intent;

import java.io.Serializable;

/**
 * Stand-in for androidx.core's IntentCompat.getSerializableExtra (R8 outline k_2.f) for the app
 * widget's code extra, read with the API 33 typed call.
 */
public final class k_2 {
    public static Serializable f(Intent intent) {
        return intent.getSerializableExtra("ru.quavilio.qrcodescanner.ui.appwidget.EXTRA_QR_CODE", Serializable.class);
    }
}
