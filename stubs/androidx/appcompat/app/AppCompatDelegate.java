package androidx.appcompat.app;

/**
 * Stand-in for androidx.appcompat's AppCompatDelegate: keeps the app-wide night mode
 * (1 off, 2 on) that activities apply to their configuration.
 */
public abstract class AppCompatDelegate {
    private static int defaultNightMode = -1;

    public static void setDefaultNightMode(int mode) {
        defaultNightMode = mode;
    }

    public static int getDefaultNightMode() {
        return defaultNightMode;
    }
}
