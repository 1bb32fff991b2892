package androidx.core.view;

/**
 * Stand-in for androidx.core's ViewCompat: the measured-state mask constant.
 */
public final class ViewCompat {
    public static final int MEASURED_STATE_MASK = 0xff000000;
}
