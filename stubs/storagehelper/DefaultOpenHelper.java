package storagehelper;

import android.content.Context;

import storage.OpenHelper;

/**
 * Stand-in for androidx.sqlite's FrameworkSQLiteOpenHelper: keeps what it opens the database with.
 */
public final class DefaultOpenHelper implements OpenHelper {
    public final Context context;
    public final String name;
    public final Callback callback;
    public final boolean useNoBackupDirectory;

    /**
     * This stub only stores these values and never opens a database, unlike
     * FrameworkSQLiteOpenHelper.
     */
    public DefaultOpenHelper(Context context, String name, Callback callback, boolean useNoBackupDirectory) {
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.useNoBackupDirectory = useNoBackupDirectory;
    }
}
