package androidx.work;

import android.util.Log;

/**
 * Stand-in for WorkManager's Logger: e() is get(), i() is tagWithPrefix(), a() is debug().
 */
public class p_2 {
    private static final p_2 INSTANCE = new p_2();

    public static p_2 e() {
        return INSTANCE;
    }

    public static String i(String tag) {
        return "WM-" + (tag.length() > 20 ? tag.substring(0, 20) : tag);
    }

    public void a(String tag, String message, Throwable... throwables) {
        Log.d(tag, message, throwables.length > 0 ? throwables[0] : null);
    }
}
