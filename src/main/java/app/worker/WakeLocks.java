/*
 * Creates partial wake locks tagged with a "WorkManager: " prefix and records each lock with its
 * tag in a shared WeakHashMap. The map is changed only while synchronized on itself.
 */
package app.worker;

import android.content.Context;
import android.os.PowerManager;

import androidx.work.Logger;

import java.util.WeakHashMap;

public abstract class WakeLocks {

    public static final String TAG = Logger.tagWithPrefix("WakeLocks");

    /**
     * Weak keys let entries vanish once a wake lock is no longer referenced elsewhere.
     */
    public static final WeakHashMap wakeLocks = new WeakHashMap();

    public static PowerManager.WakeLock newWakeLock(final Context context, final String tag) {

        final PowerManager powerManager = (PowerManager) context.getApplicationContext()
                .getSystemService(Context.POWER_SERVICE);

        String lockTag = "WorkManager: " + tag;
        // A partial wake lock keeps the CPU running while the screen may turn off.
        Object obj = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, lockTag);

        WeakHashMap weakHashMap = wakeLocks;
        synchronized (weakHashMap) {
            wakeLocks.put(obj, lockTag);
        }
        
        return (PowerManager.WakeLock) obj;
    }
}
