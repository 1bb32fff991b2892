package com.yandex.metrica;

import android.app.Application;
import android.content.Context;

/**
 * Stand-in for the AppMetrica SDK (legacy com.yandex.metrica API): activating and tracking record
 * nothing.
 */
public final class YandexMetrica {
    public static void activate(Context context, YandexMetricaConfig config) {
    }

    public static void enableActivityAutoTracking(Application application) {
    }
}
