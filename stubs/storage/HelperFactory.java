package storage;

/**
 * Stand-in for androidx.sqlite's SupportSQLiteOpenHelper.Factory.
 */
public interface HelperFactory {
    OpenHelper createViewFactory(HelperConfig config);
}
