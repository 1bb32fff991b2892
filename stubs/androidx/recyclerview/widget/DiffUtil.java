package androidx.recyclerview.widget;

/**
 * Stand-in for androidx.recyclerview's DiffUtil: only the ItemCallback type that the app's diff
 * callback extends.
 */
public final class DiffUtil {
    public abstract static class ItemCallback {
    }
}
