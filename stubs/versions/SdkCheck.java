package versions;

import android.os.Build;

/**
 * Stand-in for androidx.core's BuildCompat: isRecent() is isAtLeastS().
 */
public final class SdkCheck {
    public static boolean isRecent() {
        // BuildCompat.isAtLeastS also returns true for an S preview build on API 30; this stub
        // does not.
        return Build.VERSION.SDK_INT >= 31;
    }
}
