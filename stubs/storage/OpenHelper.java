package storage;

/**
 * Stand-in for androidx.sqlite's SupportSQLiteOpenHelper (and its Callback).
 */
public interface OpenHelper {
    abstract class Callback {
    }
}
