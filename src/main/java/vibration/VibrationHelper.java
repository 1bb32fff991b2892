/*
 * Builds one 200 ms vibration at the device's default amplitude; the VibrationEffect API needs
 * Android API level 26 or higher.
 */
package vibration;

import android.os.VibrationEffect;

/**
 * The scan feedback vibration on API 26+: the same 200 ms pulse as below it.
 */
public final class VibrationHelper {
    public static VibrationEffect createEffect() {
        return VibrationEffect.createOneShot(200, VibrationEffect.DEFAULT_AMPLITUDE);
    }
}
