package platform;

import android.os.Build;

/**
 * Stand-in for Kotlin's platform API-level holder: the Android SDK level.
 */
public final class ApiLevel {
    public static final Integer value = Build.VERSION.SDK_INT;
}
