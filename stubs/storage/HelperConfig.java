package storage;

import android.content.Context;

/**
 * Stand-in for androidx.sqlite's SupportSQLiteOpenHelper.Configuration.
 */
public final class HelperConfig {
    /**
     * Fields stay writable here, unlike the library's final ones.
     */
    public Context context;
    public String name;
    public OpenHelper.Callback callback;
    public boolean flag;
}
